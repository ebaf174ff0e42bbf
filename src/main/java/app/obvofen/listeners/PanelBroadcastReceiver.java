/*
 * Receives broadcasts for a Panel and passes each one to the panel's views. The action code fixed
 * at construction picks the branch. Several branches read a boolean extra from the intent, and
 * each has its own default when that extra is absent.
 */
package app.obvofen.listeners;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.models.Panel;

public final class PanelBroadcastReceiver extends BroadcastReceiver {

    public final Panel panel;
    public final int action;

    public PanelBroadcastReceiver(Panel panel, int action) {

        this.action = action;
        this.panel = panel;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        switch (action) {
            case 0:
                // A missing extra counts as false, which turns hand-reset mode off in both views.
                final boolean isHandResetSession = intent.getBooleanExtra("isHandReset", false);
                panel.chargeView.changeHandResetSession(isHandResetSession);
                panel.dischargeView.changeHandResetSession(isHandResetSession);
                break;
            case 1:
                // The default is true, so a broadcast without this extra shows the hints.
                if (intent.getBooleanExtra("isHints", true)) {
                    panel.chargeView.showHints();
                    panel.dischargeView.showHints();
                    panel.healthView.showHints();
                } else {
                    panel.chargeView.hideHints();
                    panel.dischargeView.hideHints();
                    panel.healthView.hideHints();
                }
                break;
            case 2:
                // chargeView is the only view null-checked in this receiver, and the sale view is
                // created before the panel's price receiver is unregistered.
                if (panel.chargeView != null)panel.chargeView.createSaleView();
                panel.unregisterReceiverOnPriceReceived();
                break;
            case 3:
                // Without the extra, isSet is false and the indent is removed from all four views.
                if (intent.getBooleanExtra("isSet", false)) panel.setIndentDown();
                else {
                    panel.settingsView.deleteIndentDown();
                    panel.healthView.deleteIndentDown();
                    panel.dischargeView.deleteIndentDown();
                    panel.chargeView.deleteIndentDown();
                }
                break;
            case 4:
                panel.settingsView.refreshHiddenFunctions();
                panel.healthView.ShowHiddenFunctions();
                break;
            default:
                panel.chargeView.closeSaleView();
                panel.settingsView.hideAddButton();
                ((Activity) panel.context).findViewById(R.id.adView).setVisibility(View.GONE);
                panel.settingsView.deleteIndentDown();
                panel.healthView.deleteIndentDown();
                panel.dischargeView.deleteIndentDown();
                panel.chargeView.deleteIndentDown();
                // unregisterReceiver throws when the receiver is not registered, so that case is
                // absorbed here instead of failing onReceive.
                try {
                    panel.context.unregisterReceiver(panel.closeAdditionalViewReceiver);
                } catch (Exception ignored){
                }
                break;
        }
    }
}
