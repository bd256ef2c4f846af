/*
 * Stand-in for a JPush Android SDK internal (cn.jiguang.d.a.a; the short names are the SDK's own, kept
 * as RegisterTask calls them): the kind of record this SDK writes and reads in the records the apps
 * on the device share (RecordInfo.type); records of another kind are not used.
 */
package cn.jiguang.d.a;

public final class a {
    private static final int RECORD_TYPE = 1;

    private a() {
    }

    public static int v() {
        return RECORD_TYPE;
    }
}
