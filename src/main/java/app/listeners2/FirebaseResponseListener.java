/*
 * Receives string responses from Volley requests made through Firebase. Kind 0 revokes bought
 * access when the server answers exactly "false". Any other kind rebroadcasts the raw response
 * under an on-sale action for other components to read.
 */
package app.listeners2;

import android.content.Intent;

import com.android.volley.Response;
import com.garlanor.obvofen.Firebase;
import com.garlanor.obvofen.Preferences;

import java.util.Objects;

public final class FirebaseResponseListener implements Response.Listener {

    public final int kind;
    public final Firebase firebase;

    public FirebaseResponseListener(Firebase firebase, int kind) {
        this.kind = kind;
        this.firebase = firebase;
    }

    @Override
    public void onResponse(Object object) {
        switch (kind) {
            case 0 -> {
                String response = (String) object;
                // Any other answer, including null, leaves the stored purchase flag as it was.
                if (Objects.equals(response, "false")) {
                    Preferences.setAccessBought(false);
                }
            }
            default -> {
                 String response = (String) object;
                 Intent intent = new Intent().setAction("com.garlanor.obvofen.onsaleresponse").putExtra("response", response);
                firebase.context.sendBroadcast(intent);
            }
        }

    }
}
