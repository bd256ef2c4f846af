/*
 * Wraps the car-related backend endpoints. Each public method builds form parameters, posts them
 * to a Urls constant through the single OkGoHttp helper made in the constructor, and in the
 * success callback parses the JSON body into a result bean. The bean is wrapped in a
 * BindingViewBean tagged with an EnumStatus and handed to the ViewInterface, which tells replies
 * apart by that tag and by the bean's class. Server failures (status other than 1) show the
 * server's info as a toast, while transport errors are only logged. Six methods need a login: they
 * read the shared static MainActivity.mToken, send nothing when it is empty, and bracket the
 * request with initLoadStart and initLoadEnd.
 */
package com.quavifen.letuzuche.operation;

import android.content.Context;

import com.quavifen.letuzuche.MainActivity;
import com.quavifen.letuzuche.config.Urls;
import com.quavifen.letuzuche.operation.parameterBean.GetSearchListPbean;
import com.quavifen.letuzuche.operation.parameterBean.PublishCarPbean;
import com.quavifen.letuzuche.operation.resultBean.ChooseBrandListBean;
import com.quavifen.letuzuche.operation.resultBean.GetBrandCarStyleBean;
import com.quavifen.letuzuche.operation.resultBean.GetCarDetailBean;
import com.quavifen.letuzuche.operation.resultBean.GetCarNotRentDateBean;
import com.quavifen.letuzuche.operation.resultBean.GetHotKeysBean;
import com.quavifen.letuzuche.operation.resultBean.GetIndexBean;
import com.quavifen.letuzuche.operation.resultBean.GetSearchListBean;
import com.quavifen.letuzuche.operation.resultBean.GetUserPublishCarDetailBean;
import com.quavifen.letuzuche.operation.resultBean.GetUserPublishCarListBean;
import com.quavifen.letuzuche.operation.resultBean.PubStatusBean;
import com.lzy.okgo.model.HttpParams;
import com.orhanobut.logger.Logger;

import common.base.interfaces.ViewInterface;
import common.base.operationHelper.Bean.BindingViewBean;
import common.base.operationHelper.Bean.EventBusMsgBean;
import common.base.operationHelper.Enum.EnumStatus;
import common.base.operationHelper.Interface.OkGoHttpListener;
import common.base.operationHelper.OkGoHttp;
import common.tool.JsonTool;
import common.tool.Loggers;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;

public class CarOP {
    /**
     * Used only to show toasts; the same context is given to the OkGoHttp helper.
     */
    private Context mContext;
    /**
     * The one helper that every method here sends its request through.
     */
    private OkGoHttp mOkGoHttp;
    /**
     * Receives every parsed result and every loading start and end, and must be set before any
     * callback fires, because the callbacks dereference it without a check.
     */
    private ViewInterface mViewInterface; //数据处理接口

    /**
     * Builds its own OkGoHttp from the given context, so requests from one CarOP share one helper.
     */
    public CarOP(Context mContext, ViewInterface mViewInterface) {
        this.mContext = mContext;
        this.mViewInterface = mViewInterface;
        mOkGoHttp = new OkGoHttp(mContext);
    }

    /**
     * 获取选择品牌列表
     */
    public void GetCarBrandList() {
        //设置链接 设置参数 发起请求-注意发起请求的方式
        mOkGoHttp.Url(Urls.GetCarBrandList).Post(new OkGoHttpListener() {
            // The helper splits each reply into the raw JSON body, a numeric status and an info
            // message, and this class treats status 1 as success.
            @Override
            public void onSuccess(String body, int status, String info) {
                // Any other status skips parsing, so the view gets no callback and the server's
                // info is shown instead.
                if (status == 1) {
                    ChooseBrandListBean bean = JsonTool.parseObject(body, ChooseBrandListBean.class);

                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(bean);
                    // Tagged 列表 for the top-level brand list. GetBrandCarStyle tags its reply 子列表,
                    // so one initBindingView can tell brands from the models of a brand.
                    mBindingViewBean.setmEnumStatus(EnumStatus.列表);
                    mViewInterface.initBindingView(mBindingViewBean);
                } else {
                    // The failure text is logged as a warning and also toasted, so the user sees
                    // the server's reason.
                    Logger.w(info);
                    Toasty.normal(mContext, info).show();
                }
            }

            @Override
            public void onError(String error) {
                // Transport failures are only logged, and the view is not called, so whatever it
                // shows stays unchanged.
                Loggers.e(error);
            }
        });
    }

    /**
     * 获取品牌下车型列表
     */
    public void GetBrandCarStyle(int bid) {
        //设置链接 设置参数 发起请求-注意发起请求的方式
        HttpParams mHttpParams = new HttpParams();
        // The brand is sent under the key id; for example, GetBrandCarStyle(3) posts id=3.
        mHttpParams.put("id", bid);

        mOkGoHttp.Url(Urls.GetBrandCarStyle).HttpParams(mHttpParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String body, int status, String info) {
                if (status == 1) {
                    GetBrandCarStyleBean bean = JsonTool.parseObject(body, GetBrandCarStyleBean.class);

                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(bean);
                    // 子列表 marks this as the second level under the brand list from
                    // GetCarBrandList.
                    mBindingViewBean.setmEnumStatus(EnumStatus.子列表);
                    mViewInterface.initBindingView(mBindingViewBean);
                } else {
                    Logger.w(info);
                    Toasty.normal(mContext, info).show();
                }
            }

            @Override
            public void onError(String error) {
                Loggers.e(error);
            }
        });
    }

    /**
     * 初始化页面
     */
    public void GetIndex() {
        // Takes no parameters; the home page data depends only on the URL.
        mOkGoHttp.Url(Urls.Index).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String body, int status, String info) {
                if (status == 1) {
                    GetIndexBean bean = JsonTool.parseObject(body, GetIndexBean.class);
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(bean);
                    // 加载基础数据 is also used by GetHotKeys, GetCarDetail, GetUserPublishCarDetail and
                    // GetCarNotRentDate, so a view that calls more than one of them must tell the
                    // replies apart by the bean's class.
                    mBindingViewBean.setmEnumStatus(EnumStatus.加载基础数据);
                    mViewInterface.initBindingView(mBindingViewBean);
                } else {
                    Logger.w(info);
                    Toasty.normal(mContext, info).show();
                }
            }

            @Override
            public void onError(String error) {
                Loggers.e(error);
            }
        });
    }


    /**
     * 获取搜索列表页
     **/
    public void GetSearchList(GetSearchListPbean mBean) {
        //设置链接 设置参数 发起请求-注意发起请求的方式
        HttpParams mHttpParams = new HttpParams();
        // p is the page number, and it also decides below whether a failure is toasted.
        mHttpParams.put("p", mBean.getP());
        // The remaining fields are the search filters and the sort order, copied from the caller's
        // bean as they are.
        mHttpParams.put("start_time", mBean.getStart_time());
        mHttpParams.put("end_time", mBean.getEnd_time());
        mHttpParams.put("orderby", mBean.getOrderby());
        mHttpParams.put("bid", mBean.getBid());
        mHttpParams.put("sid", mBean.getSid());
        mHttpParams.put("tid", mBean.getTid());
        mHttpParams.put("keys", mBean.getKeys());

        mOkGoHttp.Url(Urls.GetSearchList).HttpParams(mHttpParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String body, int status, String info) {
                // Unlike most methods here, the body is parsed and sent to the view whatever the
                // status, so the view must cope with a bean built from a failure reply.
                GetSearchListBean bean = JsonTool.parseObject(body, GetSearchListBean.class);

                BindingViewBean mBindingViewBean = new BindingViewBean();
                mBindingViewBean.setBean(bean);
                mBindingViewBean.setmEnumStatus(EnumStatus.列表);
                mViewInterface.initBindingView(mBindingViewBean);
                // A failure is toasted only on page 1. A failing search for page 1 shows the
                // server's info, while a failure while loading page 3 stays silent and only the
                // bean reaches the view.
                if (status != 1) {
                    if (mBean.getP() == 1) {
                        Logger.w(info);
                        Toasty.normal(mContext, info).show();
                    }
                }
            }

            @Override
            public void onError(String error) {
                Loggers.e(error);
            }
        });
    }

    /**
     * 获取热门搜索
     */
    public void GetHotKeys() {
        // Needs no token or parameters.
        mOkGoHttp.Url(Urls.GetHotKeys).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String body, int status, String info) {
                if (status == 1) {
                    GetHotKeysBean bean = JsonTool.parseObject(body, GetHotKeysBean.class);
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(bean);
                    // Shares the 加载基础数据 tag with GetIndex, so the bean's class is what separates
                    // hot keys from home data.
                    mBindingViewBean.setmEnumStatus(EnumStatus.加载基础数据);
                    mViewInterface.initBindingView(mBindingViewBean);
                } else {
                    Logger.w(info);
                    Toasty.normal(mContext, info).show();
                }
            }

            @Override
            public void onError(String error) {
                Loggers.e(error);
            }
        });
    }

    /**
     * 获取用户所有发布的汽车
     */
    public void GetUserPublishCarList(int type) {
        // Reads the shared static login token. When it is empty, no request is sent and no loading
        // state starts; only the re-login toast in the else branch appears.
        if (!MainActivity.mToken.isEmpty()){
            // The token is copied into a local before the request is built.
            final String mToken = MainActivity.mToken;
            // Loading starts only once the request is sure to be sent, and each callback path
            // below calls initLoadEnd to close it.
            mViewInterface.initLoadStart();
            HttpParams mHttpParams = new HttpParams();
            mHttpParams.put("token",mToken);
            // The type argument is sent as the page number p, so it also decides when failures are
            // toasted.
            mHttpParams.put("p",type);
            mOkGoHttp.Url(Urls.GetUserPublishCarList).HttpParams(mHttpParams).Post(new OkGoHttpListener() {
                @Override
                public void onSuccess(String body, int status, String info) {
                    // Loading is ended first, so the indicator clears before any parsing is done.
                    mViewInterface.initLoadEnd();
                    // As in GetSearchList, the bean goes to the view even when the status is a
                    // failure.
                    GetUserPublishCarListBean bean = JsonTool.parseObject(body, GetUserPublishCarListBean.class);
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(bean);
                    mBindingViewBean.setmEnumStatus(EnumStatus.列表);
                    mViewInterface.initBindingView(mBindingViewBean);
                    if (status!=1){
                        // Only the first page toasts a failure; later pages fail silently.
                        if (type==1){
                            Logger.w(info);
                            Toasty.normal(mContext,info).show();
                        }
                    }
                }
                @Override
                public void onError(String error) {
                    // Errors also end the loading state, so the view does not stay stuck in
                    // loading after a failed request.
                    mViewInterface.initLoadEnd();
                    Loggers.e(error);
                }
            });
        }else {
            // Shown instead of sending a request when no login token exists.
            Toasty.normal(mContext,"Token鉴权失败，请重新登录").show();
        }
    }


    /**
     * 设置停租时间
     */
    public void SetNotRentDate(int id, String not_rent_date) {
        if (!MainActivity.mToken.isEmpty()) {
            final String myToken = MainActivity.mToken;
            mViewInterface.initLoadStart();
            HttpParams mHttpParams = new HttpParams();
            mHttpParams.put("token", myToken);
            mHttpParams.put("id", id);
            // The stop-rent date string is passed through unchanged, so its format is set by the
            // caller.
            mHttpParams.put("not_rent_date", not_rent_date);
            mOkGoHttp.Url(Urls.SetNotRentDate).HttpParams(mHttpParams).Post(new OkGoHttpListener() {
                @Override
                public void onSuccess(String body, int status, String info) {
                    mViewInterface.initLoadEnd();
                    // On success a PubStatusBean is tagged 提交. DelCar and PublishCar use the same
                    // tag, so a view using more than one of them cannot tell the replies apart by
                    // the tag alone.
                    if (status == 1) {
                        PubStatusBean bean = JsonTool.parseObject(body, PubStatusBean.class);
                        BindingViewBean mBindingViewBean = new BindingViewBean();
                        mBindingViewBean.setBean(bean);
                        mBindingViewBean.setmEnumStatus(EnumStatus.提交);
                        mViewInterface.initBindingView(mBindingViewBean);
                    }
                    // The toast runs in both outcomes: it confirms a success and gives the reason
                    // for a failure. Failures are not logged here.
                    Toasty.normal(mContext,info).show();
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
     * 删除发布的汽车
     */
    public void DelCar(int carid) {
        if (!MainActivity.mToken.isEmpty()) {
            final String myToken = MainActivity.mToken;
            mViewInterface.initLoadStart();
            HttpParams mHttpParams = new HttpParams();
            mHttpParams.put("token", myToken);
            // The car to delete is sent under the key id.
            mHttpParams.put("id", carid);
            mOkGoHttp.Url(Urls.DelCar).HttpParams(mHttpParams).Post(new OkGoHttpListener() {
                @Override
                public void onSuccess(String body, int status, String info) {
                    mViewInterface.initLoadEnd();
                    // A successful delete reports through the same 提交 path as SetNotRentDate.
                    if (status == 1) {
                        PubStatusBean bean = JsonTool.parseObject(body, PubStatusBean.class);
                        BindingViewBean mBindingViewBean = new BindingViewBean();
                        mBindingViewBean.setBean(bean);
                        mBindingViewBean.setmEnumStatus(EnumStatus.提交);
                        mViewInterface.initBindingView(mBindingViewBean);
                    }
                    // The server's info is toasted whether the delete succeeded or not.
                    Toasty.normal(mContext,info).show();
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
     * 获取车辆详情与订单信息
     */
    public void GetCarDetail(int id) {
        // Starts empty, so a user without a login can still load the detail; the token parameter
        // is then sent as an empty string.
        String myToken = "";
        if (!MainActivity.mToken.isEmpty()) {
            myToken = MainActivity.mToken;
            // With a token, an EventBus message with a null payload asks subscribers to refresh
            // the user's info before the detail request is sent.
            EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.刷新用户信息,null)); //有token，刷新一下数据先
        }
        // Unlike the token-guarded methods, loading always starts here, because the request is
        // sent with or without a login.
        mViewInterface.initLoadStart();
        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("token", myToken);
        mHttpParams.put("id", id);
        mOkGoHttp.Url(Urls.GetCarDetail).HttpParams(mHttpParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String body, int status, String info) {
                mViewInterface.initLoadEnd();
                if (status == 1) {
                    GetCarDetailBean bean = JsonTool.parseObject(body, GetCarDetailBean.class);
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(bean);
                    mBindingViewBean.setmEnumStatus(EnumStatus.加载基础数据);
                    mViewInterface.initBindingView(mBindingViewBean);
                }else {
                    Logger.w(info);
                    Toasty.normal(mContext, info).show();
                }
            }
            @Override
            public void onError(String error) {
                mViewInterface.initLoadEnd();
                Loggers.e(error);
            }
        });
    }


    /**
     * 编辑/发布汽车
     */
    public void PublishCar(int mode, PublishCarPbean pbean) {
        if (!MainActivity.mToken.isEmpty()) {
            final String myToken = MainActivity.mToken;
            mViewInterface.initLoadStart();
            HttpParams mHttpParams = new HttpParams();
            // Mode 1 is edit and adds carid so the existing car is targeted; any other mode leaves
            // carid out.
            if (mode == 1) {  //编辑的时候，绑定车ID
                mHttpParams.put("carid", pbean.getCarid());
            }
            mHttpParams.put("token", myToken);
            // These text and location fields are put every time, whatever the mode.
            mHttpParams.put("car_license", pbean.getCar_license());
            mHttpParams.put("brand_id", pbean.getBrand_id());
            mHttpParams.put("car_style_id", pbean.getCar_style_id());
            mHttpParams.put("car_model", pbean.getCar_model());
            mHttpParams.put("car_variable", pbean.getCar_variable());
            mHttpParams.put("car_color", pbean.getCar_color());
            mHttpParams.put("driving_license_reg_time", pbean.getDriving_license_reg_time());
            mHttpParams.put("delivery_address", pbean.getDelivery_address());
            mHttpParams.put("longitude", pbean.getLongitude());
            mHttpParams.put("latitude", pbean.getLatitude());
            mHttpParams.put("car_des", pbean.getCar_des());
            mHttpParams.put("delivery_address_des", pbean.getDelivery_address_des());

            // Each of the seven image fields is added only when the bean holds a non-null value,
            // so a request may carry any subset of images; unset ones are left out of the form
            // entirely.
            if (pbean.getDriving_license_front() != null) {
                mHttpParams.put("driving_license_front", pbean.getDriving_license_front());
            }
            if (pbean.getDriving_license_back() != null) {
                mHttpParams.put("driving_license_back", pbean.getDriving_license_back());
            }
            if (pbean.getCar_45angle_img() != null) {
                mHttpParams.put("car_45angle_img", pbean.getCar_45angle_img());
            }
            if (pbean.getCar_side_img() != null) {
                mHttpParams.put("car_side_img", pbean.getCar_side_img());
            }
            if (pbean.getCar_front_img() != null) {
                mHttpParams.put("car_front_img", pbean.getCar_front_img());
            }
            if (pbean.getCar_tail_img() != null) {
                mHttpParams.put("car_tail_img", pbean.getCar_tail_img());
            }
            if (pbean.getCar_control_img() != null) {
                mHttpParams.put("car_control_img", pbean.getCar_control_img());
            }
            // All the fields go in one POST to the PublishCar URL, for both editing and
            // publishing.
            mOkGoHttp.Url(Urls.PublishCar).HttpParams(mHttpParams).Post(new OkGoHttpListener() {
                @Override
                public void onSuccess(String body, int status, String info) {
                    mViewInterface.initLoadEnd();
                    // Success reports through the shared 提交 tag with a PubStatusBean, the same as
                    // SetNotRentDate and DelCar.
                    if (status == 1) {
                        PubStatusBean bean = JsonTool.parseObject(body, PubStatusBean.class);
                        BindingViewBean mBindingViewBean = new BindingViewBean();
                        mBindingViewBean.setBean(bean);
                        mBindingViewBean.setmEnumStatus(EnumStatus.提交);
                        mViewInterface.initBindingView(mBindingViewBean);
                    }
                    // As in the other submit methods, the server's info is toasted in both
                    // outcomes.
                    Toasty.normal(mContext,info).show();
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
     * 获取发布车辆的详情页
     */
    public void GetUserPublishCarDetail(int carid) {
        // Login is required here, unlike GetCarDetail, which works without a token.
        if (!MainActivity.mToken.isEmpty()) {
            final String myToken = MainActivity.mToken;
            mViewInterface.initLoadStart();
            HttpParams mHttpParams = new HttpParams();
            mHttpParams.put("token", myToken);
            mHttpParams.put("id", carid);
            mOkGoHttp.Url(Urls.GetUserPublishCarDetail).HttpParams(mHttpParams).Post(new OkGoHttpListener() {
                @Override
                public void onSuccess(String body, int status, String info) {
                    mViewInterface.initLoadEnd();
                    // Only a status of 1 reaches the view; any other status is logged and toasted.
                    if (status == 1) {
                        GetUserPublishCarDetailBean bean = JsonTool.parseObject(body, GetUserPublishCarDetailBean.class);

                        BindingViewBean mBindingViewBean = new BindingViewBean();
                        mBindingViewBean.setBean(bean);
                        // Shares 加载基础数据 with GetCarDetail, so a screen using both must check the
                        // bean's class.
                        mBindingViewBean.setmEnumStatus(EnumStatus.加载基础数据);
                        mViewInterface.initBindingView(mBindingViewBean);
                    } else {
                        Logger.w(info);
                        Toasty.normal(mContext, info).show();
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
     * 获取停租时间
     */
    public void GetCarNotRentDate(int id) {
        // Needs the token; without it no request is sent and only the re-login toast shows.
        if (!MainActivity.mToken.isEmpty()) {
            final String myToken = MainActivity.mToken;
            mViewInterface.initLoadStart();
            HttpParams mHttpParams = new HttpParams();
            mHttpParams.put("token", myToken);
            mHttpParams.put("id", id);
            mOkGoHttp.Url(Urls.GetCarNotRentDate).HttpParams(mHttpParams).Post(new OkGoHttpListener() {
                @Override
                public void onSuccess(String body, int status, String info) {
                    mViewInterface.initLoadEnd();
                    // The stop-rent dates reach the view only on success, so a failed load leaves
                    // the view's previous dates in place.
                    if (status == 1) {
                        GetCarNotRentDateBean bean = JsonTool.parseObject(body, GetCarNotRentDateBean.class);

                        BindingViewBean mBindingViewBean = new BindingViewBean();
                        mBindingViewBean.setBean(bean);
                        // Also tagged 加载基础数据, so the GetCarNotRentDateBean class is what marks
                        // this reply.
                        mBindingViewBean.setmEnumStatus(EnumStatus.加载基础数据);
                        mViewInterface.initBindingView(mBindingViewBean);
                    } else {
                        Logger.w(info);
                        Toasty.normal(mContext, info).show();
                    }
                }
                @Override
                public void onError(String error) {
                    mViewInterface.initLoadEnd();
                    Loggers.e(error);
                }
            });
        } else {
            // The same re-login toast is used by every token-guarded method in this class.
            Toasty.normal(mContext, "Token鉴权失败，请重新登录").show();
        }
    }
}
