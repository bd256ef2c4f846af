/*
 * Sends user-account requests over HTTP (messages, login, registration, profile, invitations,
 * funds, coupons, passwords, withdrawals, phone and Alipay binding, identity certification) and
 * reports the results to a screen implementing ViewInterface. Each public method fills HttpParams,
 * calls initLoadStart and posts through the one OkGoHttp client to a Urls constant; most first
 * read MainActivity.mToken and stop with a toast if it is empty. Every callback calls initLoadEnd
 * first. On success the code parses the JSON into a result bean, wraps it in a BindingViewBean
 * tagged with an EnumStatus and passes it to initBindingView; otherwise it shows the server's info
 * text. onError only ends loading and logs. Several successful writes also post an EventBusMsgBean
 * so other subscribers reload user data.
 */
package com.quavifen.letuzuche.operation;

import android.content.Context;

import com.quavifen.letuzuche.MainActivity;
import com.quavifen.letuzuche.config.Urls;
import com.quavifen.letuzuche.operation.parameterBean.UserCertPbean;
import com.quavifen.letuzuche.operation.resultBean.BindMobileBean;
import com.quavifen.letuzuche.operation.resultBean.CapitalFlowBean;
import com.quavifen.letuzuche.operation.resultBean.CouponListBean;
import com.quavifen.letuzuche.operation.resultBean.GetUserCertBean;
import com.quavifen.letuzuche.operation.resultBean.GetUserInfoBean;
import com.quavifen.letuzuche.operation.resultBean.GetUserInviteQrcodeBean;
import com.quavifen.letuzuche.operation.resultBean.GetUserInviteUserListBean;
import com.quavifen.letuzuche.operation.resultBean.MessgListBean;
import com.quavifen.letuzuche.operation.resultBean.PubStatusBean;
import com.quavifen.letuzuche.operation.resultBean.UserLoginBean;
import com.quavifen.letuzuche.operation.resultBean.UserRegisterBean;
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

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class UserOP {

    /**
     * Used both to build the OkGoHttp client and as the Context for every Toasty message shown by
     * the callbacks.
     */
    private Context mContext;
    /**
     * Gets initLoadStart before each request is sent and initLoadEnd at the start of every
     * callback, so loading calls are paired per request; parsed results reach it through
     * initBindingView.
     */
    private ViewInterface mViewInterface;
    /**
     * One client shared by every method; each request sets its own URL and params through the
     * chained Url and HttpParams calls just before Post.
     */
    private OkGoHttp mOkGoHttp;

    /**
     * The view passed here receives the results of every request this instance sends, so an
     * instance is tied to one ViewInterface.
     */
    public UserOP(Context mContext, ViewInterface mViewInterface) {
        this.mContext = mContext;
        this.mViewInterface = mViewInterface;
        mOkGoHttp = new OkGoHttp(this.mContext);
    }

    /**
     * 消息列表
     */
    public void MessgList(String token, int page, int pageSize) {
        // Uses the token passed in by the caller rather than MainActivity.mToken, so no
        // empty-token check happens here; p and psize carry the page number and page size.
        mViewInterface.initLoadStart();
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", token);
        httpParams.put("p", page);
        httpParams.put("psize", pageSize);
        mOkGoHttp.Url(Urls.MessageList).HttpParams(httpParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String result, int status, String info) {
                mViewInterface.initLoadEnd();
                // status is the server's own result code; 1 is the only value any method in this
                // class treats as success.
                if (status == 1) {
                    // JsonTool parses the whole result string into the bean, not only a data
                    // field.
                    MessgListBean bean = JsonTool.parseObject(result, MessgListBean.class);
                    BindingViewBean bindingViewBean = new BindingViewBean();
                    bindingViewBean.setBean(bean);
                    bindingViewBean.setmEnumStatus(EnumStatus.列表);
                    // Marks whether this reply is for the first page, e.g. page 1 gives true and
                    // page 3 gives false; the ternary is equivalent to page == 1.
                    bindingViewBean.setFirst(page == 1 ? true : false);
                    mViewInterface.initBindingView(bindingViewBean);
                } else {
                    // Failures on later pages stay silent and only a page-1 failure shows the
                    // server's info, so paging past the end does not toast each time.
                    if (page == 1) Toasty.normal(mContext,info).show();
                }
            }

            @Override
            public void onError(String error) {
                // Transport failure: loading is closed and the error is logged, but nothing is
                // bound and no toast is shown; every method in this class handles onError the same
                // way.
                mViewInterface.initLoadEnd();
                Loggers.e(error);
            }
        });
    }

    /**
     * 登录
     */
    public void UserLogin(String mobile, String password) {
        // Login sends only mobile and password; no token is attached.
        mViewInterface.initLoadStart();
        HttpParams httpParams = new HttpParams();
        httpParams.put("mobile", mobile);
        httpParams.put("password", password);
        mOkGoHttp.Url(Urls.UserLogin).HttpParams(httpParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String result, int status, String info) {
                mViewInterface.initLoadEnd();
                if (status == 1) {
                    UserLoginBean bean = JsonTool.parseObject(result, UserLoginBean.class);
                    BindingViewBean bindingViewBean = new BindingViewBean();
                    bindingViewBean.setBean(bean);
                    // Tagged 加载基础数据, the same status that GetUserInviteQrcode, GetUserInfo and
                    // GetUserCert bind, so a view that issues more than one of these must tell the
                    // results apart by the bean's type or its own context.
                    bindingViewBean.setmEnumStatus(EnumStatus.加载基础数据);
                    mViewInterface.initBindingView(bindingViewBean);
                } else {
                    // On a non-1 status nothing is bound, so the view keeps its current state and
                    // the user sees only the server's info message.
                    Toasty.normal(mContext,info).show();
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
     * 注册
     */
    public void UserRegister(String mobile, String code, String password, String repassword) {
        // This method does not compare password with repassword or check the code; all four values
        // are sent as given.
        mViewInterface.initLoadStart();
        HttpParams httpParams = new HttpParams();
        httpParams.put("mobile", mobile);
        httpParams.put("code", code);
        httpParams.put("password", password);
        httpParams.put("repassword", repassword);
        mOkGoHttp.Url(Urls.UserRegister).HttpParams(httpParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String result, int status, String info) {
                mViewInterface.initLoadEnd();
                if (status == 1) {
                    UserRegisterBean bean = JsonTool.parseObject(result, UserRegisterBean.class);
                    BindingViewBean bindingViewBean = new BindingViewBean();
                    bindingViewBean.setBean(bean);
                    // 提交 is the status that most write-style requests here bind on success;
                    // BindMobile is the exception with its own step statuses.
                    bindingViewBean.setmEnumStatus(EnumStatus.提交);
                    mViewInterface.initBindingView(bindingViewBean);
                } else {
                    Toasty.normal(mContext,info).show();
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
     * 编辑头像与昵称
     */
    public void EditUserInfo(String token, String nickname, File head_pic) {
        // The caller supplies the token. Nickname and avatar are each optional: a null argument
        // leaves that key out, so passing only a File sends just the picture.
        mViewInterface.initLoadStart();
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", token);
        if (nickname != null ) httpParams.put("nickname", nickname);
        // The File object itself goes into HttpParams, not a path string.
        if (head_pic != null ) httpParams.put("head_pic", head_pic);
        mOkGoHttp.Url(Urls.EditUserInfo).HttpParams(httpParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String result, int status, String info) {
                mViewInterface.initLoadEnd();
                // Unlike the read methods, the result is parsed and bound as 提交 whatever the
                // status, so the view also receives a binding on failure and must inspect the bean
                // to tell the cases apart.
                PubStatusBean bean = JsonTool.parseObject(result, PubStatusBean.class);
                BindingViewBean bindingViewBean = new BindingViewBean();
                bindingViewBean.setBean(bean);
                bindingViewBean.setmEnumStatus(EnumStatus.提交);
                mViewInterface.initBindingView(bindingViewBean);
                // The server's info is toasted after both success and failure.
                Toasty.normal(mContext,info).show();
                // Only status 1 posts 刷新用户信息 on the default EventBus, after the binding and the
                // toast, so subscribers reload user data only when the edit succeeded.
                if (status==1)EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.刷新用户信息,null));
            }

            @Override
            public void onError(String error) {
                mViewInterface.initLoadEnd();
                Loggers.e(error);
            }
        });
    }


    /**
     * 获取用户邀请二维码
     */
    public void GetUserInviteQrcode(String token) {
        // Like MessgList and EditUserInfo, this takes the token as an argument instead of reading
        // MainActivity.mToken.
        mViewInterface.initLoadStart();
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", token);
        mOkGoHttp.Url(Urls.GetUserInviteQrcode).HttpParams(httpParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String result, int status, String info) {
                mViewInterface.initLoadEnd();
                if (status == 1) {
                    GetUserInviteQrcodeBean bean = JsonTool.parseObject(result, GetUserInviteQrcodeBean.class);
                    BindingViewBean bindingViewBean = new BindingViewBean();
                    bindingViewBean.setBean(bean);
                    bindingViewBean.setmEnumStatus(EnumStatus.加载基础数据);
                    mViewInterface.initBindingView(bindingViewBean);
                } else {
                    Toasty.normal(mContext,info).show();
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
     * 收支列表
     */
    public void CapitalFlow(int p, int type) {
        // Methods from here on read MainActivity.mToken themselves. An empty token returns before
        // initLoadStart, so no loading state is opened that would need closing, and the view gets
        // no callback at all.
        if (MainActivity.mToken.isEmpty()) {
            Toasty.normal(mContext,"Token鉴权失败，请重新登录").show();
            return;
        }
        String token = MainActivity.mToken;
        mViewInterface.initLoadStart();
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", token);
        // p is the page number; type is passed through unchanged, and this method gives it no
        // meaning of its own.
        httpParams.put("p", p);
        httpParams.put("type", type);
        mOkGoHttp.Url(Urls.CapitalFlow).HttpParams(httpParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String result, int status, String info) {
                mViewInterface.initLoadEnd();
                // The bean is parsed and bound as 列表 even when status is not 1, so the view always
                // receives a list result; setFirst is not set here, unlike MessgList.
                CapitalFlowBean bean = JsonTool.parseObject(result, CapitalFlowBean.class);
                BindingViewBean bindingViewBean = new BindingViewBean();
                bindingViewBean.setBean(bean);
                bindingViewBean.setmEnumStatus(EnumStatus.列表);
                mViewInterface.initBindingView(bindingViewBean);
                // A failure is logged as a warning and toasted only for page 1; for example, p = 2
                // with status 0 binds the parsed bean and shows nothing.
                if (status != 1) {
                    if (p==1){
                        Logger.w(info);
                        Toasty.normal(mContext,info).show();
                    }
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
     * 获取用户邀请的用户列表
     */
    public void GetUserInviteUserList(int p, int type) {
        if (MainActivity.mToken.isEmpty()) {
            Toasty.normal(mContext,"Token鉴权失败，请重新登录").show();
            return;
        }
        String token = MainActivity.mToken;
        mViewInterface.initLoadStart();
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", token);
        httpParams.put("p", p);
        httpParams.put("type", type);
        mOkGoHttp.Url(Urls.GetUserInviteUserList).HttpParams(httpParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String result, int status, String info) {
                mViewInterface.initLoadEnd();
                // Same shape as CapitalFlow: the reply is parsed and bound as 列表 regardless of
                // status.
                GetUserInviteUserListBean bean = JsonTool.parseObject(result, GetUserInviteUserListBean.class);
                BindingViewBean bindingViewBean = new BindingViewBean();
                bindingViewBean.setBean(bean);
                bindingViewBean.setmEnumStatus(EnumStatus.列表);
                mViewInterface.initBindingView(bindingViewBean);
                // Here a page-1 failure is only logged with Logger.w and never toasted; the
                // braceless if controls just that one statement.
                if (status != 1) {
                    if (p==1)
                        Logger.w(info);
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
     * 优惠券列表
     */
    public void CouponList(int p,int status) {
        if (MainActivity.mToken.isEmpty()) {
            Toasty.normal(mContext,"Token鉴权失败，请重新登录").show();
            return;
        }
        String token = MainActivity.mToken;
        mViewInterface.initLoadStart();
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", token);
        httpParams.put("p", p);
        // The method's status argument is sent under the key type, not under a key named status.
        httpParams.put("type", status);
        mOkGoHttp.Url(Urls.CouponList).HttpParams(httpParams).Post(new OkGoHttpListener() {
            // Inside this callback the name status is the listener's parameter, which shadows the
            // method argument of the same name, so the check below tests the server's reply code,
            // not the value sent as type.
            @Override
            public void onSuccess(String result, int status, String info) {
                mViewInterface.initLoadEnd();
                // As in the other list requests, parsing and binding happen before the status is
                // looked at, so a failed reply is still bound as 列表.
                CouponListBean bean = JsonTool.parseObject(result, CouponListBean.class);
                BindingViewBean bindingViewBean = new BindingViewBean();
                bindingViewBean.setBean(bean);
                bindingViewBean.setmEnumStatus(EnumStatus.列表);
                mViewInterface.initBindingView(bindingViewBean);
                // The page test comes first here, but the outcome matches CapitalFlow: only a
                // page-1 failure shows info, and later pages fail silently.
                if (p==1){
                    if (status != 1)
                        Toasty.normal(mContext,info).show();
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
     * 领取优惠券
     */
    public void GetCoupon(String command) {
        if (MainActivity.mToken.isEmpty()) {
            Toasty.normal(mContext,"Token鉴权失败，请重新登录").show();
            return;
        }
        String token = MainActivity.mToken;
        mViewInterface.initLoadStart();
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", token);
        // command is the only request value besides the token, and it is sent without any check
        // here.
        httpParams.put("command", command);
        mOkGoHttp.Url(Urls.GetCoupon).HttpParams(httpParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String result, int status, String info) {
                mViewInterface.initLoadEnd();
                // Only a successful claim is bound as 提交; the toast below runs in both outcomes,
                // so the user always sees the server's message.
                if (status == 1) {
                    PubStatusBean bean = JsonTool.parseObject(result, PubStatusBean.class);
                    BindingViewBean bindingViewBean = new BindingViewBean();
                    bindingViewBean.setBean(bean);
                    bindingViewBean.setmEnumStatus(EnumStatus.提交);
                    mViewInterface.initBindingView(bindingViewBean);
                }
                Toasty.normal(mContext,info).show();
            }

            @Override
            public void onError(String error) {
                mViewInterface.initLoadEnd();
                Loggers.e(error);
            }
        });
    }

    /**
     * 获取用户信息
     */
    public void GetUserInfo() {
        if (MainActivity.mToken.isEmpty()) {
            Toasty.normal(mContext,"Token鉴权失败，请重新登录").show();
            return;
        }
        String token = MainActivity.mToken;
        mViewInterface.initLoadStart();
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", token);
        mOkGoHttp.Url(Urls.GetUserInfo).HttpParams(httpParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String result, int status, String info) {
                mViewInterface.initLoadEnd();
                if (status == 1) {
                    // 刷新用户UI is posted before the bean is parsed and bound, so the event is sent
                    // before this view's own initBindingView call for the same reply.
                    EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.刷新用户UI,null));
                    GetUserInfoBean bean = JsonTool.parseObject(result, GetUserInfoBean.class);
                    BindingViewBean bindingViewBean = new BindingViewBean();
                    bindingViewBean.setBean(bean);
                    bindingViewBean.setmEnumStatus(EnumStatus.加载基础数据);
                    mViewInterface.initBindingView(bindingViewBean);
                }else {
                    // A failed fetch binds nothing; only the info text is shown.
                    Toasty.normal(mContext,info).show();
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
     * 修改密码
     * 或者忘记密码
     * 传手机为忘记密码，不传为修改密码
     */
    public void EditPass(String code, String password, String repassword, String mobile) {
        // initLoadStart runs before the token check in this method, so the empty-token branch must
        // call initLoadEnd itself; moving either call would leave the loading state open.
        mViewInterface.initLoadStart();
        HttpParams httpParams = new HttpParams();
        // An empty mobile selects the change for the logged-in user, which sends the token and
        // needs it to be non-empty; any other mobile selects the forgotten-password flow, which
        // sends mobile and no token. mobile must not be null because its length is read.
        if (mobile.length()==0){
            if (MainActivity.mToken.isEmpty()) {
                Toasty.normal(mContext,"Token鉴权失败，请重新登录").show();
                mViewInterface.initLoadEnd();
                return;
            }
            httpParams.put("token", MainActivity.mToken);
        }else{
            httpParams.put("mobile", mobile);
        }

        // code, password and repassword are sent in both modes, without comparing the two
        // passwords.
        httpParams.put("code", code);
        httpParams.put("password", password);
        httpParams.put("repassword", repassword);
        // The same length test picks the URL, so the key sent and the endpoint always agree: an
        // empty mobile with the token goes to Urls.EditPass, a non-empty mobile goes to
        // Urls.UserForgetPass.
        mOkGoHttp.Url(mobile.length()==0?Urls.EditPass:Urls.UserForgetPass).HttpParams(httpParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String result, int status, String info) {
                mViewInterface.initLoadEnd();
                if (status == 1) {
                    PubStatusBean bean = JsonTool.parseObject(result, PubStatusBean.class);
                    BindingViewBean bindingViewBean = new BindingViewBean();
                    bindingViewBean.setBean(bean);
                    bindingViewBean.setmEnumStatus(EnumStatus.提交);
                    mViewInterface.initBindingView(bindingViewBean);
                }
                // The server's info is shown after both success and failure.
                Toasty.normal(mContext,info).show();
            }

            @Override
            public void onError(String error) {
                mViewInterface.initLoadEnd();
                Loggers.e(error);
            }
        });
    }

    /**
     * 申请提现
     */
    public void Withdrawals(String money ) {
        if (MainActivity.mToken.isEmpty()) {
            Toasty.normal(mContext,"Token鉴权失败，请重新登录").show();
            return;
        }
        String token = MainActivity.mToken;

        mViewInterface.initLoadStart();
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", token);
        // money is sent as the caller's string, with no parsing, format or range check in this
        // method.
        httpParams.put("money", money);
        mOkGoHttp.Url(Urls.Withdrawals).HttpParams(httpParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String result, int status, String info) {
                mViewInterface.initLoadEnd();
                if (status == 1) {
                    // On success 刷新用户信息 is posted before the 提交 binding, so subscribers reload
                    // user data as soon as the request succeeds.
                    EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.刷新用户信息,null));
                    PubStatusBean bean = JsonTool.parseObject(result, PubStatusBean.class);
                    BindingViewBean bindingViewBean = new BindingViewBean();
                    bindingViewBean.setBean(bean);
                    bindingViewBean.setmEnumStatus(EnumStatus.提交);
                    mViewInterface.initBindingView(bindingViewBean);
                }
                Toasty.normal(mContext,info).show();
            }

            @Override
            public void onError(String error) {
                mViewInterface.initLoadEnd();
                Loggers.e(error);
            }
        });
    }

    /**
     * 绑定手机
     */
    public void BindMobile(int step  , String code  , String mobile, String authkey ) {
        if (MainActivity.mToken.isEmpty()) {
            Toasty.normal(mContext,"Token鉴权失败，请重新登录").show();
            return;
        }
        String token = MainActivity.mToken;

        mViewInterface.initLoadStart();
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", token);
        // Every step sends token, step and code; only step 2 adds mobile and authkey, so those two
        // arguments are ignored when step is 1.
        httpParams.put("step", step);
        httpParams.put("code", code);
        if (step==2){
            httpParams.put("mobile", mobile);
            httpParams.put("authkey", authkey);
        }
        mOkGoHttp.Url(Urls.BindMobile).HttpParams(httpParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String result, int status, String info) {
                mViewInterface.initLoadEnd();
                if (status == 1) {
                    // One BindingViewBean is created but is bound only inside the step branches; a
                    // success with a step other than 1 or 2 binds nothing and just shows the
                    // toast.
                    BindingViewBean bindingViewBean = new BindingViewBean();
                    if (step==1){
                       // Step 1 success parses BindMobileBean and binds it as 第一步.
                       BindMobileBean bean = JsonTool.parseObject(result, BindMobileBean.class);
                       bindingViewBean.setBean(bean);
                       bindingViewBean.setmEnumStatus(EnumStatus.第一步);
                        mViewInterface.initBindingView(bindingViewBean);
                    }
                    if (step==2){
                        // Step 2 success parses no result: it posts 刷新用户信息 and binds a
                        // BindingViewBean with no bean set, tagged 第二步, so the view must not
                        // expect result data for this step.
                        EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.刷新用户信息,null));
                        bindingViewBean.setmEnumStatus(EnumStatus.第二步);
                        mViewInterface.initBindingView(bindingViewBean);
                    }
                }
                // The info message is toasted for every reply, whatever the step or status.
                Toasty.normal(mContext,info).show();
            }

            @Override
            public void onError(String error) {
                mViewInterface.initLoadEnd();
                Loggers.e(error);
            }
        });
    }

    /**
     * 用户实名认证
     */
    public void UserCert(UserCertPbean certBean) {
        if (MainActivity.mToken.isEmpty()) {
            Toasty.normal(mContext,"Token鉴权失败，请重新登录").show();
            return;
        }
        String token = MainActivity.mToken;

        mViewInterface.initLoadStart();
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", token);
        // cert_type decides which fields follow. name and id_card_code are put whatever their
        // values; only the image fields are guarded by null checks.
        httpParams.put("cert_type", certBean.getCert_type());//认证类型
        httpParams.put("name", certBean.getName()  );//真实姓名
        httpParams.put("id_card_code", certBean.getId_card_code()  );//身份证号码
        // The ID-card photos are optional: a null getter result leaves that key out of the
        // request.
        if (certBean.getId_card_front()!=null)   httpParams.put("id_card_front", certBean.getId_card_front());//身份证 正面照

        if (certBean.getId_card_back()!=null)   httpParams.put("id_card_back", certBean.getId_card_back());//身份证 反面照
        // Only cert_type 0 adds the driving fields: driving_age and admit_car_model always, and
        // each driver-license photo only when it is non-null. Any other cert_type, e.g. 1, sends
        // just token, name, ID number and any ID photos.
        if (certBean.getCert_type()==0){
            httpParams.put("driving_age", certBean.getDriving_age());//驾龄
            httpParams.put("admit_car_model", certBean.getAdmit_car_model());//准驾车型

            if (certBean.getDriver_license_front()!=null)     httpParams.put("driver_license_front", certBean.getDriver_license_front());//驾驶证 正面照

            if (certBean.getDriver_license_back()!=null)          httpParams.put("driver_license_back", certBean.getDriver_license_back());//驾驶证 反面照
        }
        mOkGoHttp.Url(Urls.UserCert).HttpParams(httpParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String result, int status, String info) {
                mViewInterface.initLoadEnd();
                if (status == 1) {
                    // Success refreshes user info through the EventBus, then binds the parsed
                    // status bean as 提交.
                    EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.刷新用户信息,null));
                    PubStatusBean bean = JsonTool.parseObject(result, PubStatusBean.class);
                    BindingViewBean bindingViewBean = new BindingViewBean();
                    bindingViewBean.setBean(bean);
                    bindingViewBean.setmEnumStatus(EnumStatus.提交);
                    mViewInterface.initBindingView(bindingViewBean);
                }
                Toasty.normal(mContext,info).show();
            }

            @Override
            public void onError(String error) {
                mViewInterface.initLoadEnd();
                Loggers.e(error);
            }
        });
    }

    /**
     * 获取用户实名认证信息
     */
    public void GetUserCert(int cert_type ) {
        if (MainActivity.mToken.isEmpty()) {
            Toasty.normal(mContext,"Token鉴权失败，请重新登录").show();
            return;
        }
        String token = MainActivity.mToken;

        mViewInterface.initLoadStart();
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", token);
        // The value goes under the same key, cert_type, that UserCert sends.
        httpParams.put("cert_type", cert_type);
        mOkGoHttp.Url(Urls.GetUserCert).HttpParams(httpParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String result, int status, String info) {
                mViewInterface.initLoadEnd();
                if (status == 1) {
                    GetUserCertBean bean = JsonTool.parseObject(result, GetUserCertBean.class);
                    BindingViewBean bindingViewBean = new BindingViewBean();
                    bindingViewBean.setBean(bean);
                    bindingViewBean.setmEnumStatus(EnumStatus.加载基础数据);
                    mViewInterface.initBindingView(bindingViewBean);
                }else {
                    // A failed fetch binds nothing, so the view keeps whatever it showed before
                    // and the user sees only info.
                    Toasty.normal(mContext,info).show();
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
     * 绑定支付宝
     */
    public void BindAlipay(String alipay_account, String alipay_name) {
        if (MainActivity.mToken.isEmpty()) {
            Toasty.normal(mContext,"Token鉴权失败，请重新登录").show();
            return;
        }
        String token = MainActivity.mToken;

        mViewInterface.initLoadStart();
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", token);
        // The account and name are sent as given, with no checks in this method.
        httpParams.put("alipay_account", alipay_account);
        httpParams.put("alipay_name", alipay_name);

        mOkGoHttp.Url(Urls.BindAlipay).HttpParams(httpParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String result, int status, String info) {
                mViewInterface.initLoadEnd();
                if (status == 1) {
                    // As in UserCert and Withdrawals, success posts 刷新用户信息 before binding 提交.
                    EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.刷新用户信息,null));
                    PubStatusBean bean = JsonTool.parseObject(result, PubStatusBean.class);
                    BindingViewBean bindingViewBean = new BindingViewBean();
                    bindingViewBean.setBean(bean);
                    bindingViewBean.setmEnumStatus(EnumStatus.提交);
                    mViewInterface.initBindingView(bindingViewBean);
                }
                // The server's info is toasted after both success and failure, so a failed bind
                // still tells the user why.
                Toasty.normal(mContext,info).show();
            }

            @Override
            public void onError(String error) {
                mViewInterface.initLoadEnd();
                Loggers.e(error);
            }
        });
    }
}
