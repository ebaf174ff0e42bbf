// Stand-in for the ads SDK's LoadAdError (com.google.android.gms.ads): the failure every load of
// the stand-in SDK reports, since no ad service is reachable.
package com.google.android.gms.ads;

public class LoadAdError {
    /** The SDK's "no fill" code: the request was fine but there is no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}
