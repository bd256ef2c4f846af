package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One call to the replacement server: its form fields (query string, url-encoded or multipart body)
 * and uploaded files, the store, and the success message the handler chooses.
 */
final class Req {
    /** A handler: returns the envelope's data, or throws Fail. */
    interface Api { Object call(Req q) throws Exception; }

    /** A refused call: errcode (0, or -106 for an unknown token) with its message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    static final class Upload { String filename; byte[] bytes; }

    final Store s;
    final Map<String, String> params = new HashMap<>();
    final Map<String, List<Upload>> files = new HashMap<>();
    String message = "操作成功";

    Req(Store s, HttpExchange x, byte[] body) {
        this.s = s;
        form(x.getRequestURI().getRawQuery());
        String type = x.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        else form(new String(body, StandardCharsets.UTF_8));
    }

    static Fail fail(String message) { return new Fail(0, message); }

    /** Url-encoded fields; a body that is not a form (the map SDK posts binary ones) gives none. */
    private void form(String text) {
        if (text == null || text.isEmpty()) return;
        Map<String, String> fields = new HashMap<>();
        try {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        } catch (IllegalArgumentException notAForm) {
            return;
        }
        params.putAll(fields);
    }

    private void multipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length + 2; // past the boundary's CRLF
            int next = indexOf(body, delim, start);
            if (next < 0 || start >= body.length) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] value = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (filename == null) params.put(name, new String(value, StandardCharsets.UTF_8));
            else if (value.length > 0) {
                Upload u = new Upload();
                u.filename = filename;
                u.bytes = value;
                files.computeIfAbsent(name, k -> new ArrayList<>()).add(u);
            }
            at = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // -------- reading fields --------
    /** The field's text, trimmed; a missing field, or a null the client wrote out as "null", reads "". */
    String str(String k) {
        String v = params.get(k);
        return v == null || v.trim().equals("null") ? "" : v.trim();
    }

    int num(String k, int def) {
        try { return Integer.parseInt(str(k)); } catch (NumberFormatException e) { return def; }
    }

    double dbl(String k, double def) {
        try { return Double.parseDouble(str(k)); } catch (NumberFormatException e) { return def; }
    }

    /** The caller's account; an unknown or missing token is answered with -106. */
    Store.User user() {
        Store.User u = s.userByToken(str("token"));
        if (u == null) throw new Fail(-106, "登录已失效，请重新登录");
        return u;
    }

    /** Stores the first file sent under k and gives its path, or null when none was sent. */
    String file(String k) {
        List<Upload> l = files.get(k);
        return l == null ? null : s.save(l.get(0).filename, l.get(0).bytes);
    }

    List<String> fileList(String k) {
        List<String> out = new ArrayList<>();
        for (Upload u : files.getOrDefault(k, new ArrayList<>())) out.add(Store.url(s.save(u.filename, u.bytes)));
        return out;
    }

    Req ok(String message) { this.message = message; return this; }

    // -------- building replies --------
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Page p (from 1) of size psize (all when psize is 0 or less). */
    static <T> List<T> page(List<T> all, int p, int psize) {
        if (psize <= 0) return p <= 1 ? all : new ArrayList<>();
        int from = (Math.max(p, 1) - 1) * psize;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + psize));
    }

    static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
