/*
 * Sends the app's general requests as POSTs through one OkGoHttp helper and hands the results to
 * the screen through ViewInterface: an SMS code, news categories, recommended articles, article
 * lists and help-center pages. The category, article and help methods call initLoadStart before
 * posting and initLoadEnd first thing in both callbacks, so the loading state ends whether the
 * call succeeds or fails. On code 1 the JSON is parsed into a result bean and wrapped in a
 * BindingViewBean whose EnumStatus tag tells the view which data arrived. Other codes show the
 * server message in a toast, and transport errors are only logged.
 */
package com.quavifen.letuzuche.operation;

import android.content.Context;

import com.quavifen.letuzuche.MainActivity;
import com.quavifen.letuzuche.config.Urls;
import com.quavifen.letuzuche.operation.resultBean.HelpCenterBean;
import com.quavifen.letuzuche.operation.resultBean.NewsCatBean;
import com.quavifen.letuzuche.operation.resultBean.NewsHotBean;
import com.quavifen.letuzuche.operation.resultBean.NewsListBean;
import com.lzy.okgo.model.HttpParams;

import common.base.interfaces.ViewInterface;
import common.base.operationHelper.Bean.BindingViewBean;
import common.base.operationHelper.Enum.EnumStatus;
import common.base.operationHelper.Interface.OkGoHttpListener;
import common.base.operationHelper.OkGoHttp;
import common.tool.AES;
import common.tool.JsonTool;
import common.tool.Loggers;

import es.dmoral.toasty.Toasty;

@SuppressWarnings("ALL")
public class CurrencyOP {
    /**
     * Receives loading start and end signals and every result, shared by all request methods of
     * this instance.
     */
    private ViewInterface mViewInterface;
    /**
     * Used for toasts and to build the HTTP helper, and must stay valid for as long as callbacks
     * can arrive.
     */
    private Context mContext;
    /**
     * Created once in the constructor and reused by every method, each of which sets its own URL
     * and parameters right before posting.
     */
    private OkGoHttp mOkGoHttp;

    public CurrencyOP(Context context, ViewInterface viewInterface) {
        mContext = context;
        mViewInterface = viewInterface;
        mOkGoHttp = new OkGoHttp(mContext);
    }

    //获取验证码
    public void GetSmsCode(final String mobile,int flag,int scene) {
        String encryptedMobile;
        // The number is AES-encrypted with a fixed key before sending, so the "mobile" field
        // carries only the ciphertext; flag and scene go out unchanged.
        encryptedMobile = AES.encrypt(mobile, "YOUR_AES_KEY_16B");

        HttpParams httpParams = new HttpParams();
        httpParams.put("mobile", encryptedMobile);
        httpParams.put("flag", flag);
        httpParams.put("scene", scene);

        // The token is added only after login, so the same request works for both signed-out and
        // signed-in users; mToken must be non-null, since isEmpty is called on it directly.
        if (!MainActivity.mToken.isEmpty()) {
            httpParams.put("token", MainActivity.mToken);
        }

        mOkGoHttp.Url(Urls.SendValidateCode)
                .HttpParams(httpParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String result, int code, String msg) {
                        // Only code 1 reaches the view, and it gets the raw result string rather
                        // than a parsed bean. The toast below runs on every success response, so
                        // the server message shows on both success and refusal.
                        if (code == 1) {
                            mViewInterface.initBindingView(result);
                        }
                        Toasty.normal(mContext, msg).show();
                    }

                    @Override
                    public void onError(String error) {
                        // Errors are only logged; this method never called initLoadStart, so there
                        // is no loading state to end.
                        Loggers.e(error);
                    }
                });
    }

    //获取分类
    public void NewsCat() {
        mViewInterface.initLoadStart();
        // No fields are added, so the category list is requested with an empty body.
        HttpParams httpParams = new HttpParams();
        mOkGoHttp.Url(Urls.NewsCat)
                .HttpParams(httpParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String result, int code, String msg) {
                        mViewInterface.initLoadEnd();
                        if (code == 1) {
                            NewsCatBean newsCatBean = JsonTool.parseObject(result, NewsCatBean.class);

                            BindingViewBean bindingViewBean = new BindingViewBean();
                            bindingViewBean.setBean(newsCatBean);
                            // The view tells this category result apart from other
                            // BindingViewBeans by the EnumStatus.获取分类数据 tag.
                            bindingViewBean.setmEnumStatus(EnumStatus.获取分类数据);
                            mViewInterface.initBindingView(bindingViewBean);
                        } else {
                            Toasty.normal(mContext, msg).show();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        mViewInterface.initLoadEnd();
                        Loggers.e(error);
                    }
                });
    }

    //获取资讯推荐文章
    public void NewsHot(int page,int catid) {
        mViewInterface.initLoadStart();
        HttpParams httpParams = new HttpParams();
        // "p" is the page number and "catid" the category; NewsList sends the category under
        // "cat_id" instead.
        httpParams.put("p", page);
        httpParams.put("catid", catid);
        mOkGoHttp.Url(Urls.NewsHot)
                .HttpParams(httpParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String result, int code, String msg) {
                        mViewInterface.initLoadEnd();
                        if (code == 1) {
                            NewsHotBean newsHotBean = JsonTool.parseObject(result, NewsHotBean.class);

                            BindingViewBean bindingViewBean = new BindingViewBean();
                            bindingViewBean.setBean(newsHotBean);
                            // Tagged EnumStatus.资讯推荐轮播, so the view routes these recommended
                            // articles separately from the plain article list.
                            bindingViewBean.setmEnumStatus(EnumStatus.资讯推荐轮播);
                            mViewInterface.initBindingView(bindingViewBean);
                        } else {
                            Toasty.normal(mContext, msg).show();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        mViewInterface.initLoadEnd();
                        Loggers.e(error);
                    }
                });
    }

    //获取文章列表
    public void NewsList(int page, int psize, int catid) {
        mViewInterface.initLoadStart();
        HttpParams httpParams = new HttpParams();
        httpParams.put("p", page);
        httpParams.put("psize", psize);
        httpParams.put("cat_id", catid);
        mOkGoHttp.Url(Urls.NewsList)
                .HttpParams(httpParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String result, int code, String msg) {
                        mViewInterface.initLoadEnd();
                        // Early return on any code other than 1, so nothing is parsed or sent to
                        // the view on a refusal.
                        if (code != 1) {
                            Toasty.normal(mContext, msg).show();
                            return;
                        }
                        NewsListBean newsListBean = JsonTool.parseObject(result, NewsListBean.class);

                        BindingViewBean bindingViewBean = new BindingViewBean();
                        // Only page 1 sets first to true (page 1 gives true, page 3 gives false),
                        // letting the view tell a first page from a further page of the same
                        // EnumStatus.列表 result.
                        bindingViewBean.setFirst(page == 1 ? true : false);
                        bindingViewBean.setBean(newsListBean);
                        bindingViewBean.setmEnumStatus(EnumStatus.列表);
                        mViewInterface.initBindingView(bindingViewBean);
                    }

                    @Override
                    public void onError(String error) {
                        mViewInterface.initLoadEnd();
                        Loggers.e(error);
                    }
                });
    }

    //获取帮助中心列表
    public void HelpCenter(int page, int psize) {
        mViewInterface.initLoadStart();
        HttpParams httpParams = new HttpParams();
        httpParams.put("p", page);
        httpParams.put("psize", psize);
        mOkGoHttp.Url(Urls.HelpCenter)
                .HttpParams(httpParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String result, int code, String msg) {
                        mViewInterface.initLoadEnd();
                        if (code == 1) {
                            HelpCenterBean helpCenterBean = JsonTool.parseObject(result, HelpCenterBean.class);

                            BindingViewBean bindingViewBean = new BindingViewBean();
                            // Same first-page rule as NewsList, and the same 列表 tag, so the view
                            // relies on the bean type to tell help pages from articles.
                            bindingViewBean.setFirst(page == 1 ? true : false);
                            bindingViewBean.setBean(helpCenterBean);
                            bindingViewBean.setmEnumStatus(EnumStatus.列表);
                            mViewInterface.initBindingView(bindingViewBean);
                        } else {
                            Toasty.normal(mContext, msg).show();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        mViewInterface.initLoadEnd();
                        Loggers.e(error);
                    }
                });
    }
}
