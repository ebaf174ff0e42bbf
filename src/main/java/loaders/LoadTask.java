package loaders;

import android.content.Context;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.algorithm.DBHelperAlgorithm;
import com.garlanor.obvofen.models.Charge;
import com.garlanor.obvofen.settings.UsageDialog;

/**
 * Loads or posts session figures, picked by kind.
 * Kind 4 (posted on the UI handler): shows the charge session's mAh text, with the mAh added at
 * 100 % in brackets when value is above 0.
 * Kind 5 (run on a worker thread): reads the per-app usage of history session value (-1 for the
 * live session) into the usage dialog and refreshes its list in the saved sort order.
 */
public final class LoadTask implements Runnable {
    public final int value;
    public final int kind;
    public final Object owner;
    public final Object data;

    public LoadTask(int value, int kind, Object owner, Object data) {
        this.value = value;
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                Charge charge = (Charge) owner;
                charge.fragment.refreshAllMahSession((String) data, value);
                break;
            }
            case 5: {
                UsageDialog usageDialog = (UsageDialog) owner;
                Context context = (Context) data;
                DBHelperAlgorithm dbHelperAlgorithm = new DBHelperAlgorithm(context);
                try {
                    usageDialog.usageList = dbHelperAlgorithm.getUsageList(context, value);
                } finally {
                    dbHelperAlgorithm.close();
                }
                usageDialog.refreshList(Preferences.IS_SORT_BY_CONSUMPTION);
                break;
            }
        }
    }
}
