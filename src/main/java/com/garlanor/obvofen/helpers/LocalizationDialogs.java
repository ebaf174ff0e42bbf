/*
 * Wraps the inherited getCurrentLocalization in a static setLocalization entry point taking a
 * Context.
 */
package com.garlanor.obvofen.helpers;

import android.content.Context;

public class LocalizationDialogs extends Localization {

    public static void setLocalization(Context context) {

    getCurrentLocalization(context);
}

}
