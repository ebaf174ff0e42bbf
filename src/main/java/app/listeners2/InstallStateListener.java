/*
 * Follows in-app update progress from Play Core and informs the user through snackbars on the main
 * activity's root view. While the update downloads, it shows one indefinite notice and updates the
 * panel. activity.updateRequested guards this, so repeated downloading reports do not stack
 * notices. Once the update is downloaded, it offers an install action handled by ClickHandler kind
 * 1.
 */
package app.listeners2;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.garlanor.obvofen.MainActivity;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.Colors;

import app.navigation.ClickHandler;

public final class InstallStateListener implements InstallStateUpdatedListener {

    public final MainActivity activity;

    public InstallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState installState) {
        if(installState.installStatus() == InstallStatus.DOWNLOADING) {
            // DOWNLOADING can be reported many times during one download; the flag set below lets
            // only the first report show anything.
            if(!activity.updateRequested) {
                Snackbar s = Snackbar.make(activity.findViewById(android.R.id.content), activity.getText(R.string.update_downloading), Snackbar.LENGTH_INDEFINITE);
                // The text is capped at one line, and the colours come from the shared Colors
                // helper, matching the downloaded notice below.
                s.setTextMaxLines(1);
                s.setBackgroundTint(Colors.getBlack());
                s.setTextColor(Colors.getWhite());
                s.setActionTextColor(Colors.getMain());
                s.show();
                activity.panel.downloadingUpdateShow();
                activity.updateRequested = true;
            }
        }
        // No flag guards this branch, so each DOWNLOADED report shows another snackbar.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            Snackbar s = Snackbar.make(activity.findViewById(android.R.id.content), activity.getText(R.string.update_downloaded), Snackbar.LENGTH_INDEFINITE);
            s.setTextMaxLines(1);
            s.setBackgroundTint(Colors.getBlack());
            s.setTextColor(Colors.getWhite());
            s.setAction(activity.getText(R.string.update_install), new ClickHandler(activity, 1));
            s.setActionTextColor(Colors.getMain());
            s.show();
        }
    }
}
