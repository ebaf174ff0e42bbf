// Stand-in for the crash dialog activity of the BelveRa crash-report SDK (belvera.android.library).
// The stand-in SDK never shows a crash dialog, so nothing starts this activity; it exists because
// app/navigation/ClickHandler.kt finishes it (finishAffinity) from the dialog's button.
package belvera.android.library;

import android.app.Activity;

public class BelveRaActivity extends Activity {
}
