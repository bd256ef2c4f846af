/*
 * Stand-in for a JPush Android SDK internal (cn.jiguang.d.f.RecordInfo), written from RegisterTask: one
 * app's registration record in the records file the apps on the device share (RegisterManager.
 * recordsFile()): its kind (type), record id (rid), package, device id (uuid) and that id's time.
 * In the file each record is one line, its fields in that order separated by tabs.
 */
package cn.jiguang.d.f;

public final class RecordInfo {
    public int type;
    public long rid;
    public String packageName;
    public String uuid;
    public long time;

    /** The record in a line of the records file, or null when the line is not one. */
    static RecordInfo parse(String line) {
        String[] fields = line.split("\t", -1);
        if (fields.length != 5) {
            return null;
        }
        try {
            RecordInfo record = new RecordInfo();
            record.type = Integer.parseInt(fields[0]);
            record.rid = Long.parseLong(fields[1]);
            record.packageName = fields[2];
            record.uuid = fields[3];
            record.time = Long.parseLong(fields[4]);
            return record;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The record as a line of the records file. */
    String toLine() {
        return type + "\t" + rid + "\t" + packageName + "\t" + uuid + "\t" + time;
    }
}
