/*
 * Overrides setValue to pass the value to the background worker rather than storing it locally.
 */
package belvera.android.library;

import android.content.Context;

import androidx.appcompat.widget.q_2;

import app.telemetry.sync.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class FullReportStrategy extends LightReportStrategy {
    public FullReportStrategy(Context context) {
        super(context);
    }

    @Override
    public final void setValue(String str) {
        HashMap hashMap = new HashMap();
        hashMap.put(TokenValidator.settingKey, str);
        q_2 build = new q_2(hashMap);
        TaskSpecDefaults taskSpecDefaults = new TaskSpecDefaults();
        TaskSpec builder = taskSpecDefaults.worker;
        builder.extras = build;
        ((Worker) ServiceHelper.getInstance((Context) ((WeakReference) this.contextRef).get()).secondary).unregister(builder);
    }
}
