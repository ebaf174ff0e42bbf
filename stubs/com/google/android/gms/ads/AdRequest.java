// Stand-in for the ads SDK's AdRequest (com.google.android.gms.ads). The ad service is not rebuilt
// here: a request carries nothing, since no ad is ever loaded.
package com.google.android.gms.ads;

public class AdRequest {
    AdRequest() {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
