// Part of the stand-in for the servers that can't be had (see ReplacementServer).
package stubserver;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static stubserver.Req.fail;
import static stubserver.Req.m;
import static stubserver.Store.money;
import static stubserver.Store.url;

/**
 * Accounts and the user centre: SMS codes, register, login, passwords, user data and counters,
 * mobile binding, certification, messages, ledger, withdrawals, Alipay account, invitations,
 * coupons.
 */
final class UserApi {
    /** The key literal the app encrypts the mobile with (CurrencyOP.GetSmsCode). */
    static final String AES_KEY = "YOUR_AES_KEY_16B";
    /** SMS scenes: 1 register, 2 forgotten password, 3 change mobile (flag 1 current, 2 new), 4 change password. */
    static final int REGISTER = 1, FORGET = 2, BIND = 3, PASSWORD = 4;

    private final Store s;

    UserApi(Store s, Map<String, Req.Api> r) {
        this.s = s;
        r.put("Api/send_validate_code", this::sendCode);
        r.put("Api/user_register", this::register);
        r.put("Api/user_login", this::login);
        r.put("Api/user_forget_pass", this::forgetPass);
        r.put("User/edit_pass", this::editPass);
        r.put("User/get_user_info", this::userInfo);
        r.put("User/edit_user_info", this::editInfo);
        r.put("User/bind_mobile", this::bindMobile);
        r.put("User/get_user_cert", this::getCert);
        r.put("User/user_cert", this::cert);
        r.put("User/message_list", this::messages);
        r.put("User/capital_flow", this::capitalFlow);
        r.put("User/withdrawals", this::withdraw);
        r.put("User/bind_alipay", this::bindAlipay);
        r.put("User/get_user_invite_user_list", this::invitees);
        r.put("User/get_user_invite_qrcode", this::inviteQrcode);
        r.put("Coupon/couponList", this::couponList);
        r.put("Coupon/getCoupon", this::getCoupon);
    }

    // -------- SMS codes and accounts --------
    private Object sendCode(Req q) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(java.nio.charset.StandardCharsets.UTF_8), "AES"));
        String mobile;
        try {
            mobile = new String(c.doFinal(Base64.getDecoder().decode(q.str("mobile"))), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw fail("手机号码解析失败");
        }
        checkMobile(mobile);
        int scene = q.num("scene", 0);
        Store.User known = s.userByMobile(mobile);
        switch (scene) {
            case REGISTER:
                if (known != null) throw fail("该手机号已注册");
                break;
            case FORGET:
                if (known == null) throw fail("该手机号未注册");
                break;
            case BIND:
                if (q.num("flag", 1) == 2) {
                    q.user();
                    if (known != null) throw fail("该手机号已被绑定");
                } else if (!q.user().mobile.equals(mobile)) throw fail("请使用当前绑定的手机号");
                break;
            case PASSWORD:
                if (!q.user().mobile.equals(mobile)) throw fail("请使用当前绑定的手机号");
                break;
            default:
                throw fail("未知的验证码场景");
        }
        s.code(mobile, scene);
        q.ok("验证码已发送");
        return null;
    }

    private static void checkMobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw fail("手机号码格式不正确");
    }

    private static void checkPasswords(Req q) {
        String pw = q.str("password");
        if (pw.length() < 6 || pw.length() > 20) throw fail("密码长度为6-20位");
        if (!pw.equals(q.str("repassword"))) throw fail("两次输入的密码不一致");
    }

    private void checkCode(String mobile, int scene, Req q) {
        if (!s.checkCode(mobile, scene, q.str("code"))) throw fail("验证码错误或已失效");
    }

    private Object register(Req q) {
        String mobile = q.str("mobile");
        checkMobile(mobile);
        if (s.userByMobile(mobile) != null) throw fail("该手机号已注册");
        checkPasswords(q);
        checkCode(mobile, REGISTER, q);
        Store.User u = new Store.User();
        u.id = s.nextId();
        u.mobile = mobile;
        u.password = q.str("password");
        u.nickname = "用户" + mobile.substring(7);
        u.head_pic = "/Uploads/seed/head_default.png";
        u.reg_time = Store.nowText();
        u.token = s.token();
        s.users.add(u);
        s.message(u.id, "系统消息", "欢迎注册，完成驾照认证后即可租车。");
        q.ok("注册成功");
        return m("token", u.token, "mobile", u.mobile);
    }

    private Object login(Req q) {
        Store.User u = s.userByMobile(q.str("mobile"));
        if (u == null) throw fail("该手机号未注册");
        if (!u.password.equals(q.str("password"))) throw fail("密码错误");
        u.token = s.token(); // a new login ends the earlier one
        q.ok("登录成功");
        return m("token", u.token, "mobile", u.mobile);
    }

    private Object forgetPass(Req q) {
        Store.User u = s.userByMobile(q.str("mobile"));
        if (u == null) throw fail("该手机号未注册");
        checkPasswords(q);
        checkCode(u.mobile, FORGET, q);
        u.password = q.str("password");
        q.ok("密码已重置，请重新登录");
        return null;
    }

    private Object editPass(Req q) {
        Store.User u = q.user();
        checkPasswords(q);
        checkCode(u.mobile, PASSWORD, q);
        u.password = q.str("password");
        q.ok("密码修改成功");
        return null;
    }

    // -------- user data --------
    private Object userInfo(Req q) {
        Store.User u = q.user();
        int[] mine = new int[8], owned = new int[8];
        for (Store.Order o : s.orders) {
            if (o.user_id == u.id) mine[o.state]++;
            else if (o.pay_time.length() > 0 && s.car(o.car_id) != null && s.car(o.car_id).owner_id == u.id) owned[o.state]++;
        }
        double arriving = 0;
        int arrivingPoints = 0;
        for (Store.Flow f : s.flows) {
            if (f.user_id == u.id && f.pending) {
                if (f.kind.equals("money")) arriving += f.type == 1 ? f.amount : -f.amount;
                else arrivingPoints += f.type == 1 ? (int) f.amount : -(int) f.amount;
            }
        }
        int unread = 0, coupons = 0, invites = 0;
        for (Store.Message msg : s.messages) if (msg.user_id == u.id && msg.status == 0) unread++;
        for (Store.Coupon c : s.coupons) if (c.user_id == u.id && Store.couponStatus(c) == 0) coupons++;
        for (Store.User other : s.users) if (other.invited_by == u.id) invites++;
        Map<String, Object> basic = m(
                "id", u.id, "mobile", u.mobile, "nickname", u.nickname, "head_pic", url(u.head_pic),
                "user_money", money(u.money), "imminent_arrival", money(arriving),
                "pay_points", u.points, "imminent_points", arrivingPoints,
                "cert_status", u.driver.status, "is_cert_success", u.driver.status == 1,
                "is_car_owner", u.owner.status == 1,
                "is_bind_alipay", !u.alipay_account.isEmpty(), "bind_alipay_account", u.alipay_account, "bind_alipay_name", u.alipay_name,
                "not_pay_count", mine[Store.WAITPAY], "not_check_count", mine[Store.WAITCAROENERCM],
                "not_pick_up_count", mine[Store.WAITSEND], "ongoing_count", mine[Store.HANDING],
                "after_sale_count", mine[Store.AFTERSALE],
                "message_count", unread, "invite_count", invites, "coupon_count", coupons);
        Map<String, Object> owner = m(
                "car_status", u.owner.status, "is_cert_success", u.owner.status == 1,
                "not_check_count", owned[Store.WAITCAROENERCM], "not_pick_up_count", owned[Store.WAITSEND],
                "ongoing_count", owned[Store.HANDING], "after_sale_count", owned[Store.AFTERSALE]);
        q.ok("获取成功");
        return m("basic", basic, "car_owner", owner);
    }

    private Object editInfo(Req q) {
        Store.User u = q.user();
        String nickname = q.params.containsKey("nickname") ? q.str("nickname") : null;
        String head = q.file("head_pic");
        if (nickname == null && head == null) throw fail("没有要修改的内容");
        if (nickname != null) {
            if (nickname.isEmpty() || nickname.length() > 16) throw fail("昵称长度为1-16个字");
            u.nickname = nickname;
        }
        if (head != null) u.head_pic = head;
        q.ok("修改成功");
        return null;
    }

    /** Step 1 proves the current mobile and hands out an authkey; step 2 binds the new mobile with it. */
    private Object bindMobile(Req q) {
        Store.User u = q.user();
        int step = q.num("step", 0);
        if (step == 1) {
            checkCode(u.mobile, BIND, q);
            u.authkey = s.token();
            q.ok("验证成功");
            return u.authkey;
        }
        if (step != 2) throw fail("参数错误");
        String mobile = q.str("mobile");
        checkMobile(mobile);
        if (u.authkey == null || !u.authkey.equals(q.str("authkey"))) throw fail("请先验证原手机号");
        if (s.userByMobile(mobile) != null) throw fail("该手机号已被绑定");
        checkCode(mobile, BIND, q);
        u.mobile = mobile;
        u.authkey = null;
        q.ok("手机号更换成功");
        return null;
    }

    // -------- certification: cert_type 0 driver's licence (member), 1 car owner --------
    private Object getCert(Req q) {
        Store.User u = q.user();
        Store.Cert c = q.num("cert_type", 0) == 1 ? u.owner : u.driver;
        q.ok("获取成功");
        return m("cert_status", c.status, "name", c.name, "id_card_code", c.id_card_code, "driving_age", c.driving_age,
                "admit_car_model", c.admit_car_model, "id_card_front", url(c.id_card_front), "id_card_back", url(c.id_card_back),
                "driver_license_front", url(c.driver_license_front), "driver_license_back", url(c.driver_license_back),
                "is_not_pass", c.status == 3, "remark", c.remark);
    }

    /** A complete submission is approved at once; an incomplete one is refused with what is missing. */
    private Object cert(Req q) {
        Store.User u = q.user();
        int type = q.num("cert_type", -1);
        if (type != 0 && type != 1) throw fail("认证类型错误");
        Store.Cert c = type == 1 ? u.owner : u.driver;
        c.name = q.str("name");
        c.id_card_code = q.str("id_card_code");
        String f;
        if ((f = q.file("id_card_front")) != null) c.id_card_front = f;
        if ((f = q.file("id_card_back")) != null) c.id_card_back = f;
        List<String> missing = new ArrayList<>();
        if (c.name.isEmpty()) missing.add("真实姓名");
        if (!c.id_card_code.matches("\\d{17}[\\dXx]")) missing.add("正确的身份证号码");
        if (c.id_card_front.isEmpty()) missing.add("身份证正面照");
        if (c.id_card_back.isEmpty()) missing.add("身份证反面照");
        if (type == 0) {
            c.driving_age = q.str("driving_age");
            c.admit_car_model = q.str("admit_car_model");
            if ((f = q.file("driver_license_front")) != null) c.driver_license_front = f;
            if ((f = q.file("driver_license_back")) != null) c.driver_license_back = f;
            if (c.driving_age.isEmpty()) missing.add("驾龄");
            if (c.admit_car_model.isEmpty()) missing.add("准驾车型");
            if (c.driver_license_front.isEmpty()) missing.add("驾驶证正面照");
            if (c.driver_license_back.isEmpty()) missing.add("驾驶证反面照");
        }
        String what = type == 1 ? "车主认证" : "驾照认证";
        if (!missing.isEmpty()) {
            c.status = 3;
            c.remark = "资料不完整，缺少：" + String.join("、", missing);
            s.message(u.id, "认证消息", what + "未通过：" + c.remark);
            throw fail(c.remark);
        }
        c.status = 1;
        c.remark = "";
        s.message(u.id, "认证消息", what + "已通过");
        q.ok("认证成功");
        return null;
    }

    // -------- messages, ledger, balance --------
    private Object messages(Req q) {
        Store.User u = q.user();
        List<Object> out = new ArrayList<>();
        List<Store.Message> mine = new ArrayList<>();
        for (int i = s.messages.size() - 1; i >= 0; i--) if (s.messages.get(i).user_id == u.id) mine.add(s.messages.get(i));
        for (Store.Message msg : Req.page(mine, q.num("p", 1), q.num("psize", 10))) {
            out.add(m("id", msg.id, "status", msg.status, "category", msg.category, "time", msg.time, "message", msg.message));
            msg.status = 1; // read once listed
        }
        q.ok("获取成功");
        return out;
    }

    /** type 0 balance statement, 1 money about to arrive, 2 points about to arrive, 3 points statement. */
    private Object capitalFlow(Req q) {
        Store.User u = q.user();
        int type = q.num("type", 0);
        if (type < 0 || type > 3) throw fail("类型错误");
        String kind = type <= 1 ? "money" : "points";
        boolean pending = type == 1 || type == 2;
        List<Store.Flow> lines = new ArrayList<>();
        for (int i = s.flows.size() - 1; i >= 0; i--) {
            Store.Flow f = s.flows.get(i);
            if (f.user_id == u.id && f.kind.equals(kind) && f.pending == pending) lines.add(f);
        }
        List<Object> out = new ArrayList<>();
        for (Store.Flow f : Req.page(lines, q.num("p", 1), q.num("psize", 10))) {
            boolean cash = f.kind.equals("money");
            out.add(m("id", f.id, "type", f.type, "desc", f.desc, "change_time", f.change_time, "complete_time", f.complete_time,
                    "user_money", cash ? money(f.amount) : "0.00", "now_money", cash && !f.pending ? money(f.now) : "",
                    "frozen_money", cash && f.pending ? money(f.amount) : "0.00",
                    "pay_points", !cash && !f.pending ? (int) f.amount : 0, "frozen_points", !cash && f.pending ? (int) f.amount : 0));
        }
        q.ok("获取成功");
        return out;
    }

    private Object withdraw(Req q) {
        Store.User u = q.user();
        double amount = q.dbl("money", -1);
        if (amount <= 0) throw fail("请输入正确的提现金额");
        if (amount > u.money + 1e-9) throw fail("提现金额不能大于账户余额");
        if (u.alipay_account.isEmpty()) throw fail("请先绑定支付宝账号");
        // Only the ledger changes here: the flow is settled at once, so the balance drops within
        // this call, and no money reaches the Alipay account, which a real withdrawal would pay
        // out.
        s.flow(u, "money", 0, amount, "提现到支付宝（" + u.alipay_account + "）", null, 0);
        s.message(u.id, "资金消息", "您申请的提现¥" + money(amount) + "已转入支付宝账号" + u.alipay_account);
        q.ok("提现申请已提交");
        return null;
    }

    private Object bindAlipay(Req q) {
        Store.User u = q.user();
        if (q.str("alipay_account").isEmpty()) throw fail("请输入支付宝账号");
        if (q.str("alipay_name").isEmpty()) throw fail("请输入真实姓名");
        u.alipay_account = q.str("alipay_account");
        u.alipay_name = q.str("alipay_name");
        q.ok("绑定成功");
        return null;
    }

    // -------- invitations --------
    static String inviteCode(Store.User u) { return Integer.toString(100000 + u.id * 7, 36).toUpperCase(); }

    static String inviteLink(Store.User u) { return Store.DOMAIN + "/Api/Article/article/id/3.html?invite=" + inviteCode(u); }

    /** type 1 invited members, type 2 invited users who became car owners. */
    private Object invitees(Req q) {
        Store.User u = q.user();
        int type = q.num("type", 1);
        List<Store.User> list = new ArrayList<>();
        for (Store.User o : s.users) if (o.invited_by == u.id && (o.owner.status == 1) == (type == 2)) list.add(o);
        List<Object> out = new ArrayList<>();
        for (Store.User o : Req.page(list, q.num("p", 1), q.num("psize", 10))) {
            boolean owner = o.owner.status == 1;
            out.add(m("id", o.id, "head_pic", url(o.head_pic), "nickname", o.nickname,
                    "mobile", o.mobile.substring(0, 3) + "****" + o.mobile.substring(7),
                    "desc", (owner ? "已成为车主 " : "注册于 ") + o.reg_time, "money", money(owner ? 60 : 10)));
        }
        q.ok("获取成功");
        return out;
    }

    /** The QR code image of the user's invite link, kept like an upload and given by URL. */
    private Object inviteQrcode(Req q) {
        Store.User u = q.user();
        String path = "/Uploads/qrcode/" + inviteCode(u) + ".png";
        s.files.computeIfAbsent(path, k -> Png.qr(inviteLink(u)));
        q.ok("获取成功");
        return m("qrcode", url(path), "invite_url", inviteLink(u), "invite_code", inviteCode(u));
    }

    // -------- coupons: type 0 usable, 1 used, 2 expired --------
    static Map<String, Object> coupon(Store s, Store.Coupon c) {
        Store.CouponTpl t = Store.find(s.coupon_tpls, k -> k.id == c.tpl_id);
        return m("id", c.id, "name", t.name, "type", t.type, "money", Store.price(t.money), "status", Store.couponStatus(c),
                "use_start_time", c.use_start_time, "use_end_time", c.use_end_time);
    }

    private Object couponList(Req q) {
        Store.User u = q.user();
        int type = q.num("type", 0);
        List<Store.Coupon> list = new ArrayList<>();
        for (int i = s.coupons.size() - 1; i >= 0; i--) {
            Store.Coupon c = s.coupons.get(i);
            if (c.user_id == u.id && Store.couponStatus(c) == type) list.add(c);
        }
        List<Object> out = new ArrayList<>();
        for (Store.Coupon c : Req.page(list, q.num("p", 1), q.num("psize", 10))) out.add(coupon(s, c));
        q.ok("获取成功");
        return out;
    }

    private Object getCoupon(Req q) {
        Store.User u = q.user();
        String command = q.str("command");
        Store.CouponTpl t = Store.find(s.coupon_tpls, k -> k.command.equals(command));
        if (command.isEmpty() || t == null) throw fail("口令无效");
        if (Store.find(s.coupons, c -> c.user_id == u.id && c.tpl_id == t.id) != null) throw fail("您已领取过该优惠券");
        Store.Coupon c = new Store.Coupon();
        c.id = s.nextId();
        c.user_id = u.id;
        c.tpl_id = t.id;
        c.use_start_time = java.time.LocalDate.now().format(Store.DAY);
        c.use_end_time = java.time.LocalDate.now().plusDays(t.valid_days).format(Store.DAY);
        s.coupons.add(c);
        s.message(u.id, "优惠券", "您已领取" + t.name + "（¥" + Store.price(t.money) + "），有效期至" + c.use_end_time);
        q.ok("领取成功");
        return null;
    }
}
