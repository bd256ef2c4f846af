package common.base.operationHelper.Interface;

/**
 * OkGoHttp 请求回调
 */
public interface OkGoHttpListener {

    /**
     * 服务器有返回
     *
     * @param result 返回的整个 json
     * @param status errcode
     * @param info   message
     */
    void onSuccess(String result, int status, String info);

    /**
     * 网络异常或解析异常，error 可能为 null
     */
    void onError(String error);
}
