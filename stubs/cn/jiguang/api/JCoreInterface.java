/*
 * Stand-in for the JPush Android SDK's JCoreInterface (cn.jiguang.api.JCoreInterface), written from
 * RegisterTask: the numbers a packet to the push server carries, the next request id (counting up
 * from 1 in this process) and the session id (chosen once per process, from the time it began).
 */
package cn.jiguang.api;

import java.util.concurrent.atomic.AtomicLong;

public final class JCoreInterface {
    private static final AtomicLong NEXT_RID = new AtomicLong(1);
    private static final int SID = (int) (System.currentTimeMillis() / 1000);

    private JCoreInterface() {
    }

    public static long getNextRid() {
        return NEXT_RID.getAndIncrement();
    }

    public static int getSid() {
        return SID;
    }
}
