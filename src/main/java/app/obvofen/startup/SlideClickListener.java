/*
 * Handles the start slides' buttons, with an action code fixed at construction: 0 starts the
 * battery optimization permission flow, 1 opens a web page in a viewer app, and any other value
 * opens the privacy policy page.
 */
package app.obvofen.startup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.garlanor.obvofen.Permission;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.settings.AboutTranslation;
import com.garlanor.obvofen.startingactivity.SlideAdapter;

public final class SlideClickListener implements View.OnClickListener {

    public final SlideAdapter adapter;
    public final int action;

    public SlideClickListener(SlideAdapter adapter, int action){
        this.adapter = adapter;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Permission.startPermissionBatteryOptimization(adapter.context);
                break;
            case 1:
                try{
                    adapter.context.startActivity(new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("http://dontkillmyapp.com")));
                } catch (Exception e){
                    Toast.makeText(adapter.context, R.string.error, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                try{
                    adapter.context.startActivity(new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("http://developer.example/privacy_policy/")));
                } catch (Exception e){
                    new AboutTranslation(adapter.context).show(true);
                }
                break;
        }
    }
}
