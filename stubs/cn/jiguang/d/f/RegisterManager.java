/*
 * Stand-in for a JPush Android SDK internal (cn.jiguang.d.f.RegisterManager), written from RegisterTask
 * and JPushInterface.init: register(context) runs one RegisterTask at a time on a thread of its own.
 * The access$NNNN names are the ones RegisterTask calls: 4900 reads the records the apps on the device
 * share (RecordInfo lines in recordsFile()), 6200 says whether a registration is under way, 6900 writes
 * this app's own record there (its record id, device id and the id's time) once a registration ends.
 */
package cn.jiguang.d.f;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class RegisterManager {
    private static final RegisterManager INSTANCE = new RegisterManager();

    /** The device id, once RegisterTask has settled it. */
    public volatile String registerId;
    /** The record ids of the other apps whose records were read. */
    public volatile long[] ids;
    private boolean registering;

    private RegisterManager() {
    }

    public static RegisterManager getInstance() {
        return INSTANCE;
    }

    /** The records file the apps on the device share: ".jcore/records" on the external storage. */
    public static File recordsFile() {
        return new File(Environment.getExternalStorageDirectory(), ".jcore/records");
    }

    /** Starts a registration, unless one is under way. */
    public void register(Context context) {
        synchronized (this) {
            if (registering) {
                return;
            }
            registering = true;
        }
        new Thread(new RegisterTask(this, context), "jcore-register").start();
    }

    static List<RecordInfo> access$4900(RegisterManager manager, Context context) {
        synchronized (RegisterManager.class) {
            List<RecordInfo> records = new ArrayList<>();
            File file = recordsFile();
            if (!file.exists()) {
                return records;
            }
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    RecordInfo record = RecordInfo.parse(line);
                    if (record != null) {
                        records.add(record);
                    }
                }
            } catch (IOException e) {
                return records;
            }
            return records;
        }
    }

    static void access$6200(RegisterManager manager, boolean registering) {
        synchronized (manager) {
            manager.registering = registering;
        }
    }

    static void access$6900(RegisterManager manager, Context context) {
        if (TextUtils.isEmpty(manager.registerId)) {
            return;
        }
        RecordInfo own = new RecordInfo();
        own.type = cn.jiguang.d.a.a.v();
        own.rid = cn.jiguang.d.a.d.c(context);
        own.packageName = context.getPackageName();
        own.uuid = manager.registerId;
        own.time = cn.jiguang.d.a.d.t(context);
        synchronized (RegisterManager.class) {
            List<String> lines = new ArrayList<>();
            for (RecordInfo record : access$4900(manager, context)) {
                if (!own.packageName.equals(record.packageName)) {
                    lines.add(record.toLine());
                }
            }
            lines.add(own.toLine());
            File file = recordsFile();
            file.getParentFile().mkdirs();
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
                for (String line : lines) {
                    writer.write(line);
                    writer.write('\n');
                }
            } catch (IOException e) {
                // The record is written again at the next registration.
            }
        }
    }
}
