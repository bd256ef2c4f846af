// Part of the stand-in for the servers that can't be had (see ReplacementServer).
package stubserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static stubserver.Req.fail;
import static stubserver.Req.m;
import static stubserver.Store.url;

/** Cars: brands and series, hot keywords, search, detail; the owner's publishing and not-rent days. */
final class CarApi {
    private final Store s;

    CarApi(Store s, Map<String, Req.Api> r) {
        this.s = s;
        r.put("Car/get_car_brand_list", this::brands);
        r.put("Car/get_brand_car_style", this::styles);
        r.put("Car/get_hot_keys", this::hotKeys);
        r.put("Car/get_search_list", this::search);
        r.put("Car/get_car_detail", this::detail);
        r.put("User/publish_car", this::publish);
        r.put("User/get_user_publish_car_list", this::myCars);
        r.put("User/get_user_publish_car_detail", this::myCar);
        r.put("User/del_car", this::delete);
        r.put("User/set_not_rent_date", this::setNotRent);
        r.put("User/get_car_not_rent_date", this::getNotRent);
    }

    /** A car as the lists show it. */
    static Map<String, Object> summary(Store s, Store.Car c) {
        Store.Style st = s.style(c.style_id);
        return m("car_id", c.id, "img", url(c.car_45angle_img), "title", s.title(c), "car_model", c.car_model,
                "car_variable", c.car_variable, "car_type", s.carType(c), "car_license", c.car_license,
                "daily_price", Store.price(st.daily_price), "check_status", c.check_status, "rent_status", s.rentStatus(c));
    }

    private Object brands(Req q) {
        List<Store.Brand> list = new ArrayList<>(s.brands);
        list.sort(Comparator.comparing((Store.Brand b) -> b.letter).thenComparing(b -> b.name));
        List<Object> out = new ArrayList<>();
        for (Store.Brand b : list) out.add(m("id", b.id, "name", b.name, "letter", b.letter));
        q.ok("获取成功");
        return out;
    }

    private Object styles(Req q) {
        if (s.brand(q.num("id", 0)) == null) throw fail("品牌不存在");
        List<Object> out = new ArrayList<>();
        for (Store.Style st : s.styles) if (st.brand_id == q.num("id", 0)) out.add(m("id", st.id, "style_name", st.style_name));
        q.ok("获取成功");
        return out;
    }

    /** The most searched keywords, most first. */
    private Object hotKeys(Req q) {
        List<Map.Entry<String, Integer>> list = new ArrayList<>(s.hot_keys.entrySet());
        list.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : list.subList(0, Math.min(8, list.size()))) out.add(e.getKey());
        q.ok("获取成功");
        return out;
    }

    static LocalDateTime time(String text) {
        try {
            return LocalDateTime.parse(text, Store.MIN);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /**
     * Approved cars, filtered by brand (bid), series (sid), type (tid), keyword (keys, counted as a
     * search) and, when both times parse, free from start_time to end_time; orderby 0 newest
     * registration first, 1 oldest first; 10 a page.
     */
    private Object search(Req q) {
        int bid = q.num("bid", 0), sid = q.num("sid", 0), tid = q.num("tid", 0);
        String keys = q.str("keys");
        LocalDateTime start = time(q.str("start_time")), end = time(q.str("end_time"));
        if (!keys.isEmpty()) s.hot_keys.merge(keys, 1, Integer::sum);
        List<Store.Car> list = new ArrayList<>();
        for (Store.Car c : s.cars) {
            if (c.deleted || c.check_status != 1) continue;
            Store.Style st = s.style(c.style_id);
            if (bid > 0 && c.brand_id != bid || sid > 0 && c.style_id != sid || tid > 0 && st.tid != tid) continue;
            String text = (s.title(c) + " " + c.car_model + " " + c.car_variable + " " + s.carType(c)).toLowerCase();
            if (!keys.isEmpty() && !text.contains(keys.toLowerCase())) continue;
            if (start != null && end != null && s.busy(c, start, end) != null) continue;
            list.add(c);
        }
        Comparator<Store.Car> byReg = Comparator.comparing((Store.Car c) -> c.driving_license_reg_time).thenComparing(c -> c.id);
        list.sort(q.num("orderby", 0) == 1 ? byReg : byReg.reversed());
        List<Object> out = new ArrayList<>();
        for (Store.Car c : Req.page(list, q.num("p", 1), 10)) out.add(summary(s, c));
        q.ok(out.isEmpty() ? "暂无符合条件的车辆" : "获取成功");
        return out;
    }

    private Object detail(Req q) {
        Store.Car c = s.car(q.num("id", 0));
        Store.User me = s.userByToken(q.str("token")); // optional: a guest sees the car too
        boolean mine = c != null && me != null && c.owner_id == me.id;
        if (c == null || c.check_status != 1 && !mine) throw fail("车辆不存在或未通过审核");
        Store.User owner = s.user(c.owner_id);
        List<String> imgs = new ArrayList<>();
        for (String img : new String[]{c.car_45angle_img, c.car_front_img, c.car_side_img, c.car_tail_img, c.car_control_img})
            if (!img.isEmpty()) imgs.add(url(img));
        Map<String, Object> d = summary(s, c);
        d.putAll(m("sent_price", Store.price(s.style(c.style_id).daily_price), "deposit", Store.money(s.style(c.style_id).deposit),
                "user_head_pic", url(owner.head_pic), "name", owner.nickname, "car_des", c.car_des, "car_color", c.car_color,
                "delivery_address", c.delivery_address, "delivery_address_des", c.delivery_address_des, "notice", s.notice,
                "is_my", mine, "reg_time", c.driving_license_reg_time, "imgs", imgs,
                "latitude", c.latitude, "longitude", c.longitude));
        q.ok("获取成功");
        return d;
    }

    // -------- the owner's cars --------
    private Store.Car own(Req q, Store.User u, String key) {
        Store.Car c = s.car(q.num(key, 0));
        if (c == null || c.owner_id != u.id) throw fail("车辆不存在");
        return c;
    }

    /**
     * New car, or an edit of one's own with carid. The series sets type and price. A complete car
     * (every field and the seven photos, new or kept) is approved at once; an incomplete one is
     * kept as not passed, with what is missing as its remark.
     */
    private Object publish(Req q) {
        Store.User u = q.user();
        if (u.owner.status != 1) throw fail("请先完成车主认证");
        Store.Car c;
        if (q.params.containsKey("carid")) c = own(q, u, "carid");
        else {
            c = new Store.Car();
            c.id = s.nextId();
            c.owner_id = u.id;
            c.add_time = Store.nowText();
        }
        Store.Style st = s.style(q.num("car_style_id", 0));
        if (st == null || st.brand_id != q.num("brand_id", 0)) throw fail("请选择正确的品牌车系");
        String license = q.str("car_license").toUpperCase();
        Store.Car same = c;
        if (Store.find(s.cars, k -> !k.deleted && k != same && k.car_license.equals(license)) != null) throw fail("该车牌号已发布过");
        c.brand_id = st.brand_id;
        c.style_id = st.id;
        c.car_license = license;
        c.car_model = q.str("car_model");
        c.car_variable = q.str("car_variable");
        c.car_color = q.str("car_color");
        c.driving_license_reg_time = q.str("driving_license_reg_time");
        c.delivery_address = q.str("delivery_address");
        c.delivery_address_des = q.str("delivery_address_des");
        c.car_des = q.str("car_des");
        c.latitude = q.dbl("latitude", 0);
        c.longitude = q.dbl("longitude", 0);
        String f;
        if ((f = q.file("driving_license_front")) != null) c.driving_license_front = f;
        if ((f = q.file("driving_license_back")) != null) c.driving_license_back = f;
        if ((f = q.file("car_45angle_img")) != null) c.car_45angle_img = f;
        if ((f = q.file("car_side_img")) != null) c.car_side_img = f;
        if ((f = q.file("car_front_img")) != null) c.car_front_img = f;
        if ((f = q.file("car_tail_img")) != null) c.car_tail_img = f;
        if ((f = q.file("car_control_img")) != null) c.car_control_img = f;
        if (!s.cars.contains(c)) s.cars.add(c);

        List<String> missing = new ArrayList<>();
        if (!license.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) missing.add("正确的车牌号");
        String[][] fields = {{c.car_model, "车型"}, {c.car_variable, "变速箱"}, {c.car_color, "颜色"},
                {c.driving_license_reg_time, "上牌时间"}, {c.delivery_address, "交车地点"}, {c.delivery_address_des, "交车地点说明"},
                {c.car_des, "车辆描述"}, {c.driving_license_front, "行驶证正面照"}, {c.driving_license_back, "行驶证反面照"},
                {c.car_45angle_img, "车辆45度照"}, {c.car_side_img, "车辆侧面照"}, {c.car_front_img, "车辆正面照"},
                {c.car_tail_img, "车辆尾部照"}, {c.car_control_img, "中控照"}};
        for (String[] fv : fields) if (fv[0].isEmpty()) missing.add(fv[1]);
        if (c.latitude == 0 || c.longitude == 0) missing.add("交车地点坐标");
        if (!missing.isEmpty()) {
            c.check_status = 2;
            c.remark = "资料不完整，缺少：" + String.join("、", missing);
            throw fail(c.remark);
        }
        c.check_status = 1;
        c.remark = "";
        s.message(u.id, "车辆消息", s.title(c) + "（" + c.car_license + "）已通过审核，可以出租了");
        q.ok("提交成功，车辆已通过审核");
        return null;
    }

    private Object myCars(Req q) {
        Store.User u = q.user();
        List<Store.Car> list = new ArrayList<>();
        for (int i = s.cars.size() - 1; i >= 0; i--) if (!s.cars.get(i).deleted && s.cars.get(i).owner_id == u.id) list.add(s.cars.get(i));
        List<Object> out = new ArrayList<>();
        for (Store.Car c : Req.page(list, q.num("p", 1), 10)) out.add(summary(s, c));
        q.ok("获取成功");
        return out;
    }

    private Object myCar(Req q) {
        Store.Car c = own(q, q.user(), "id");
        q.ok("获取成功");
        return m("car_id", c.id, "brand_id", c.brand_id, "brand_name", s.brand(c.brand_id).name, "car_style_id", c.style_id,
                "style_name", s.style(c.style_id).style_name, "car_model", c.car_model, "car_variable", c.car_variable,
                "car_license", c.car_license, "car_color", c.car_color, "driving_license_reg_time", c.driving_license_reg_time,
                "delivery_address", c.delivery_address, "delivery_address_des", c.delivery_address_des, "car_des", c.car_des,
                "latitude", String.valueOf(c.latitude), "longitude", String.valueOf(c.longitude),
                "check_status", c.check_status, "remark", c.remark,
                "driving_license_front", url(c.driving_license_front), "driving_license_back", url(c.driving_license_back),
                "car_45angle_img", url(c.car_45angle_img), "car_side_img", url(c.car_side_img), "car_front_img", url(c.car_front_img),
                "car_tail_img", url(c.car_tail_img), "car_control_img", url(c.car_control_img));
    }

    private Object delete(Req q) {
        Store.Car c = own(q, q.user(), "id");
        for (Store.Order o : s.orders) if (o.car_id == c.id && o.state <= Store.AFTERSALE) throw fail("该车辆有未完成的订单，不能删除");
        c.deleted = true;
        q.ok("删除成功");
        return null;
    }

    /** Replaces the car's not-rent days with not_rent_date: yyyy-MM-dd days, comma separated. */
    private Object setNotRent(Req q) {
        Store.Car c = own(q, q.user(), "id");
        if (c.check_status != 1) throw fail("审核通过后才可设置");
        TreeSet<String> days = new TreeSet<>();
        for (String d : q.str("not_rent_date").split("[,，\\s]+")) {
            if (d.isEmpty()) continue;
            LocalDate day;
            try {
                day = LocalDate.parse(d, Store.DAY);
            } catch (DateTimeParseException e) {
                throw fail("日期格式错误：" + d);
            }
            if (day.isBefore(LocalDate.now())) throw fail("不能设置今天以前的日期");
            for (Store.Order o : s.orders) {
                if (o.car_id == c.id && Store.holdsCar(o) && !day.isBefore(LocalDate.parse(o.start_time, Store.MIN))
                        && !day.isAfter(LocalDate.parse(o.end_time, Store.MIN)))
                    throw fail(d + "已有订单，不能设为不可租");
            }
            days.add(day.format(Store.DAY));
        }
        c.not_rent = new ArrayList<>(days);
        q.ok("设置成功");
        return null;
    }

    /** The car's not-rent days from today on, as yyyy-MM-dd strings in order. */
    private Object getNotRent(Req q) {
        Store.Car c = own(q, q.user(), "id");
        List<String> out = new ArrayList<>();
        for (String d : c.not_rent) if (!LocalDate.parse(d, Store.DAY).isBefore(LocalDate.now())) out.add(d);
        q.ok("获取成功");
        return out;
    }
}
