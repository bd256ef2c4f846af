/*
 * Stand-in for a JPush Android SDK internal (cn.jiguang.d.b.d; the short names are the SDK's own, kept
 * as RegisterTask calls them): the link to the push server. There is no push server here, so sending
 * ends in SENT, where a caller or a test sees each packet sent, in order.
 */
package cn.jiguang.d.b;

import java.util.Collections;
import java.util.List;
import java.util.ArrayList;

public final class d {
    /** Every packet sent, in order. */
    public static final List<Packet> SENT = Collections.synchronizedList(new ArrayList<Packet>());

    private d() {
    }

    /** The packets sent so far. */
    public static List<Packet> a() {
        return SENT;
    }

    /** Sends a packet of the named SDK to the push server. */
    public static void a(byte[] payload, String sdkType, int flags) {
        SENT.add(new Packet(payload, sdkType, flags));
    }

    public static final class Packet {
        public final byte[] payload;
        public final String sdkType;
        public final int flags;

        Packet(byte[] payload, String sdkType, int flags) {
            this.payload = payload;
            this.sdkType = sdkType;
            this.flags = flags;
        }
    }
}
