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
            List list = new ArrayList();
            manager.registerId = d.r(context);
            long t = d.t(context);
            boolean isNew = false;
            if (TextUtils.isEmpty(manager.registerId) || t < 0) {
                isNew = true;
                manager.registerId = UUID.randomUUID().toString();
                t = System.currentTimeMillis();
                d.f(context, t);
                d.f(context, manager.registerId);
            }
            List records = RegisterManager.access$4900(manager, context);
            if (!records.isEmpty()) {
                int currentType = cn.jiguang.d.a.a.v();
                List arrayList = new ArrayList();
                for (int i = 0; i < records.size(); i++) {
                    RecordInfo recordInfo = (RecordInfo) records.get(i);
                    if (currentType == recordInfo.type && recordInfo.rid > 0 && !context.getPackageName().equals(recordInfo.packageName)) {
                        arrayList.add(recordInfo);
                    }
                }
                if (arrayList.size() != 0) {
                    manager.ids = new long[arrayList.size()];
                    String earliestUuid = "";
                    long earliestTime = -1;
                    String ridList = "";
                    // Take the uuid with the earliest time among the other apps' records
                    for (int i2 = 0; i2 < arrayList.size(); i2++) {
                        manager.ids[i2] = ((RecordInfo) arrayList.get(i2)).rid;
                        ridList = ridList + ((RecordInfo) arrayList.get(i2)).rid + ",";
                        if (!TextUtils.isEmpty(((RecordInfo) arrayList.get(i2)).uuid) && ((RecordInfo) arrayList.get(i2)).time > 0
                                && (((RecordInfo) arrayList.get(i2)).time < earliestTime || earliestTime == -1)) {
                            earliestUuid = ((RecordInfo) arrayList.get(i2)).uuid;
                            earliestTime = ((RecordInfo) arrayList.get(i2)).time;
                        }
                    }
                    if (!TextUtils.isEmpty(earliestUuid)) {
                        if (isNew) {
                            manager.registerId = earliestUuid;
                            d.f(context, manager.registerId);
                            d.f(context, earliestTime);
                        } else {
                            if (t != earliestTime) {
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
        } catch (Throwable th) {
        }
        RegisterManager.access$6200(manager, false);
        RegisterManager.access$6900(manager, context);
    }
}
