/*
 * Builds each server address by joining string pieces onto one base domain. ApiCurrencyDirectory
 * adds "/Api/" to Domain, and each endpoint then appends a controller segment such as "Api/",
 * "User/", "Order/", "Car/", "Coupon/", "Payment/" or "Article/" and an action name ending in
 * ".html". For example UserLogin becomes Domain + "/Api/Api/user_login.html", with the "Api"
 * segment twice. Domain, AppUpdata and ApiCurrencyDirectory are final, while the endpoint fields
 * are plain static fields that any code can reassign; since each holds its own finished string,
 * reassigning one leaves the others unchanged.
 */
package com.quavifen.letuzuche.config;

/**
 * Api间的路径
 */
public class Urls {

    /**
     * domain
     */
    public static final String Domain = "https://www.carrental.example";
    /**
     * The version-check file sits outside the Api directory, directly under the domain: Domain +
     * "/appupdate/version.xml". Being built only from final strings, it is fixed when the class
     * loads and cannot be reassigned.
     */
    public static final String AppUpdata = Domain+"/appupdate/version"+".xml";
    /**
     * 接口都走这个路径
     */
    public static final String ApiCurrencyDirectory = Domain+"/Api/";
    /**
     * 发送验证码
     */
    public static String SendValidateCode = ApiCurrencyDirectory + "Api/send_validate_code.html";
    /**
     * 用户登录
     */
    public static String UserLogin = ApiCurrencyDirectory + "Api/user_login.html";
    /**
     * 用户注册
     */
    public static String UserRegister = ApiCurrencyDirectory + "Api/user_register.html";
    /**
     * 用户忘记密码
     */
    public static String UserForgetPass = ApiCurrencyDirectory + "Api/user_forget_pass.html";
    /**
     * 获取支付方式
     */
    public static String PayMethods = ApiCurrencyDirectory + "Payment/paymethods.html";
    /**
     * 账户流水
     */
    public static String CapitalFlow = ApiCurrencyDirectory + "User/capital_flow.html";
    /**
     * 提现
     */
    public static String Withdrawals = ApiCurrencyDirectory + "User/withdrawals.html";
    /**
     * 车主租用订单列表
     */
    public static String GetCarOwnerOrderList = ApiCurrencyDirectory + "Order/get_car_owner_order_list.html";
    /**
     * 获取我的消息列表
     */
    public static String MessageList = ApiCurrencyDirectory + "User/message_list.html";
    /**
     * 获取邀请码二维码
     */
    public static String GetUserInviteQrcode = ApiCurrencyDirectory + "User/get_user_invite_qrcode.html";
    /**
     * 车型列表
     */
    public static String GetCarBrandList = ApiCurrencyDirectory + "Car/get_car_brand_list.html";
    /**
     * 首页信息
     */
    public static String Index = ApiCurrencyDirectory + "Article/index.html";
    /**
     * 帮助中心
     */
    public static String HelpCenter = ApiCurrencyDirectory + "Article/helpCenter.html";
    /**
     * 文章页面
     */
    public static String PageUrlRegistrationAgreement = ApiCurrencyDirectory + "Article/article/id/1.html";
    /**
     * The three article pages share the "Article/article/id/" path and differ only in the numeric
     * id before ".html": 1 for the registration agreement, 2 here, 3 for the invitation page, so a
     * new page means a new id in the same pattern.
     */
    public static String PageUrlIntegral = ApiCurrencyDirectory + "Article/article/id/2.html";
    /**
     * Resolves to ApiCurrencyDirectory + "Article/article/id/3.html"; like its two neighbours it
     * is not final, so reassigning it changes only this one address.
     */
    public static String PageUrlInvitation = ApiCurrencyDirectory + "Article/article/id/3.html";

    /**
     * 获取热门搜索关键词
     */
    public static String GetHotKeys = ApiCurrencyDirectory + "Car/get_hot_keys.html";
    /**
     * 热门新闻列表
     */
    public static String NewsHot = ApiCurrencyDirectory + "Article/newsHot.html";
    /**
     * 新闻分类列表
     */
    public static String NewsCat = ApiCurrencyDirectory + "Article/newsCat.html";
    /**
     * 新闻列表
     */
    public static String NewsList = ApiCurrencyDirectory + "Article/newsList.html";
    /**
     * 搜索列表
     */
    public static String GetSearchList = ApiCurrencyDirectory + "Car/get_search_list.html";
    /**
     * 获取车辆详情
     */
    public static String GetCarDetail = ApiCurrencyDirectory + "Car/get_car_detail.html";
    /**
     * 优惠券列表
     */
    public static String CouponList = ApiCurrencyDirectory + "Coupon/couponList.html";
    /**
     * 领取优惠券
     */
    public static String GetCoupon = ApiCurrencyDirectory + "Coupon/getCoupon.html";
    /**
     * 获取车品牌 车型
     */
    public static String GetBrandCarStyle = ApiCurrencyDirectory + "Car/get_brand_car_style.html";
    /**
     * 获取车辆不可租用日期
     */
    public static String GetCarNotRentDate = ApiCurrencyDirectory + "User/get_car_not_rent_date.html";
    /**
     * 删除车辆
     */
    public static String DelCar = ApiCurrencyDirectory + "User/del_car.html";
    /**
     * 获取用户发布的车辆列表
     */
    public static String GetUserPublishCarList = ApiCurrencyDirectory + "User/get_user_publish_car_list.html";
    /**
     * 获取用户发布的车辆详情
     */
    public static String GetUserPublishCarDetail = ApiCurrencyDirectory + "User/get_user_publish_car_detail.html";

    /**
     * 用户资料
     */
    public static String GetUserInfo = ApiCurrencyDirectory + "User/get_user_info.html";
    /**
     * 编辑用户资料
     */
    public static String EditUserInfo = ApiCurrencyDirectory + "User/edit_user_info.html";
    /**
     * 绑定手机号
     */
    public static String BindMobile = ApiCurrencyDirectory + "User/bind_mobile.html";
    /**
     * 修改密码
     */
    public static String EditPass = ApiCurrencyDirectory + "User/edit_pass.html";
    /**
     * 用户邀请列表
     */
    public static String GetUserInviteUserList = ApiCurrencyDirectory + "User/get_user_invite_user_list.html";
    /**
     * 绑定支付宝
     */
    public static String BindAlipay = ApiCurrencyDirectory + "User/bind_alipay.html";
    /**
     * 获取实名认证信息
     */
    public static String GetUserCert = ApiCurrencyDirectory + "User/get_user_cert.html";
    /**
     * 实名认证
     */
    public static String UserCert = ApiCurrencyDirectory + "User/user_cert.html";
    /**
     * 车辆发布
     */
    public static String PublishCar = ApiCurrencyDirectory + "User/publish_car.html";
    /**
     * 设置车辆不可租用日期
     */
    public static String SetNotRentDate = ApiCurrencyDirectory + "User/set_not_rent_date.html";
    /**
     * 租用车辆
     */
    public static String SubOrder = ApiCurrencyDirectory + "Order/sub_order.html";
    /**
     * 计算租用金额
     */
    public static String CalcOrder = ApiCurrencyDirectory + "Order/calc_order.html";
    /**
     * 租车人订单列表
     */
    public static String GetUserOrderList = ApiCurrencyDirectory + "Order/get_user_order_list.html";
    /**
     * 租车人订单详情
     */
    public static String UserOrderDetail = ApiCurrencyDirectory + "Order/user_order_detail.html";
    /**
     * 车主订单详情
     */
    public static String CwOrderDetail = ApiCurrencyDirectory + "Order/cw_order_detail.html";
    /**
     * 提车
     */
    public static String PickUpCar = ApiCurrencyDirectory + "Order/pick_up_car.html";
    /**
     * 取消订单
     */
    public static String CancleOrder = ApiCurrencyDirectory + "Order/cancle_order.html";
    /**
     * 完成订单
     */
    public static String CompleteOrder = ApiCurrencyDirectory + "Order/complete_order.html";
    /**
     * 删除订单
     */
    public static String DelOrder = ApiCurrencyDirectory + "Order/del_order.html";
    /**
     * 拒绝订单
     */
    public static String DenyOrder = ApiCurrencyDirectory + "Order/deny_order.html";
    /**
     * 违章
     */
    public static String Violation = ApiCurrencyDirectory + "Order/violation.html";
    /**
     * 确认订单
     */
    public static String ConfirmOrder = ApiCurrencyDirectory + "Order/confirm_order.html";
    /**
     * 售后列表
     */
    public static String AfterSale = ApiCurrencyDirectory + "Order/aftersale.html";
    /**
     * 申请售后
     */
    public static String ApplyService = ApiCurrencyDirectory + "Order/apply_service.html";



}
