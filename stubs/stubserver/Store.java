package stubserver;

import com.google.gson.Gson;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

/**
 * The replacement server's one in-memory store: the records of seed.json, typed, plus what the
 * calls add. Times in the seed may be relative ("+3 10:00" = in three days at 10:00, "now", "-2"
 * = two days ago as a date); they are fixed when the seed is read. Callers hold the store's lock.
 */
final class Store {
    static final String DOMAIN = "https://www.carrental.example";
    static final DateTimeFormatter MIN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final String[] CAR_TYPES = {"全部车型", "低调型", "奢华型"};

    // 订单状态 (the order of OrderOP's user status table, less ALL), then the two closed states
    static final int WAITPAY = 0, WAITCAROENERCM = 1, WAITSEND = 2, HANDING = 3, AFTERSALE = 4, FINISH = 5,
            CANCELLED = 6, DENIED = 7;
    static final String[] STATE_NAMES = {"WAITPAY", "WAITCAROENERCM", "WAITSEND", "HANDING", "AFTERSALE", "FINISH",
            "CANCELLED", "DENIED"};

    static class Cert {
        int status; // 0 未认证, 1 认证成功, 2 认证中, 3 认证失败
        String name = "", id_card_code = "", driving_age = "", admit_car_model = "", id_card_front = "",
                id_card_back = "", driver_license_front = "", driver_license_back = "", remark = "";
    }

    static class User {
        int id, invited_by, points;
        double money;
        String mobile, password, token, nickname = "", head_pic = "", reg_time = "", alipay_account = "",
                alipay_name = "", authkey;
        Cert driver = new Cert(), owner = new Cert();
    }

    static class Brand { int id; String name, letter; }

    static class Style { int id, brand_id, tid; String style_name; double daily_price, deposit; }

    static class Car {
        int id, owner_id, brand_id, style_id, check_status; // check_status 0 审核中, 1 通过, 2 未通过
        double latitude, longitude;
        boolean recommend, deleted;
        String car_license = "", car_model = "", car_variable = "", car_color = "", driving_license_reg_time = "",
                delivery_address = "", delivery_address_des = "", car_des = "", remark = "", add_time = "",
                driving_license_front = "", driving_license_back = "", car_45angle_img = "", car_side_img = "",
                car_front_img = "", car_tail_img = "", car_control_img = "";
        List<String> not_rent = new ArrayList<>();
    }

    static class Order {
        int id, user_id, car_id, state, days, coupon_id, points_used;
        double daily_price, rent_amount, coupon_price, integral_money, deposit, order_amount, damages;
        boolean deposit_online, returned, user_deleted, owner_deleted;
        String sn, start_time, end_time, user_note = "", remark = "", add_time, pay_time = "", confirm_time = "",
                pick_time = "", finish_time = "", close_time = "", after_sale_reason = "", after_sale_result = "",
                violation_reason = "", violation_result = "";
        List<String> after_imgs = new ArrayList<>(), violation_imgs = new ArrayList<>();
    }

    static class CouponTpl { int id, valid_days; String name, type, command; double money; }

    static class Coupon { int id, user_id, tpl_id, order_id, status; String use_start_time, use_end_time; }

    static class Message { int id, user_id, status; String category, time, message; }

    /** A ledger line: kind "money" or "points"; pending until complete_time; type 1 in, 0 out. */
    static class Flow {
        int id, user_id, order_id, type;
        boolean pending;
        double amount, now;
        String kind, desc, change_time, complete_time = "";
    }

    static class NewsCat { int cat_id; String cat_name; }

    static class Article { int id, cat_id; boolean hot; String title, keywords = "", add_time = "", img = "", content = ""; }

    static class Link { String img, link; }

    static class Place {
        String id, name, type, tel = "", address, province, city, district, township, citycode, adcode;
        double lng, lat;
    }

    static class Update { int version; String name, url; }

    // -------- the records --------
    List<User> users = new ArrayList<>();
    List<Brand> brands = new ArrayList<>();
    List<Style> styles = new ArrayList<>();
    List<Car> cars = new ArrayList<>();
    List<Order> orders = new ArrayList<>();
    List<CouponTpl> coupon_tpls = new ArrayList<>();
    List<Coupon> coupons = new ArrayList<>();
    List<Message> messages = new ArrayList<>();
    List<Flow> flows = new ArrayList<>();
    List<NewsCat> news_cats = new ArrayList<>();
    List<Article> articles = new ArrayList<>();
    List<Integer> help = new ArrayList<>();
    List<Link> adtop = new ArrayList<>(), admid = new ArrayList<>();
    Map<String, Integer> hot_keys = new LinkedHashMap<>();
    List<Place> places = new ArrayList<>();
    Update update;
    String notice = "";
    String apk_bytes = "";

    // -------- what the calls add --------
    transient int seq = 10000;
    transient final Map<String, String[]> sms = new LinkedHashMap<>(); // mobile#scene -> code, expiry
    transient final Map<String, byte[]> files = new LinkedHashMap<>(); // /Uploads/... -> bytes
    transient String lastPay = "";
    transient final Random random = new Random();

    static Store load(Path seed) throws Exception {
        Store s;
        try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            s = new Gson().fromJson(r, Store.class);
        }
        for (User u : s.users) u.reg_time = at(u.reg_time);
        for (Car c : s.cars) {
            c.add_time = at(c.add_time);
            c.not_rent.replaceAll(Store::at);
        }
        for (Order o : s.orders) {
            o.start_time = at(o.start_time);
            o.end_time = at(o.end_time);
            o.add_time = at(o.add_time);
            o.pay_time = at(o.pay_time);
            o.confirm_time = at(o.confirm_time);
            o.pick_time = at(o.pick_time);
            o.finish_time = at(o.finish_time);
            o.close_time = at(o.close_time);
            Style st = s.style(s.car(o.car_id).style_id);
            o.days = days(LocalDateTime.parse(o.start_time, MIN), LocalDateTime.parse(o.end_time, MIN));
            o.daily_price = st.daily_price;
            o.rent_amount = o.days * st.daily_price;
            o.deposit = st.deposit;
            o.order_amount = o.rent_amount - o.coupon_price - o.integral_money + (o.deposit_online ? o.deposit : 0);
            if (o.sn == null) o.sn = sn(o);
        }
        for (Coupon c : s.coupons) { c.use_start_time = at(c.use_start_time); c.use_end_time = at(c.use_end_time); }
        for (Message m : s.messages) m.time = at(m.time);
        for (Flow f : s.flows) { f.change_time = at(f.change_time); f.complete_time = at(f.complete_time); }
        for (Article a : s.articles) a.add_time = at(a.add_time);
        return s;
    }

    /** Resolves a relative seed time: "now", "+N HH:mm" (a time) or "+N" (a date); others stay. */
    static String at(String v) {
        if (v == null) return "";
        if (v.equals("now")) return now().format(MIN);
        if (!v.matches("[+-]\\d+( \\d\\d:\\d\\d)?")) return v;
        String[] p = v.split(" ");
        LocalDate d = LocalDate.now().plusDays(Integer.parseInt(p[0]));
        return p.length == 1 ? d.format(DAY) : d + " " + p[1];
    }

    static LocalDateTime now() { return LocalDateTime.now().withSecond(0).withNano(0); }

    static String nowText() { return now().format(MIN); }

    /** Whole rental days, any part of a day counting as one. */
    static int days(LocalDateTime start, LocalDateTime end) {
        long minutes = java.time.Duration.between(start, end).toMinutes();
        return (int) Math.max(1, (minutes + 1439) / 1440);
    }

    static String sn(Order o) {
        return LocalDateTime.parse(o.add_time, MIN).format(DateTimeFormatter.ofPattern("yyyyMMddHHmm")) + String.format("%05d", o.id % 100000);
    }

    static String money(double v) { return String.format(Locale.US, "%.2f", v); }

    static String price(double v) { return v == Math.rint(v) ? String.format(Locale.US, "%.0f", v) : money(v); }

    static String url(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? (path == null ? "" : path) : DOMAIN + path;
    }

    int nextId() { return ++seq; }

    // -------- look-ups --------
    static <T> T find(List<T> list, Predicate<T> p) {
        for (T t : list) if (p.test(t)) return t;
        return null;
    }

    User userByToken(String token) { return token == null || token.isEmpty() ? null : find(users, u -> token.equals(u.token)); }

    User userByMobile(String mobile) { return find(users, u -> u.mobile.equals(mobile)); }

    User user(int id) { return find(users, u -> u.id == id); }

    Brand brand(int id) { return find(brands, b -> b.id == id); }

    Style style(int id) { return find(styles, t -> t.id == id); }

    Car car(int id) { return find(cars, c -> c.id == id && !c.deleted); }

    Order order(int id) { return find(orders, o -> o.id == id); }

    String title(Car c) { return brand(c.brand_id).name + " " + style(c.style_id).style_name; }

    String carType(Car c) { return CAR_TYPES[style(c.style_id).tid]; }

    /** The renter still has the car (or will have it) in these states. */
    static boolean holdsCar(Order o) {
        return o.state <= HANDING || (o.state == AFTERSALE && !o.returned);
    }

    /** Why the car can't be rented from start to end, or null when it can. */
    String busy(Car c, LocalDateTime start, LocalDateTime end) {
        for (Order o : orders) {
            if (o.car_id == c.id && holdsCar(o)
                    && LocalDateTime.parse(o.start_time, MIN).isBefore(end) && start.isBefore(LocalDateTime.parse(o.end_time, MIN)))
                return "该时间段车辆已被预订";
        }
        for (String d : c.not_rent) {
            LocalDate day = LocalDate.parse(d, DAY);
            if (!day.isBefore(start.toLocalDate()) && !day.isAfter(end.toLocalDate())) return "该时间段车主暂停出租";
        }
        return null;
    }

    /** 0 idle, 1 rented out now, 2 not for rent today. */
    int rentStatus(Car c) {
        for (Order o : orders) if (o.car_id == c.id && (o.state == HANDING || (o.state == AFTERSALE && !o.returned))) return 1;
        return c.not_rent.contains(LocalDate.now().format(DAY)) ? 2 : 0;
    }

    void message(int userId, String category, String text) {
        Message m = new Message();
        m.id = nextId();
        m.user_id = userId;
        m.category = category;
        m.time = nowText();
        m.message = text;
        messages.add(m);
    }

    /** A settled line moves the balance now; a pending one when its time comes (see tick). */
    Flow flow(User u, String kind, int type, double amount, String desc, String completeTime, int orderId) {
        Flow f = new Flow();
        f.id = nextId();
        f.user_id = u.id;
        f.kind = kind;
        f.type = type;
        f.amount = amount;
        f.desc = desc;
        f.change_time = nowText();
        f.order_id = orderId;
        f.pending = completeTime != null;
        f.complete_time = completeTime == null ? f.change_time : completeTime;
        flows.add(f);
        if (!f.pending) settle(f);
        return f;
    }

    private void settle(Flow f) {
        User u = user(f.user_id);
        double delta = f.type == 1 ? f.amount : -f.amount;
        if (f.kind.equals("money")) f.now = u.money = u.money + delta;
        else f.now = u.points = (int) (u.points + delta);
        f.pending = false;
    }

    /** Time-driven rules, run before every call: unpaid orders lapse, pending ledger lines arrive. */
    void tick() {
        LocalDateTime now = now();
        for (Order o : orders) {
            if (o.state == WAITPAY && LocalDateTime.parse(o.add_time, MIN).plusMinutes(30).isBefore(now)) {
                o.state = CANCELLED;
                o.close_time = nowText();
                o.remark = "超时未支付，订单已自动取消";
                release(o);
            }
        }
        for (Flow f : flows) {
            if (f.pending && !LocalDateTime.parse(f.complete_time, MIN).isAfter(now)) {
                f.change_time = f.complete_time;
                settle(f);
            }
        }
    }

    /** Gives back the coupon and points an unpaid or cancelled order held. */
    void release(Order o) {
        Coupon c = find(coupons, k -> k.id == o.coupon_id);
        if (c != null && c.order_id == o.id) { c.status = 0; c.order_id = 0; }
        if (o.points_used > 0) flow(user(o.user_id), "points", 1, o.points_used, "订单取消，返还积分（" + o.sn + "）", null, o.id);
        o.points_used = 0;
    }

    /** 0 usable, 1 used, 2 expired. */
    static int couponStatus(Coupon c) {
        if (c.status == 1) return 1;
        return LocalDate.parse(c.use_end_time, DAY).isBefore(LocalDate.now()) ? 2 : 0;
    }

    String code(String mobile, int scene) {
        String code = String.format("%06d", random.nextInt(1000000));
        // The code is only kept here, for checkCode to compare within ten minutes. No text message
        // is sent, unlike a real SMS verification service, which delivers the code to the phone. A
        // test has to read the code from the sms map under the key mobile#scene.
        sms.put(mobile + "#" + scene, new String[]{code, now().plusMinutes(10).format(MIN)});
        return code;
    }

    /** Checks and uses up the code sent to mobile for scene. */
    boolean checkCode(String mobile, int scene, String code) {
        String[] c = sms.get(mobile + "#" + scene);
        if (c == null || !c[0].equals(code) || LocalDateTime.parse(c[1], MIN).isBefore(now())) return false;
        sms.remove(mobile + "#" + scene);
        return true;
    }

    String token() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 32; i++) b.append(Integer.toHexString(random.nextInt(16)));
        return b.toString();
    }

    String save(String name, byte[] bytes) {
        String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase(Locale.ROOT) : ".jpg";
        String path = "/Uploads/u/" + nextId() + ext;
        files.put(path, bytes);
        return path;
    }
}
