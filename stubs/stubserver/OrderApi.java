package stubserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.Req.fail;
import static stubserver.Req.m;
import static stubserver.Store.money;
import static stubserver.Store.price;
import static stubserver.Store.url;

/**
 * Orders: the quote, placing an order, the pay string and Alipay's notice, both sides' lists and
 * details, and the actions that move an order on:
 * WAITPAY -pay-> WAITCAROENERCM -confirm-> WAITSEND -pick_up-> HANDING -complete-> FINISH;
 * cancel (renter) from the first three, deny (owner) from WAITCAROENERCM; after-sale, service and
 * violation from HANDING or within 15 days of FINISH, to AFTERSALE, which complete ends.
 */
final class OrderApi {
    static final int POINTS_PER_YUAN = 100, HOLD_DAYS = 15, INCOME_DAYS = 7, PAY_MINUTES = 30;

    private final Store s;

    OrderApi(Store s, Map<String, Req.Api> r) {
        this.s = s;
        r.put("Order/calc_order", q -> quoteData(quote(q, q.user())));
        r.put("Order/sub_order", this::submit);
        r.put("Payment/paymethods", this::payString);
        r.put("Payment/notify", this::notice);
        r.put("Order/get_user_order_list", q -> list(q, false));
        r.put("Order/get_car_owner_order_list", q -> list(q, true));
        r.put("Order/user_order_detail", q -> detail(q, false));
        r.put("Order/cw_order_detail", q -> detail(q, true));
        r.put("Order/cancle_order", this::cancel);
        r.put("Order/pick_up_car", this::pickUp);
        r.put("Order/del_order", this::delete);
        r.put("Order/deny_order", this::deny);
        r.put("Order/confirm_order", this::confirm);
        r.put("Order/complete_order", this::complete);
        r.put("Order/apply_service", this::service);
        r.put("Order/aftersale", this::afterSale);
        r.put("Order/violation", this::violation);
    }

    // -------- quote and order --------
    private static final class Quote {
        Store.Car car;
        Store.Style st;
        Store.Coupon coupon;
        LocalDateTime start, end;
        int days, usablePoints, pointsUsed;
        double rent, couponPrice, pointsPrice, total;
        boolean online;
        List<Object> coupons = new ArrayList<>();
    }

    /** days x daily price, less the coupon (cid) and points (is_points) asked for, plus the deposit when is_deposit. */
    private Quote quote(Req q, Store.User u) {
        Quote k = new Quote();
        k.car = s.car(q.num("id", 0));
        if (k.car == null || k.car.check_status != 1) throw fail("车辆不存在或未通过审核");
        if (k.car.owner_id == u.id) throw fail("不能租用自己发布的车辆");
        if (u.driver.status != 1) throw fail("请先完成驾照认证");
        LocalDateTime now = Store.now();
        k.start = q.str("start_time").isEmpty() ? now.plusHours(2) : CarApi.time(q.str("start_time"));
        if (k.start == null) throw fail("取车时间格式错误");
        k.end = q.str("end_time").isEmpty() ? k.start.plusDays(1) : CarApi.time(q.str("end_time"));
        if (k.end == null) throw fail("还车时间格式错误");
        if (k.start.isBefore(now)) throw fail("取车时间不能早于当前时间");
        if (!k.end.isAfter(k.start)) throw fail("还车时间必须晚于取车时间");
        String busy = s.busy(k.car, k.start, k.end);
        if (busy != null) throw fail(busy);
        k.st = s.style(k.car.style_id);
        k.days = Store.days(k.start, k.end);
        k.rent = k.days * k.st.daily_price;
        for (Store.Coupon c : s.coupons) if (c.user_id == u.id && Store.couponStatus(c) == 0) k.coupons.add(UserApi.coupon(s, c));
        int cid = q.num("cid", 0);
        if (cid > 0) {
            k.coupon = Store.find(s.coupons, c -> c.id == cid && c.user_id == u.id && Store.couponStatus(c) == 0);
            if (k.coupon == null) throw fail("优惠券不可用");
            k.couponPrice = Math.min(k.rent, Store.find(s.coupon_tpls, t -> t.id == k.coupon.tpl_id).money);
        }
        k.usablePoints = (int) Math.min(u.points / POINTS_PER_YUAN, Math.floor(k.rent - k.couponPrice)) * POINTS_PER_YUAN;
        if (q.num("is_points", 0) == 1) {
            k.pointsUsed = k.usablePoints;
            k.pointsPrice = k.pointsUsed / (double) POINTS_PER_YUAN;
        }
        k.online = q.num("is_deposit", 1) == 1;
        k.total = k.rent - k.couponPrice - k.pointsPrice + (k.online ? k.st.deposit : 0);
        return k;
    }

    private static Map<String, Object> when(LocalDateTime t) {
        return m("date_format", t.format(Store.MIN),
                "date_time", t.format(DateTimeFormatter.ofPattern("MM月dd日 E HH:mm", Locale.CHINA)));
    }

    private static String depositMsg(double deposit, boolean online) {
        return "押金¥" + money(deposit) + (online ? "（线上支付）" : "（取车时线下支付）");
    }

    private Object quoteData(Quote k) {
        Store.Car c = k.car;
        return m("start", when(k.start), "end", when(k.end),
                "car", m("car_id", c.id, "img", url(c.car_45angle_img), "title", s.title(c), "car_variable", c.car_variable,
                        "car_type_str", s.carType(c), "car_license", c.car_license, "car_model", c.car_model,
                        "delivery_address", c.delivery_address, "daily_price", price(k.st.daily_price)),
                "days", k.days, "rent_msg", "共" + k.days + "天",
                "enable_use_points_msg", k.usablePoints > 0 ? "可用" + k.usablePoints + "积分" : "",
                "enable_discount_price_msg", k.usablePoints > 0 ? "抵扣¥" + money(k.usablePoints / (double) POINTS_PER_YUAN) : "",
                "coupon_list", k.coupons,
                "deposit_check_msg", "线上支付押金¥" + money(k.st.deposit),
                "rent_price_msg", "租金（¥" + price(k.st.daily_price) + "×" + k.days + "天）",
                "rent_price_str", "¥" + money(k.rent),
                "coupon_price_str", "-¥" + money(k.couponPrice),
                "points_price_str", "-¥" + money(k.pointsPrice),
                "deposit_msg", depositMsg(k.st.deposit, k.online),
                "order_amount", money(k.total), "order_amount_str", "¥" + money(k.total));
    }

    /** An order waiting for payment (30 minutes); its coupon and points are held. Answers its sn. */
    private Object submit(Req q) {
        Store.User u = q.user();
        Quote k = quote(q, u);
        Store.Order o = new Store.Order();
        o.id = s.nextId();
        o.user_id = u.id;
        o.car_id = k.car.id;
        o.state = Store.WAITPAY;
        o.start_time = k.start.format(Store.MIN);
        o.end_time = k.end.format(Store.MIN);
        o.days = k.days;
        o.daily_price = k.st.daily_price;
        o.rent_amount = k.rent;
        o.deposit = k.st.deposit;
        o.deposit_online = k.online;
        o.coupon_price = k.couponPrice;
        o.integral_money = k.pointsPrice;
        o.order_amount = k.total;
        o.user_note = q.str("user_note");
        o.add_time = Store.nowText();
        o.sn = Store.sn(o);
        if (k.coupon != null) {
            k.coupon.status = 1;
            k.coupon.order_id = o.id;
            o.coupon_id = k.coupon.id;
        }
        if (k.pointsUsed > 0) {
            o.points_used = k.pointsUsed;
            s.flow(u, "points", 0, k.pointsUsed, "租车抵扣（" + o.sn + "）", null, o.id);
        }
        s.orders.add(o);
        q.ok("订单已提交，请在" + PAY_MINUTES + "分钟内完成支付");
        return o.sn;
    }

    private Store.Order bySn(Store.User u, String sn) {
        Store.Order o = Store.find(s.orders, x -> x.sn.equals(sn));
        if (o == null || o.user_id != u.id) throw fail("订单不存在");
        return o;
    }

    /** The app-pay order string for an unpaid order (Alipay's orderInfo fields). */
    private Object payString(Req q) {
        Store.Order o = bySn(q.user(), q.str("sn"));
        if (o.state != Store.WAITPAY) throw fail("该订单无需支付");
        String biz = new com.google.gson.Gson().toJson(m("out_trade_no", o.sn, "total_amount", money(o.order_amount),
                "subject", s.title(s.car(o.car_id)) + " 租车订单", "product_code", "QUICK_MSECURITY_PAY",
                "timeout_express", PAY_MINUTES + "m"));
        // The order string carries no sign or sign_type parameter; Alipay's alipay.trade.app.pay
        // expects the order string the app hands to its SDK to be signed with the merchant's key.
        s.lastPay = "app_id=2021000000000000&biz_content=" + enc(biz) + "&charset=utf-8&format=json&method=alipay.trade.app.pay"
                + "&notify_url=" + enc(Store.DOMAIN + "/Api/Payment/notify.html")
                + "&timestamp=" + enc(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))) + "&version=1.0";
        q.ok("获取成功");
        return s.lastPay;
    }

    private static String enc(String v) { return URLEncoder.encode(v, StandardCharsets.UTF_8); }

    /** Alipay's notice (notify_url): out_trade_no paid when trade_status is TRADE_SUCCESS. */
    private Object notice(Req q) {
        if (!q.str("trade_status").equals("TRADE_SUCCESS") || !paid(s, q.str("out_trade_no"))) throw fail("fail");
        q.ok("success");
        return null;
    }

    static boolean paid(Store s, String sn) {
        Store.Order o = Store.find(s.orders, x -> x.sn.equals(sn) && x.state == Store.WAITPAY);
        if (o == null) return false;
        o.state = Store.WAITCAROENERCM;
        o.pay_time = Store.nowText();
        Store.Car c = s.car(o.car_id);
        s.message(o.user_id, "订单消息", "订单" + o.sn + "支付成功，等待车主确认");
        s.message(c.owner_id, "订单消息", "您的车辆" + c.car_license + "有新的租车订单" + o.sn + "，请尽快确认");
        return true;
    }

    // -------- lists and details --------
    private static final List<String> USER_TYPES = Arrays.asList("ALL", "WAITPAY", "WAITCAROENERCM", "WAITSEND", "HANDING", "AFTERSALE", "FINISH");
    private static final List<String> OWNER_TYPES = Arrays.asList("ALL", "WAITCAROENERCM", "WAITSEND", "HANDING", "AFTERSALE", "FINISH");

    private boolean ownerOf(Store.Order o, Store.User u) {
        return o.pay_time.length() > 0 && Store.find(s.cars, c -> c.id == o.car_id).owner_id == u.id;
    }

    /** By status name (FINISH also holds the cancelled and denied), newest first, 10 a page. */
    private Object list(Req q, boolean owner) {
        Store.User u = q.user();
        String type = q.str("type");
        if (!(owner ? OWNER_TYPES : USER_TYPES).contains(type)) throw fail("订单类型错误");
        List<Store.Order> list = new ArrayList<>();
        for (int i = s.orders.size() - 1; i >= 0; i--) {
            Store.Order o = s.orders.get(i);
            boolean side = owner ? ownerOf(o, u) && !o.owner_deleted : o.user_id == u.id && !o.user_deleted;
            String name = Store.STATE_NAMES[Math.min(o.state, Store.FINISH)];
            if (side && (type.equals("ALL") || type.equals(name))) list.add(o);
        }
        List<Object> out = new ArrayList<>();
        for (Store.Order o : Req.page(list, q.num("p", 1), 10)) out.add(item(o, owner));
        q.ok("获取成功");
        return out;
    }

    private Map<String, Object> item(Store.Order o, boolean owner) {
        Store.Car c = Store.find(s.cars, x -> x.id == o.car_id);
        return m("order_id", o.id, "order_sn", o.sn, "title", s.title(c), "img", url(c.car_45angle_img),
                "car_license", c.car_license, "car_model", c.car_model, "car_variable", c.car_variable, "car_type", s.carType(c),
                "daily_price", money(o.daily_price), "rent_amount", money(o.rent_amount), "deposit_msg", depositMsg(o.deposit, o.deposit_online),
                "time_out_time", o.state == Store.WAITPAY ? "请在" + LocalDateTime.parse(o.add_time, Store.MIN).plusMinutes(PAY_MINUTES)
                        .format(DateTimeFormatter.ofPattern("HH:mm")) + "前完成支付" : "",
                "status", Store.STATE_NAMES[o.state], "op", op(o, owner));
    }

    private Store.Order mine(Req q, Store.User u, boolean owner) {
        Store.Order o = s.order(q.num("oid", 0));
        if (o == null || (owner ? !ownerOf(o, u) || o.owner_deleted : o.user_id != u.id || o.user_deleted)) throw fail("订单不存在");
        return o;
    }

    private Object detail(Req q, boolean owner) {
        Store.User u = q.user();
        Store.Order o = mine(q, u, owner);
        Store.Car c = Store.find(s.cars, x -> x.id == o.car_id);
        Store.User other = s.user(owner ? o.user_id : c.owner_id);
        Map<String, Object> d = item(o, owner);
        String steps = "下单时间：" + o.add_time + (o.pay_time.isEmpty() ? "" : "\n支付时间：" + o.pay_time)
                + (o.confirm_time.isEmpty() ? "" : "\n车主确认：" + o.confirm_time) + (o.pick_time.isEmpty() ? "" : "\n取车时间：" + o.pick_time)
                + (o.finish_time.isEmpty() ? "" : "\n还车时间：" + o.finish_time) + (o.close_time.isEmpty() ? "" : "\n关闭时间：" + o.close_time);
        d.putAll(m("start_time", o.start_time, "end_time", o.end_time, "user_note", o.user_note,
                "order_amount", money(o.order_amount), "coupon_price", money(o.coupon_price), "integral_money", money(o.integral_money),
                "delivery_address", c.delivery_address, "rent_msg", "¥" + price(o.daily_price) + "×" + o.days + "天=¥" + money(o.rent_amount),
                "consignee", owner ? (other.driver.name.isEmpty() ? other.nickname : other.driver.name) : other.nickname,
                // the owner's number reaches the renter once the owner confirmed
                "mobile", owner || !o.confirm_time.isEmpty() ? other.mobile : "",
                "order_step_msg", steps, "after_imgs", o.after_imgs, "violation_imgs", o.violation_imgs));
        q.ok("获取成功");
        return d;
    }

    private boolean inHold(Store.Order o) {
        return o.state == Store.FINISH && LocalDateTime.parse(o.finish_time, Store.MIN).plusDays(HOLD_DAYS).isAfter(Store.now());
    }

    private static final String[] USER_MSG = {"待付款", "待车主确认", "待取车", "进行中", "售后处理中", "已完成", "已取消", "车主未通过"};
    private static final String[] OWNER_MSG = {"待付款", "待确认", "待交车", "租用中", "售后处理中", "已完成", "已取消", "已拒绝"};

    /** The buttons each side may press now, with their labels; the same rules as the actions below. */
    private Map<String, Object> op(Store.Order o, boolean owner) {
        int st = o.state;
        boolean closed = st == Store.FINISH || st == Store.CANCELLED || st == Store.DENIED;
        Map<String, Object> op = m("order_msg", (owner ? OWNER_MSG : USER_MSG)[st], "order_remark", o.remark,
                "after_sale_reason", o.after_sale_reason, "after_sale_result", o.after_sale_result,
                "violation_reason", o.violation_reason, "violation_result", o.violation_result,
                "btn_del", closed, "btn_del_msg", "删除订单");
        if (owner) {
            op.putAll(m("btn_confirm", st == Store.WAITCAROENERCM, "btn_confirm_msg", "通过",
                    "btn_deny", st == Store.WAITCAROENERCM, "btn_deny_msg", "不通过",
                    "btn_complete", st == Store.HANDING || st == Store.AFTERSALE, "btn_complete_msg", o.returned ? "售后完成" : "确认收车",
                    "btn_after_sale", afterSaleOpen(o), "btn_after_sale_msg", "申请售后",
                    "btn_violation", (st == Store.HANDING || inHold(o)) && o.violation_reason.isEmpty(), "btn_violation_msg", "违章报备"));
        } else {
            op.putAll(m("btn_pay", st == Store.WAITPAY, "btn_pay_msg", "去支付",
                    "btn_cancle", st == Store.WAITPAY || st == Store.WAITCAROENERCM, "btn_cancle_msg", "取消订单",
                    "btn_pick_up", st == Store.WAITSEND, "btn_pick_up_msg", "确认取车",
                    "btn_cancle_pick_up", st == Store.WAITSEND, "btn_cancle_pick_up_msg", "取消取车",
                    "btn_service", afterSaleOpen(o), "btn_service_msg", "客服介入",
                    "btn_deposit", st == Store.FINISH && o.deposit_online, "btn_deposit_msg", inHold(o) ? "押金返还中" : "押金已返还"));
        }
        return op;
    }

    // -------- actions --------
    private static Req.Fail notNow() { return fail("当前订单状态不能进行此操作"); }

    private static String remark(Req q) { return q.str("remark"); }

    /** The renter cancels before pick-up; what the order held comes back, a paid sum is refunded. */
    private Object cancel(Req q) {
        Store.Order o = mine(q, q.user(), false);
        if (o.state != Store.WAITPAY && o.state != Store.WAITCAROENERCM && o.state != Store.WAITSEND) throw notNow();
        boolean paid = o.state != Store.WAITPAY;
        o.state = Store.CANCELLED;
        o.close_time = Store.nowText();
        o.remark = remark(q).isEmpty() ? "" : "取消原因：" + remark(q);
        s.release(o);
        if (paid) {
            s.message(o.user_id, "订单消息", "订单" + o.sn + "已取消，已付款项¥" + money(o.order_amount) + "将原路退回");
            s.message(s.car(o.car_id).owner_id, "订单消息", "租客已取消订单" + o.sn);
        }
        q.ok("订单已取消");
        return null;
    }

    private Object pickUp(Req q) {
        Store.Order o = mine(q, q.user(), false);
        if (o.state != Store.WAITSEND) throw notNow();
        o.state = Store.HANDING;
        o.pick_time = Store.nowText();
        s.message(s.car(o.car_id).owner_id, "订单消息", "租客已确认取车，订单" + o.sn + "开始用车");
        q.ok("取车成功");
        return null;
    }

    /** Takes a closed order off the caller's own list (renter or owner). */
    private Object delete(Req q) {
        Store.User u = q.user();
        Store.Order o = s.order(q.num("oid", 0));
        boolean owner = o != null && o.user_id != u.id;
        o = mine(q, u, owner);
        if (o.state != Store.FINISH && o.state != Store.CANCELLED && o.state != Store.DENIED) throw notNow();
        if (owner) o.owner_deleted = true;
        else o.user_deleted = true;
        q.ok("删除成功");
        return null;
    }

    private Object deny(Req q) {
        Store.Order o = mine(q, q.user(), true);
        if (o.state != Store.WAITCAROENERCM) throw notNow();
        if (remark(q).isEmpty()) throw fail("请填写不通过的原因");
        o.state = Store.DENIED;
        o.close_time = Store.nowText();
        o.remark = "未通过原因：" + remark(q);
        s.release(o);
        s.message(o.user_id, "订单消息", "车主未通过订单" + o.sn + "（" + remark(q) + "），已付款项¥" + money(o.order_amount) + "将原路退回");
        q.ok("已拒绝该订单");
        return null;
    }

    /** The owner takes the order; the renter gets the owner's number by message. */
    private Object confirm(Req q) {
        Store.User u = q.user();
        Store.Order o = mine(q, u, true);
        if (o.state != Store.WAITCAROENERCM) throw notNow();
        o.state = Store.WAITSEND;
        o.confirm_time = Store.nowText();
        s.message(o.user_id, "订单消息", "车主已确认订单" + o.sn + "，车主电话" + u.mobile + "，请按时取车");
        q.ok("已确认订单");
        return null;
    }

    /** The owner has the car back: FINISH; on the first return the rent, deposit and points are settled. */
    private Object complete(Req q) {
        Store.Order o = mine(q, q.user(), true);
        if (o.state != Store.HANDING && o.state != Store.AFTERSALE) throw notNow();
        if (o.state == Store.AFTERSALE && o.returned) o.after_sale_result = "售后已处理完成";
        o.state = Store.FINISH;
        if (!o.returned) settle(o);
        q.ok("订单已完成");
        return null;
    }

    private void settle(Store.Order o) {
        o.returned = true;
        o.finish_time = Store.nowText();
        Store.User renter = s.user(o.user_id), owner = s.user(s.car(o.car_id).owner_id);
        String hold = Store.now().plusDays(HOLD_DAYS).format(Store.MIN);
        s.flow(owner, "money", 1, o.rent_amount, "租金收入（" + o.sn + "）", Store.now().plusDays(INCOME_DAYS).format(Store.MIN), o.id);
        s.flow(renter, "points", 1, Math.floor(o.rent_amount), "租车奖励积分（" + o.sn + "）", hold, o.id);
        if (o.deposit_online) {
            s.flow(renter, "money", 1, o.deposit - o.damages, "押金返还（" + o.sn + "）", hold, o.id);
            if (o.damages > 0) s.flow(owner, "money", 1, o.damages, "违章赔偿（" + o.sn + "）", hold, o.id);
        }
        s.message(renter.id, "订单消息", "订单" + o.sn + "已完成，押金将在" + HOLD_DAYS + "天后返还");
    }

    private boolean afterSaleOpen(Store.Order o) {
        return (o.state == Store.HANDING || inHold(o)) && o.after_sale_reason.isEmpty();
    }

    /** 客服介入: the renter asks for service (remark = the problem). */
    private Object service(Req q) {
        Store.Order o = mine(q, q.user(), false);
        if (!afterSaleOpen(o)) throw notNow();
        if (remark(q).isEmpty()) throw fail("请输入问题描述");
        o.state = Store.AFTERSALE;
        o.after_sale_reason = "客服介入：" + remark(q);
        o.after_sale_result = "客服将在24小时内与您联系";
        s.message(s.car(o.car_id).owner_id, "订单消息", "订单" + o.sn + "的租客申请了客服介入");
        q.ok("已提交，客服将尽快与您联系");
        return null;
    }

    /** 申请售后: the owner's after-sale request with its photos (afterimg[]). */
    private Object afterSale(Req q) {
        Store.Order o = mine(q, q.user(), true);
        if (!afterSaleOpen(o)) throw notNow();
        if (q.str("reason").isEmpty() || q.str("describe").isEmpty()) throw fail("请填写售后原因和问题描述");
        o.state = Store.AFTERSALE;
        o.after_sale_reason = "售后原因：" + q.str("reason") + "，" + q.str("describe");
        o.after_sale_result = "客服将在24小时内介入处理";
        o.after_imgs.addAll(q.fileList("afterimg[]"));
        s.message(o.user_id, "订单消息", "车主对订单" + o.sn + "申请了售后：" + q.str("reason"));
        q.ok("售后申请已提交");
        return null;
    }

    /** 违章报备: the owner reports a violation; the damages come out of the deposit. */
    private Object violation(Req q) {
        Store.Order o = mine(q, q.user(), true);
        if (!(o.state == Store.HANDING || inHold(o)) || !o.violation_reason.isEmpty()) throw notNow();
        double damages = q.dbl("damages", -1);
        if (q.str("reason").isEmpty()) throw fail("请填写违章原因");
        if (damages < 0) throw fail("请输入正确的赔偿金额");
        if (damages > o.deposit) throw fail("赔偿金额不能超过押金¥" + money(o.deposit));
        o.damages = damages;
        o.violation_reason = "违章报备：" + q.str("reason");
        o.violation_result = "违章赔偿¥" + money(damages) + (o.deposit_online ? "，从押金中扣除" : "，由车主从线下押金中扣除");
        o.violation_imgs.addAll(q.fileList("violationimg[]"));
        if (o.returned && o.deposit_online && damages > 0) { // already settled: take it from the deposit on its way back
            Store.Flow refund = Store.find(s.flows, f -> f.order_id == o.id && f.pending && f.desc.startsWith("押金返还"));
            if (refund != null) {
                refund.amount -= damages;
                s.flow(s.user(s.car(o.car_id).owner_id), "money", 1, damages, "违章赔偿（" + o.sn + "）", refund.complete_time, o.id);
            }
        }
        o.state = Store.AFTERSALE;
        s.message(o.user_id, "订单消息", "订单" + o.sn + "有违章报备：" + q.str("reason") + "，" + o.violation_result);
        q.ok("违章报备已提交");
        return null;
    }
}
