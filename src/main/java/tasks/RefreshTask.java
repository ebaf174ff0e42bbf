/*
 * Passes a loaded result to its views: owner is cast to the type that kind implies. Only kind 2
 * has a case, so any other kind runs and does nothing.
 */
package tasks;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.UsageListAdapter;
import com.garlanor.obvofen.helpers.UsageObject;
import com.garlanor.obvofen.settings.UsageDialog;

import java.util.List;

/**
 * Main-thread refresh of a loaded list, picked by kind. Kind 2 fills the usage dialog: sorted by
 * consumption (total mAh shown) when the flag is set, else by average, and shows the empty view
 * when no app was recorded.
 */
public final class RefreshTask implements Runnable {
    public final boolean flag;
    public final int kind;
    public final Object owner;

    public RefreshTask(boolean flag, int kind, Object owner) {
        this.flag = flag;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                UsageDialog usageDialog = (UsageDialog) owner;
                Dialog dialog = usageDialog.dialog;
                // With no dialog there are no views to fill, so the task stops before the list is
                // even read.
                if (dialog == null) return;
                // The same flag picks the sort order here and is passed to the adapter below, so
                // the order and the shown value always agree.
                List<UsageObject> objects = flag ? usageDialog.usageList.getListObjectsByConsumption()
                        : usageDialog.usageList.getListObjectsByAverage();
                // The progress bar is hidden in both branches, so a finished load never leaves the
                // spinner showing.
                dialog.findViewById(R.id.progressbar).setVisibility(View.GONE);
                if (objects.isEmpty()) {
                    dialog.findViewById(R.id.list).setVisibility(View.GONE);
                    dialog.findViewById(R.id.empty).setVisibility(View.VISIBLE);
                } else {
                    dialog.findViewById(R.id.empty).setVisibility(View.GONE);
                    dialog.findViewById(R.id.list).setVisibility(View.VISIBLE);
                    RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
                    // The layout manager is set only on the first fill; later runs keep it and
                    // only swap in a new adapter built from the fresh list.
                    if (recyclerView.getLayoutManager() == null) {
                        recyclerView.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                    }
                    recyclerView.setAdapter(new UsageListAdapter(objects, usageDialog.context, flag));
                }
                break;
            }
        }
    }
}
