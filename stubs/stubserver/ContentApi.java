package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.Req.fail;
import static stubserver.Req.m;
import static stubserver.Store.url;

/** Articles: the home page, news categories and lists, help centre, article pages; the Retrofit test call. */
final class ContentApi {
    private final Store s;

    ContentApi(Store s, Map<String, Req.Api> r) {
        this.s = s;
        r.put("Article/index", this::index);
        r.put("Article/newsCat", this::newsCat);
        r.put("Article/newsHot", this::newsHot);
        r.put("Article/newsList", this::newsList);
        r.put("Article/helpCenter", this::helpCenter);
        r.put("Currency/classlist", this::classlist);     // Retrofit base URL https://www.carrental.example/
        r.put("Api/Currency/classlist", this::classlist); // Retrofit base URL https://www.carrental.example/Api/
    }

    static String articleUrl(int id) { return Store.DOMAIN + "/Api/Article/article/id/" + id + ".html"; }

    /** Banners, the recommended cars of each type, and the lowest daily price of each type. */
    private Object index(Req q) {
        List<Object> top = new ArrayList<>(), mid = new ArrayList<>(), low = new ArrayList<>(), lux = new ArrayList<>();
        for (Store.Link l : s.adtop) top.add(m("img", url(l.img), "link", l.link));
        for (Store.Link l : s.admid) mid.add(m("img", url(l.img), "link", l.link));
        double[] from = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
        for (Store.Car c : s.cars) {
            if (c.deleted || c.check_status != 1) continue;
            Store.Style st = s.style(c.style_id);
            from[st.tid] = Math.min(from[st.tid], st.daily_price);
            if (c.recommend) (st.tid == 1 ? low : lux).add(CarApi.summary(s, c));
        }
        q.ok("获取成功");
        return m("adtop", top, "admid", mid,
                "comfortable", from[1] == Double.MAX_VALUE ? "0" : Store.price(from[1]),
                "luxurious", from[2] == Double.MAX_VALUE ? "0" : Store.price(from[2]),
                "car_listo", low, "car_listt", lux);
    }

    private Object newsCat(Req q) {
        List<Object> out = new ArrayList<>();
        for (Store.NewsCat c : s.news_cats) out.add(m("cat_id", c.cat_id, "cat_name", c.cat_name));
        q.ok("获取成功");
        return out;
    }

    private List<Store.Article> news(int catId, boolean hotOnly) {
        List<Store.Article> list = new ArrayList<>();
        for (Store.Article a : s.articles) if (a.cat_id == catId && (!hotOnly || a.hot)) list.add(a);
        list.sort(Comparator.comparing((Store.Article a) -> a.add_time).reversed());
        return list;
    }

    private static Map<String, Object> item(Store.Article a) {
        return m("id", a.id, "title", a.title, "keywords", a.keywords, "add_time", a.add_time, "img", url(a.img), "url", articleUrl(a.id));
    }

    private Object newsHot(Req q) {
        if (Store.find(s.news_cats, c -> c.cat_id == q.num("catid", 0)) == null) throw fail("分类不存在");
        List<Object> out = new ArrayList<>();
        for (Store.Article a : Req.page(news(q.num("catid", 0), true), q.num("p", 1), 5)) out.add(item(a));
        q.ok("获取成功");
        return out;
    }

    private Object newsList(Req q) {
        if (Store.find(s.news_cats, c -> c.cat_id == q.num("cat_id", 0)) == null) throw fail("分类不存在");
        List<Object> out = new ArrayList<>();
        for (Store.Article a : Req.page(news(q.num("cat_id", 0), false), q.num("p", 1), q.num("psize", 10))) out.add(item(a));
        q.ok("获取成功");
        return out;
    }

    private Object helpCenter(Req q) {
        List<Store.Article> list = new ArrayList<>();
        for (int id : s.help) list.add(Store.find(s.articles, a -> a.id == id));
        List<Object> out = new ArrayList<>();
        for (Store.Article a : Req.page(list, q.num("p", 1), q.num("psize", 0))) out.add(m("id", a.id, "title", a.title, "url", articleUrl(a.id)));
        q.ok("获取成功");
        return out;
    }

    /** The Retrofit Api's call: the news categories, for a user name (mobile) and password that match. */
    private Object classlist(Req q) {
        Store.User u = s.userByMobile(q.str("uname"));
        if (u == null || !u.password.equals(q.str("upass"))) throw fail("用户名或密码错误");
        return newsCat(q);
    }

    /** Article/article/id/N.html: the article as a plain HTML page. */
    static byte[] page(Store s, String id) {
        Store.Article a = Store.find(s.articles, x -> String.valueOf(x.id).equals(id));
        String title = a == null ? "文章不存在" : esc(a.title);
        String body = a == null ? "" : "<p>" + esc(a.content).replace("\n", "</p><p>") + "</p>";
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3>"
                + (a == null || a.add_time.isEmpty() ? "" : "<small>" + a.add_time + "</small>") + body + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static String esc(String t) { return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }
}
