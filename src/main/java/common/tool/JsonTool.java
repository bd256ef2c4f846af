/*
 * Parses JSON into an instance of the given class, with one shared Gson reused by every call.
 */
package common.tool;

import com.google.gson.Gson;

/**
 * json 转实体（Gson，字段名即 json 的 key）
 */
public class JsonTool {

    private static final Gson gson = new Gson();

    public static <T> T parseObject(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
