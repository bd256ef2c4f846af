/*
 * Sends order requests for a logged-in user: price calculation, submission, payment request, user
 * and car-owner order lists, order actions, details, and after-sale or violation reports with
 * images. Every public method first checks MainActivity.mToken. When it is empty, a re-login toast
 * is shown and no request or loading state starts; otherwise the token is added to the parameters
 * and the request is posted through the shared OkGoHttp. On code 1 the JSON is parsed into a bean,
 * tagged with an EnumStatus in a BindingViewBean and passed to initBindingView. Other codes are
 * logged and toasted, and errors end loading and are logged.
 */
package com.quavifen.letuzuche.operation;

import android.app.Activity;
import android.content.Context;

import com.quavifen.letuzuche.MainActivity;
import com.quavifen.letuzuche.config.Urls;
import com.quavifen.letuzuche.operation.resultBean.CalcOrderBean;
import com.quavifen.letuzuche.operation.resultBean.CwOrderDetailBean;
import com.quavifen.letuzuche.operation.resultBean.GetCarOwnerOrderListBean;
import com.quavifen.letuzuche.operation.resultBean.GetUserOrderListBean;
import com.quavifen.letuzuche.operation.resultBean.PubStatusBean;
import com.quavifen.letuzuche.operation.resultBean.SubOrderBean;
import com.quavifen.letuzuche.operation.resultBean.UserOrderDetailBean;
import com.lzy.okgo.model.HttpParams;
import com.orhanobut.logger.Logger;

import common.base.interfaces.ViewInterface;
import common.base.operationHelper.Bean.BindingViewBean;
import common.base.operationHelper.Enum.EnumStatus;
import common.base.operationHelper.Interface.OkGoHttpListener;
import common.base.operationHelper.OkGoHttp;
import common.tool.JsonTool;
import common.tool.Loggers;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.List;

@SuppressWarnings("ALL")
public class OrderOP {
    /**
     * Receives loading signals and result beans for every method here.
     */
    private ViewInterface mViewInterface;
    /**
     * Used for toasts, and cast to Activity by the two report methods to close the screen after
     * success.
     */
    private Context mContext;
    /**
     * A single helper created in the constructor and reused by every request.
     */
    private OkGoHttp mOkGoHttp;

    public OrderOP(Context context, ViewInterface viewInterface) {
        mContext = context;
        mViewInterface = viewInterface;
        mOkGoHttp = new OkGoHttp(mContext);
    }

    //订单计算结果
    public void CalcOrder(int carid, String strstart_time, String strend_time, int coupon_id, int depositstatus, int is_points) {
        // The whole request sits inside this check, so without a token no loading indicator
        // appears and only the toast in the else branch runs; mToken must be non-null.
        if (!MainActivity.mToken.isEmpty()) {
            String mToken = MainActivity.mToken;
            mViewInterface.initLoadStart();
            HttpParams httpParams = new HttpParams();
            // "id" carries the car, "cid" the coupon, and the deposit and points choices go out as
            // the ints given.
            httpParams.put("token", mToken);
            httpParams.put("id", carid);
            httpParams.put("start_time", strstart_time);
            httpParams.put("end_time", strend_time);
            httpParams.put("cid", coupon_id);
            httpParams.put("is_deposit", depositstatus);
            httpParams.put("is_points", is_points);

            mOkGoHttp.Url(Urls.CalcOrder)
                    .HttpParams(httpParams)
                    .Post(new OkGoHttpListener() {
                        @Override
                        public void onSuccess(String result, int code, String msg) {
                            mViewInterface.initLoadEnd();
                            if (code == 1) {
                                CalcOrderBean calcOrderBean = JsonTool.parseObject(result, CalcOrderBean.class);
                                BindingViewBean bindingViewBean = new BindingViewBean();
                                bindingViewBean.setBean(calcOrderBean);
                                // The detail methods share the EnumStatus.加载基础数据 tag, so the bean
                                // type is what separates a price result from an order detail.
                                bindingViewBean.setmEnumStatus(EnumStatus.加载基础数据);
                                mViewInterface.initBindingView(bindingViewBean);
                            } else {
                                Logger.w(msg);
                                Toasty.normal(mContext, msg).show();
                            }
                        }

                        @Override
                        public void onError(String error) {
                            mViewInterface.initLoadEnd();
                            Loggers.e(error);
                        }
                    });
        } else {
            Toasty.normal(mContext, "Token鉴权失败，请重新登录").show();
        }
    }

    /**
     * Sends the same fields as CalcOrder plus user_note to the submit endpoint, and passes the
     * parsed SubOrderBean to the view tagged EnumStatus.提交.
     */
    public void SubOrder(int carid, String strstart_time, String strend_time, int coupon_id, int depositstatus, int is_points, String user_note) {
        if (!MainActivity.mToken.isEmpty()) {
            String mToken = MainActivity.mToken;
            mViewInterface.initLoadStart();
            HttpParams httpParams = new HttpParams();
            httpParams.put("token", mToken);
            httpParams.put("id", carid);
            httpParams.put("start_time", strstart_time);
            httpParams.put("end_time", strend_time);
            httpParams.put("cid", coupon_id);
            httpParams.put("is_deposit", depositstatus);
            httpParams.put("is_points", is_points);
            httpParams.put("user_note", user_note);
            mOkGoHttp.Url(Urls.SubOrder)
                    .HttpParams(httpParams)
                    .Post(new OkGoHttpListener() {
                        @Override
                        public void onSuccess(String result, int code, String msg) {
                            mViewInterface.initLoadEnd();
                            if (code == 1) {
                                SubOrderBean subOrderBean = JsonTool.parseObject(result, SubOrderBean.class);
                                BindingViewBean bindingViewBean = new BindingViewBean();
                                bindingViewBean.setBean(subOrderBean);
                                // The 提交 tag is also used by OrderAction and the report methods,
                                // so the view separates them by bean type and, for OrderAction, by
                                // id.
                                bindingViewBean.setmEnumStatus(EnumStatus.提交);
                                mViewInterface.initBindingView(bindingViewBean);
                            } else {
                                Logger.w(msg);
                                Toasty.normal(mContext, msg).show();
                            }
                        }

                        @Override
                        public void onError(String error) {
                            mViewInterface.initLoadEnd();
                            Loggers.e(error);
                        }
                    });
        } else {
            Toasty.normal(mContext, "Token鉴权失败，请重新登录").show();
        }
    }

    //获取支付请求
    public void PayMethods(String mSn) {
        if (!MainActivity.mToken.isEmpty()) {
            String mToken = MainActivity.mToken;
            mViewInterface.initLoadStart();
            HttpParams httpParams = new HttpParams();
            httpParams.put("token", mToken);
            // The order is identified by its serial number "sn" rather than a numeric id.
            httpParams.put("sn", mSn);
            mOkGoHttp.Url(Urls.PayMethods)
                    .HttpParams(httpParams)
                    .Post(new OkGoHttpListener() {
                        @Override
                        public void onSuccess(String result, int code, String msg) {
                            mViewInterface.initLoadEnd();
                            if (code == 1) {
                                // The payment reply is parsed with the same SubOrderBean as
                                // submission; only the EnumStatus.获取支付请求 tag tells them apart.
                                SubOrderBean subOrderBean = JsonTool.parseObject(result, SubOrderBean.class);
                                BindingViewBean bindingViewBean = new BindingViewBean();
                                bindingViewBean.setBean(subOrderBean);
                                bindingViewBean.setmEnumStatus(EnumStatus.获取支付请求);
                                mViewInterface.initBindingView(bindingViewBean);
                            } else {
                                Logger.w(msg);
                                Toasty.normal(mContext, msg).show();
                            }
                        }

                        @Override
                        public void onError(String error) {
                            mViewInterface.initLoadEnd();
                            Loggers.e(error);
                        }
                    });
        } else {
            Toasty.normal(mContext, "Token鉴权失败，请重新登录").show();
        }
    }


    //获取我的订单列表
    public void GetUserOrderList(int page, int type) {
        if (!MainActivity.mToken.isEmpty()) {
            String mToken = MainActivity.mToken;
            mViewInterface.initLoadStart();

            // type indexes this array, so it must be 0 to 6; for example, type 2 sends
            // "WAITCAROENERCM". Any other value throws ArrayIndexOutOfBoundsException from the
            // indexing line.
            String[] types = {"ALL", "WAITPAY", "WAITCAROENERCM", "WAITSEND", "HANDING", "AFTERSALE", "FINISH"};
            HttpParams httpParams = new HttpParams();
            httpParams.put("token", mToken);
            httpParams.put("p", page);
            httpParams.put("type", types[type]);
            mOkGoHttp.Url(Urls.GetUserOrderList)
                    .HttpParams(httpParams)
                    .Post(new OkGoHttpListener() {
                        @Override
                        public void onSuccess(String result, int code, String msg) {
                            mViewInterface.initLoadEnd();
                            if (code == 1) {
                                GetUserOrderListBean getUserOrderListBean = JsonTool.parseObject(result, GetUserOrderListBean.class);

                                BindingViewBean bindingViewBean = new BindingViewBean();
                                bindingViewBean.setBean(getUserOrderListBean);
                                bindingViewBean.setmEnumStatus(EnumStatus.列表);
                                mViewInterface.initBindingView(bindingViewBean);
                            } else {
                                Logger.w(msg);
                                Toasty.normal(mContext, msg).show();
                            }
                        }

                        @Override
                        public void onError(String error) {
                            mViewInterface.initLoadEnd();
                            Loggers.e(error);
                        }
                    });
        } else {
            Toasty.normal(mContext, "Token鉴权失败，请重新登录").show();
        }
    }

    //车主,获取我的订单列表
    public void GetCarOwnerOrderList(int page, int type) {
        if (!MainActivity.mToken.isEmpty()) {
            String mToken = MainActivity.mToken;
            mViewInterface.initLoadStart();

            // This array has no "WAITPAY", so the indices shift against GetUserOrderList: type 1
            // sends "WAITCAROENERCM" here but "WAITPAY" there, and the valid range is 0 to 5.
            String[] types = {"ALL", "WAITCAROENERCM", "WAITSEND", "HANDING", "AFTERSALE", "FINISH"};
            HttpParams httpParams = new HttpParams();
            httpParams.put("token", mToken);
            httpParams.put("p", page);
            httpParams.put("type", types[type]);
            mOkGoHttp.Url(Urls.GetCarOwnerOrderList)
                    .HttpParams(httpParams)
                    .Post(new OkGoHttpListener() {
                        @Override
                        public void onSuccess(String result, int code, String msg) {
                            mViewInterface.initLoadEnd();
                            if (code == 1) {
                                GetCarOwnerOrderListBean getCarOwnerOrderListBean = JsonTool.parseObject(result, GetCarOwnerOrderListBean.class);

                                BindingViewBean bindingViewBean = new BindingViewBean();
                                bindingViewBean.setBean(getCarOwnerOrderListBean);
                                bindingViewBean.setmEnumStatus(EnumStatus.列表);
                                mViewInterface.initBindingView(bindingViewBean);
                            } else {
                                Logger.w(msg);
                                Toasty.normal(mContext, msg).show();
                            }
                        }

                        @Override
                        public void onError(String error) {
                            mViewInterface.initLoadEnd();
                            Loggers.e(error);
                        }
                    });
        } else {
            Toasty.normal(mContext, "Token鉴权失败，请重新登录").show();
        }
    }

    //订单操作动作
    public void OrderAction(final int actionType, int oid, String remark) {
        if (!MainActivity.mToken.isEmpty()) {
            String mToken = MainActivity.mToken;
            mViewInterface.initLoadStart();
            HttpParams httpParams = new HttpParams();
            httpParams.put("token", mToken);
            httpParams.put("oid", oid);
            // All seven actions send the same token, oid and remark; only the endpoint chosen
            // below differs.
            httpParams.put("remark", remark);

            String url = "";
            // actionType is declared final because the success callback reads it later to report
            // which action ran.
            switch (actionType) {
                case 0:
                    url = Urls.CancleOrder;
                    break;
                case 1:
                    url = Urls.PickUpCar;
                    break;
                case 2:
                    url = Urls.DelOrder;
                    break;
                case 3:
                    url = Urls.DenyOrder;
                    break;
                case 4:
                    url = Urls.ConfirmOrder;
                    break;
                case 5:
                    url = Urls.CompleteOrder;
                    break;
                case 6:
                    url = Urls.ApplyService;
                    break;
            }

            mOkGoHttp.Url(url)
                    .HttpParams(httpParams)
                    .Post(new OkGoHttpListener() {
                        @Override
                        public void onSuccess(String result, int code, String msg) {
                            mViewInterface.initLoadEnd();
                            if (code == 1) {
                                PubStatusBean bean = JsonTool.parseObject(result, PubStatusBean.class);
                                BindingViewBean bindingViewBean = new BindingViewBean();
                                bindingViewBean.setBean(bean);
                                // The action number goes back as the bean's id, so the view can
                                // tell which action succeeded; for example, 2 is the delete-order
                                // endpoint.
                                bindingViewBean.setId(actionType);
                                bindingViewBean.setmEnumStatus(EnumStatus.提交);
                                mViewInterface.initBindingView(bindingViewBean);
                            }
                            // The server message is toasted on every success response, both after
                            // the view update and on refusal, and is not logged here.
                            Toasty.normal(mContext, msg).show();
                        }

                        @Override
                        public void onError(String error) {
                            mViewInterface.initLoadEnd();
                            Loggers.e(error);
                        }
                    });
        } else {
            Toasty.normal(mContext, "Token鉴权失败，请重新登录").show();
        }
    }

    //获取订单详情
    public void UserOrderDetail(int oid) {
        if (!MainActivity.mToken.isEmpty()) {
            String mToken = MainActivity.mToken;
            mViewInterface.initLoadStart();
            HttpParams httpParams = new HttpParams();
            httpParams.put("token", mToken);
            httpParams.put("oid", oid);
            mOkGoHttp.Url(Urls.UserOrderDetail)
                    .HttpParams(httpParams)
                    .Post(new OkGoHttpListener() {
                        @Override
                        public void onSuccess(String result, int code, String msg) {
                            mViewInterface.initLoadEnd();
                            if (code == 1) {
                                // The renter's detail is parsed as UserOrderDetailBean; the
                                // car-owner detail below uses a different bean on a different
                                // endpoint with the same tag.
                                UserOrderDetailBean userOrderDetailBean = JsonTool.parseObject(result, UserOrderDetailBean.class);
                                BindingViewBean bindingViewBean = new BindingViewBean();
                                bindingViewBean.setBean(userOrderDetailBean);
                                bindingViewBean.setmEnumStatus(EnumStatus.加载基础数据);
                                mViewInterface.initBindingView(bindingViewBean);
                            } else {
                                Logger.w(msg);
                                Toasty.normal(mContext, msg).show();
                            }
                        }

                        @Override
                        public void onError(String error) {
                            mViewInterface.initLoadEnd();
                            Loggers.e(error);
                        }
                    });
        } else {
            Toasty.normal(mContext, "Token鉴权失败，请重新登录").show();
        }
    }

    //车主端获取订单详情
    public void CwOrderDetail(int oid) {
        if (!MainActivity.mToken.isEmpty()) {
            String mToken = MainActivity.mToken;
            mViewInterface.initLoadStart();
            HttpParams httpParams = new HttpParams();
            httpParams.put("token", mToken);
            httpParams.put("oid", oid);
            mOkGoHttp.Url(Urls.CwOrderDetail)
                    .HttpParams(httpParams)
                    .Post(new OkGoHttpListener() {
                        @Override
                        public void onSuccess(String result, int code, String msg) {
                            mViewInterface.initLoadEnd();
                            if (code == 1) {
                                // The car-owner side gets CwOrderDetailBean with the same oid-only
                                // request.
                                CwOrderDetailBean cwOrderDetailBean = JsonTool.parseObject(result, CwOrderDetailBean.class);
                                BindingViewBean bindingViewBean = new BindingViewBean();
                                bindingViewBean.setBean(cwOrderDetailBean);
                                bindingViewBean.setmEnumStatus(EnumStatus.加载基础数据);
                                mViewInterface.initBindingView(bindingViewBean);
                            } else {
                                Logger.w(msg);
                                Toasty.normal(mContext, msg).show();
                            }
                        }

                        @Override
                        public void onError(String error) {
                            mViewInterface.initLoadEnd();
                            Loggers.e(error);
                        }
                    });
        } else {
            Toasty.normal(mContext, "Token鉴权失败，请重新登录").show();
        }
    }

    //申请售后
    public void AfterSale(int oid, String reason, String describe, List<File> fileList) {
        if (!MainActivity.mToken.isEmpty()) {
            String mToken = MainActivity.mToken;
            mViewInterface.initLoadStart();
            HttpParams httpParams = new HttpParams();
            httpParams.put("token", mToken);
            // "reason" and "describe" are sent as given, with no emptiness check here.
            httpParams.put("oid", oid);
            httpParams.put("reason", reason);
            httpParams.put("describe", describe);
            // fileList must not be null. The image part is added only when at least one file is
            // chosen, so a request without images is sent as plain fields. The "[]" suffix sends
            // all files under one array-style field name.
            if (fileList.size() > 0) {
                httpParams.putFileParams("afterimg[]", fileList);
            }
            mOkGoHttp.Url(Urls.AfterSale)
                    .HttpParams(httpParams)
                    .Post(new OkGoHttpListener() {
                        @Override
                        public void onSuccess(String result, int code, String msg) {
                            mViewInterface.initLoadEnd();
                            if (code == 1) {
                                PubStatusBean bean = JsonTool.parseObject(result, PubStatusBean.class);
                                BindingViewBean bindingViewBean = new BindingViewBean();
                                bindingViewBean.setBean(bean);
                                bindingViewBean.setmEnumStatus(EnumStatus.提交);
                                mViewInterface.initBindingView(bindingViewBean);
                                ((Activity) mContext).finish();
                            } else {
                                Logger.w(msg);
                                Toasty.normal(mContext, msg).show();
                            }
                        }

                        @Override
                        public void onError(String error) {
                            mViewInterface.initLoadEnd();
                            Loggers.e(error);
                        }
                    });
        } else {
            Toasty.normal(mContext, "Token鉴权失败，请重新登录").show();
        }
    }

    //违章提交
    public void Violation(int oid, String reason, String damages, List<File> fileList) {
        if (!MainActivity.mToken.isEmpty()) {
            String mToken = MainActivity.mToken;
            mViewInterface.initLoadStart();
            HttpParams httpParams = new HttpParams();
            httpParams.put("token", mToken);
            httpParams.put("oid", oid);
            httpParams.put("reason", reason);
            // "damages" goes out as a string, whatever form the caller gives it.
            httpParams.put("damages", damages);
            // fileList must not be null. As in AfterSale, images are attached only when at least
            // one is chosen, all under the one "violationimg[]" field.
            if (fileList.size() > 0) {
                httpParams.putFileParams("violationimg[]", fileList);
            }
            mOkGoHttp.Url(Urls.Violation)
                    .HttpParams(httpParams)
                    .Post(new OkGoHttpListener() {
                        @Override
                        public void onSuccess(String result, int code, String msg) {
                            mViewInterface.initLoadEnd();
                            if (code == 1) {
                                PubStatusBean bean = JsonTool.parseObject(result, PubStatusBean.class);
                                BindingViewBean bindingViewBean = new BindingViewBean();
                                bindingViewBean.setBean(bean);
                                bindingViewBean.setmEnumStatus(EnumStatus.提交);
                                mViewInterface.initBindingView(bindingViewBean);
                                ((Activity) mContext).finish();
                            } else {
                                Logger.w(msg);
                                Toasty.normal(mContext, msg).show();
                            }
                        }

                        @Override
                        public void onError(String error) {
                            mViewInterface.initLoadEnd();
                            Loggers.e(error);
                        }
                    });
        } else {
            // No request or loading state starts without a token; only this re-login toast is
            // shown.
            Toasty.normal(mContext, "Token鉴权失败，请重新登录").show();
        }
    }

}
