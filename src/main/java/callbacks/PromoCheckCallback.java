package callbacks;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.db.DBHelper;
import com.garlanor.obvofen.helpers.Coder;
import com.garlanor.obvofen.inapp.InAppPurchase;
import com.garlanor.obvofen.models.Discharge;
import com.garlanor.obvofen.settings.NotificationDialog;
import com.garlanor.obvofen.settings.SetPromo;
import com.garlanor.obvofen.startingactivity.CalibrationView;

import java.io.File;
import java.io.FileInputStream;

/**
 * One runnable for several owners, picked by kind:
 * 6 exports the database (owner DBHelper, first the Context, second the picked Uri) on a worker
 * thread: the capacity preferences go into a temporary battery_health table that importDatabase
 * reads back, and the database file is written encrypted by Coder;
 * 7 shows the discharge session's deep sleep time and share (owner Discharge, two Strings);
 * 9 is the promo code the server accepted (owner SetPromo, the Context, the code);
 * 10 and 11 size onboarding slide layouts once they are laid out.
 */
public final class PromoCheckCallback implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    public PromoCheckCallback(int kind, Object owner, Object first, Object second) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                exportDatabase((DBHelper) owner, (Context) first, (Uri) second);
                break;
            case 7: {
                Discharge discharge = (Discharge) owner;
                discharge.fragment.refreshDeepTime((String) first, (String) second);
                break;
            }
            case 9: {
                SetPromo promo = (SetPromo) owner;
                Context context = (Context) first;
                Preferences.setPromo((String) second);
                InAppPurchase.setAccessBought(context);
                context.setTheme(promo.theme);
                promo.dialog.dismiss();
                new NotificationDialog(context).show(R.string.promo_succesfull_used_up, R.string.promo_succesfull_used_main);
                break;
            }
            case 10: {
                // The percent circle of the charge slide is made square, its side the shorter of
                // its laid-out width and height.
                View percentLayout = (View) second;
                int side = Math.min(percentLayout.getWidth(), percentLayout.getHeight());
                if (side > 0) {
                    ViewGroup.LayoutParams params = percentLayout.getLayoutParams();
                    params.width = side;
                    params.height = side;
                    percentLayout.setLayoutParams(params);
                }
                break;
            }
            case 11: {
                // The last slide's top indent centres content as tall as the first slide's content
                // within the display height.
                CalibrationView calibrationView = (CalibrationView) owner;
                calibrationView.setHeightOfView(((View) first).getHeight(), ((View) second).getHeight());
                break;
            }
        }
    }

    public static void exportDatabase(DBHelper db, Context context, Uri uri) {
        boolean exported = false;
        try {
            db.database.execSQL("DROP TABLE IF EXISTS " + DBHelper.TABLE_CONTACTS_BATTERY_HEALTH);
            db.database.execSQL("CREATE TABLE " + DBHelper.TABLE_CONTACTS_BATTERY_HEALTH +
                    " (_id integer primary key, data real, value, value2 integer)");
            db.insertBatteryHealth();
            // Writes any write-ahead log into the database file before the file is copied.
            Cursor cursor = db.database.rawQuery("PRAGMA wal_checkpoint(FULL)", null);
            if (cursor != null) {
                cursor.moveToFirst();
                cursor.close();
            }
            File file = new File(db.database.getPath());
            Coder.encrypt(new FileInputStream(file), context.getContentResolver().openOutputStream(uri));
            exported = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                db.database.execSQL("DROP TABLE IF EXISTS " + DBHelper.TABLE_CONTACTS_BATTERY_HEALTH);
            } catch (Exception ignored) {
            }
        }
        final int text = exported ? R.string.succesfully : R.string.unexpected_error;
        ContextCompat.getMainExecutor(context).execute(() -> Toast.makeText(context, text, Toast.LENGTH_LONG).show());
    }
}
