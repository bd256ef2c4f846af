// Part of the stand-in for the servers that can't be had (see ReplacementServer).
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.Req.m;

/**
 * The map web service the AMap search SDK calls (https://restapi.amap.com, answers in the shape of
 * its public web-service documents): v3/iasdkauth, the key check, and v3/geocode/regeo, the reverse
 * geocoding of a location against the seed's places.
 */
final class MapApi {
    private final Store s;

    MapApi(Store s) { this.s = s; }

    /** The answer for path, or null when the path is not one of the service's. */
    Map<String, Object> answer(String path, Req q) {
        if (path.equals("/v3/iasdkauth")) return ok();
        if (path.equals("/v3/geocode/regeo")) return regeo(q);
        return null;
    }

    private static Map<String, Object> ok() { return m("status", "1", "info", "OK", "infocode", "10000"); }

    /**
     * Address of the nearest seed place's area for location "lng,lat", and the places within radius
     * (metres, default 1000) nearest first, with distance and direction.
     */
    private Map<String, Object> regeo(Req q) {
        String[] at = q.str("location").split(",");
        double lng, lat;
        try {
            lng = Double.parseDouble(at[0]);
            lat = Double.parseDouble(at[1]);
        } catch (RuntimeException e) {
            return m("status", "0", "info", "INVALID_PARAMS", "infocode", "20000");
        }
        double radius = q.dbl("radius", 1000);
        List<Store.Place> near = new ArrayList<>(s.places);
        near.sort(Comparator.comparingDouble(p -> meters(lat, lng, p.lat, p.lng)));
        Store.Place area = near.get(0);
        List<Object> pois = new ArrayList<>();
        for (Store.Place p : near) {
            double d = meters(lat, lng, p.lat, p.lng);
            if (d > radius) break;
            pois.add(m("id", p.id, "name", p.name, "type", p.type, "tel", p.tel.isEmpty() ? new ArrayList<>() : p.tel,
                    "direction", direction(lat, lng, p.lat, p.lng), "distance", String.format(Locale.US, "%.1f", d),
                    "location", String.format(Locale.US, "%.6f,%.6f", p.lng, p.lat), "address", p.address,
                    "poiweight", "0.5", "businessarea", area.township));
        }
        Map<String, Object> component = m("country", "中国", "province", area.province, "city", area.city,
                "citycode", area.citycode, "district", area.district, "adcode", area.adcode, "township", area.township,
                "towncode", area.adcode + "000000",
                "neighborhood", m("name", new ArrayList<>(), "type", new ArrayList<>()),
                "building", m("name", new ArrayList<>(), "type", new ArrayList<>()),
                "streetNumber", m("street", new ArrayList<>(), "number", new ArrayList<>(), "direction", new ArrayList<>(), "distance", new ArrayList<>()),
                "businessAreas", new ArrayList<>());
        Map<String, Object> answer = ok();
        answer.put("regeocode", m("formatted_address", area.province + area.city + area.district + area.township
                        + (pois.isEmpty() ? "" : ((Map<?, ?>) pois.get(0)).get("name")),
                "addressComponent", component, "pois", q.str("extensions").equals("all") ? pois : new ArrayList<>(),
                "roads", new ArrayList<>(), "roadinters", new ArrayList<>(), "aois", new ArrayList<>()));
        return answer;
    }

    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** The compass direction from the asked point to the place. */
    private static String direction(double lat1, double lng1, double lat2, double lng2) {
        double deg = Math.toDegrees(Math.atan2((lng2 - lng1) * Math.cos(Math.toRadians(lat1)), lat2 - lat1));
        String[] names = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
        return names[(int) Math.round((deg + 360) % 360 / 45) % 8];
    }
}
