package dbtasks;

import android.content.ContentValues;
import android.content.Context;

import com.garlanor.obvofen.db.DBHelper;
import com.garlanor.obvofen.db.DBHelperCompat;
import com.garlanor.obvofen.helpers.AmperageUnit;
import com.garlanor.obvofen.helpers.SessionContainer;
import com.garlanor.obvofen.helpers.UsageList;

import java.util.ArrayList;

/**
 * Archives one finished session in a single transaction: a history row (indi 1 charge, 2
 * discharge; first and last percent and time; the session mAh text; screen-on seconds), then its
 * history_info row (and history_discharge row for a discharge), the per-app usage_list rows of a
 * discharge, and the amperage_list rows, all under the new history _id.
 */
public final class HistoryInsertTask implements Runnable {
    public final DBHelperCompat db;
    public final int[] percents;
    public final long[] times;
    public final boolean isCharging;
    public final String capacity;
    public final SessionContainer sessionContainer;
    public final Context context;
    public final ArrayList<AmperageUnit> amperageList;
    public final UsageList usageList;

    public HistoryInsertTask(DBHelperCompat db, int[] percents, long[] times, boolean isCharging, String capacity,
                             SessionContainer sessionContainer, Context context,
                             ArrayList<AmperageUnit> amperageList, UsageList usageList) {
        this.db = db;
        this.percents = percents;
        this.times = times;
        this.isCharging = isCharging;
        this.capacity = capacity;
        this.sessionContainer = sessionContainer;
        this.context = context;
        this.amperageList = amperageList;
        this.usageList = usageList;
    }

    @Override
    public void run() {
        db.database.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("indi", isCharging ? 1 : 2);
            values.put("time_start", times[0]);
            values.put("time_end", times[1]);
            values.put("first_per", percents[0]);
            values.put("last_per", percents[1]);
            // "total" or "total:atFull" as getSessionMah gives it; getHistory splits it again.
            values.put("mah", capacity);
            // Index 0 of the day/night times is the screen-on time in seconds.
            values.put("s_on_time", sessionContainer.getDischargeSessionInfo().getTime()[0]);
            int historyId = (int) db.database.insert(DBHelper.TABLE_CONTACTS_HISTORY, null, values);

            db.insertHistoryInfo(sessionContainer, isCharging, historyId);
            // Usage is only recorded while discharging; during a charge the usage table still
            // holds the previous discharge.
            if (!isCharging) {
                db.insertUsageList(usageList, historyId, context);
            }
            db.insertAmperageList(amperageList, historyId);
            db.database.setTransactionSuccessful();
        } finally {
            db.database.endTransaction();
        }
    }
}
