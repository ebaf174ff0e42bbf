/*
 * Click handler for the two buttons of a ClearDatabase confirmation dialog. Position 0 closes the
 * dialog and shows a short cancel toast. Any other position closes it and sends a broadcast asking
 * for the database to be cleared.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.settings.ClearDatabase;

public final class ClearDatabaseClickListener implements View.OnClickListener {

    private final int position;
    private final Context context;
    private final ClearDatabase database;

    public ClearDatabaseClickListener(final ClearDatabase database, final Context context,
                                      final int position) {
        this.position = position;
        this.database = database;
        this.context = context;
    }

    @Override
    public final void onClick(final View view) {
        switch (position) {
            case 0: {
                database.dialog.dismiss();
                Toast.makeText(
                        context,
                        context.getText(R.string.canceling),
                        Toast.LENGTH_SHORT
                ).show();
                break;
            }

            default: {
                database.dialog.dismiss();
                // This listener clears nothing itself; it only sends the package-prefixed
                // ".ondatabasefunction" action with the "action" extra set to "clearDB".
                context.sendBroadcast(new Intent()
                        .setAction("com.garlanor.obvofen" + ".ondatabasefunction")
                        .putExtra("action", "clearDB"));
            }
        }
    }
}
