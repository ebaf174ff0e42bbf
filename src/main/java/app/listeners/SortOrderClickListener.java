/*
 * Click handler for the sort toggle in a UsageDialog. Position 0 closes the dialog, position 1
 * switches to sorting by average, and any other position switches to sorting by consumption. A
 * switch saves the choice, swaps the selected and unselected backgrounds of the two buttons, and
 * rebuilds the list.
 */
package app.listeners;

import android.view.View;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.settings.UsageDialog;

public final class SortOrderClickListener implements View.OnClickListener {

    private final int position;
    private final UsageDialog dialog;

    public SortOrderClickListener(final UsageDialog dialog, final int position) {
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (position) {
            case 0:
                dialog.dialog.dismiss();
                break;

            case 1: {
                // Clicking the button that is already selected returns early, so the list is not
                // rebuilt.
                if (!Preferences.IS_SORT_BY_CONSUMPTION) {
                    return;
                }
                Preferences.setIsSortByConsumption(false);
                // The other button is found through the dialog, while the clicked one is the view
                // passed in. Position 1 must therefore be attached to the by-average button for
                // the highlight to land on the right one.
                dialog.dialog.findViewById(R.id.by_consumption_btn)
                        .setBackgroundResource(R.drawable.grey_block_line_up_left);
                view.setBackgroundResource(R.drawable.grey_block_selected_line_up_right);
                dialog.refreshList(false);
                break;
            }

            default: {
                if (Preferences.IS_SORT_BY_CONSUMPTION) {
                    return;
                }
                Preferences.setIsSortByConsumption(true);
                dialog.dialog.findViewById(R.id.by_average_btn)
                        .setBackgroundResource(R.drawable.grey_block_line_up_right);
                view.setBackgroundResource(R.drawable.grey_block_selected_line_up_left);
                // The new flag is passed straight to refreshList and matches the value just saved.
                dialog.refreshList(true);
            }
        }
    }
}
