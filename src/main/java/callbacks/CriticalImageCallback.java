package callbacks;

import android.view.View;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.controllers.HealthFragment;
import com.garlanor.obvofen.settings.DualBatteryConfig;
import com.garlanor.obvofen.settings.NotificationDialog;

/**
 * Tap on the health page's wear icon: kind 0 while the icon is red (critical wear) opens the dual
 * battery setting, kind 1 explains the degree of wear.
 */
public final class CriticalImageCallback implements View.OnClickListener {
    public final HealthFragment fragment;
    public final int kind;

    public CriticalImageCallback(HealthFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                new DualBatteryConfig(v.getContext()).show();
                break;
            case 1:
                new NotificationDialog(v.getContext()).show(R.string.degree_of_wear_info, R.string.health_degree_of_wear);
                break;
        }
    }
}
