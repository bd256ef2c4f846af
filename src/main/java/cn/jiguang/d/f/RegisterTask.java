/*
 * Settles a registration id shared with other apps, then hands it on with their rids. It starts
 * from manager.registerId as returned by d.r and the time from d.t. When the id is empty or the
 * time is negative, it makes a random UUID stamped with the current time and passes both to d.f.
 * It then keeps the records from RegisterManager.access$4900 that belong to other packages of the
 * same type with a positive rid, adopts the earliest-timed uuid among them, and passes a payload
 * of that id and the rids to cn.jiguang.d.b.d.a. Any Throwable is swallowed.
 */
package cn.jiguang.d.f;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.api.SdkType;
import cn.jiguang.d.a.d;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class RegisterTask implements Runnable {
    final RegisterManager manager;
    private Context context;

    public RegisterTask(RegisterManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    public final void run() {
        try {
            manager.registerId = d.r(context);
            long uuidTime = d.t(context);
            boolean isNew = false;
            // A negative time is treated like a missing id, so a new pair is made even when an id
            // string exists.
            if (TextUtils.isEmpty(manager.registerId) || uuidTime < 0) {
                isNew = true;
                manager.registerId = UUID.randomUUID().toString();
                uuidTime = System.currentTimeMillis();
                d.f(context, uuidTime);
                d.f(context, manager.registerId);
            }
            List records = RegisterManager.access$4900(manager, context);
            if (!records.isEmpty()) {
                int currentType = cn.jiguang.d.a.a.v();
                List otherRecords = new ArrayList();
                for (int i = 0; i < records.size(); i++) {
                    RecordInfo recordInfo = (RecordInfo) records.get(i);
                    // A record is kept only if all three hold: the type matches
                    // cn.jiguang.d.a.a.v(), the rid is above zero, and the package is not this
                    // app's own.
                    if (currentType == recordInfo.type && recordInfo.rid > 0 && !context.getPackageName().equals(recordInfo.packageName)) {
                        otherRecords.add(recordInfo);
                    }
                }
                if (otherRecords.size() != 0) {
                    // One slot per kept record, in list order; the array is filled even when none
                    // of them carries a usable uuid.
                    manager.ids = new long[otherRecords.size()];
                    String earliestUuid = "";
                    long earliestTime = -1;
                    String ridList = "";
                    // Take the uuid with the earliest time among the other apps' records
                    for (int i = 0; i < otherRecords.size(); i++) {
                        manager.ids[i] = ((RecordInfo) otherRecords.get(i)).rid;
                        ridList = ridList + ((RecordInfo) otherRecords.get(i)).rid + ",";
                        // Example: times 500 (uuid A), 300 (uuid B) and 0 (uuid C) take A first
                        // because earliestTime is still -1, then B since 300 < 500, while C is
                        // skipped for its non-positive time, leaving B and 300.
                        if (!TextUtils.isEmpty(((RecordInfo) otherRecords.get(i)).uuid) && ((RecordInfo) otherRecords.get(i)).time > 0
                                && (((RecordInfo) otherRecords.get(i)).time < earliestTime || earliestTime == -1)) {
                            earliestUuid = ((RecordInfo) otherRecords.get(i)).uuid;
                            earliestTime = ((RecordInfo) otherRecords.get(i)).time;
                        }
                    }
                    if (!TextUtils.isEmpty(earliestUuid)) {
                        // A freshly made id gives way to the earliest record's uuid and time,
                        // which are then passed to d.f.
                        if (isNew) {
                            manager.registerId = earliestUuid;
                            d.f(context, manager.registerId);
                            d.f(context, earliestTime);
                        } else {
                            // For an existing id, a differing time passes the earliest pair to
                            // d.f; equal times with a different uuid pass only the current time.
                            // Either way the id in memory becomes the earliest uuid.
                            if (uuidTime != earliestTime) {
                                d.f(context, earliestUuid);
                                d.f(context, earliestTime);
                            } else if (!manager.registerId.equals(earliestUuid)) {
                                d.f(context, System.currentTimeMillis());
                            }
                            manager.registerId = earliestUuid;
                        }
                    }
                    byte[] payload = cn.jiguang.d.e.a.a.b.a(JCoreInterface.getNextRid(), JCoreInterface.getSid(), d.c(context), manager.registerId, manager.ids);
                    cn.jiguang.d.b.d.a();
                    cn.jiguang.d.b.d.a(payload, SdkType.JCORE.name(), 0);
                }
            }
        } catch (Throwable ignored) {
        }
        // These two calls run whether or not the block above threw, since the catch is empty.
        RegisterManager.access$6200(manager, false);
        RegisterManager.access$6900(manager, context);
    }
}
