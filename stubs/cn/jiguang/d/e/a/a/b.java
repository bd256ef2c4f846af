/*
 * Stand-in for a JPush Android SDK internal (cn.jiguang.d.e.a.a.b; the short names are the SDK's own,
 * kept as RegisterTask calls them): builds the registration packet for the push server, UTF-8 JSON
 * {"rid":request id,"sid":session id,"uid":this app's record id,"uuid":device id,"ids":[other apps'
 * record ids]}.
 */
package cn.jiguang.d.e.a.a;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class b {
    private b() {
    }

    public static byte[] a(long rid, int sid, long uid, String uuid, long[] ids) throws JSONException {
        JSONArray idArray = new JSONArray();
        for (long id : ids) {
            idArray.put(id);
        }
        JSONObject packet = new JSONObject();
        packet.put("rid", rid);
        packet.put("sid", sid);
        packet.put("uid", uid);
        packet.put("uuid", uuid);
        packet.put("ids", idArray);
        return packet.toString().getBytes(StandardCharsets.UTF_8);
    }
}
