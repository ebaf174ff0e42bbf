package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.settings.HandStabDatabase;

/**
 * Buttons of the hand-stabilisation dialog: 0 cancels with a toast, 1 closes the dialog and asks
 * the background service to stabilise the databases now.
 */
public final class HandStabClickListener implements View.OnClickListener {
    public final int index;
    public final HandStabDatabase database;
    public final Context context;

    public HandStabClickListener(HandStabDatabase database, Context context, int i) {
        this.index = i;
        this.database = database;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                database.dialog.dismiss();
                Toast.makeText(context, context.getText(R.string.canceling), Toast.LENGTH_SHORT).show();
                break;
            default:
                database.dialog.dismiss();
                // BackTimerReceiver handles the "stabilizeDatabases" action of this broadcast.
                context.sendBroadcast(new Intent()
                        .setAction("com.garlanor.obvofen.ondatabasefunction")
                        .putExtra("action", "stabilizeDatabases"));
                break;
        }
    }
}
