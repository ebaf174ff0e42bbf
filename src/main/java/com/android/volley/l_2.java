/*
 * Completion callback for a network call: successes are parsed via k_2 on b.b's executor p, and
 * errors get the elapsed time since a and go to ErrorDelivery on that executor.
 */
package com.android.volley;

import android.os.SystemClock;

import dispatch.ErrorDelivery;

public final class l_2 implements AsyncNetwork.OnRequestComplete {

    public final m_2 b;
    public final long a;

    public l_2(m_2 holder, long startTime) {
        this.b = holder;
        this.a = startTime;
    }

    @Override
    public final void onSuccess(NetworkResponse networkResponse) {
        b.a.addMarker("network-http-complete");

        // Handle cache validation.
        if (networkResponse.notModified && b.a.hasHadResponseDelivered()) {
            // A not-modified reply after a response was already delivered ends here, without
            // parsing.
            b.a.b("not-modified");
            b.a.c();
            return;
        }
        b.b.p.execute(new k_2(b.b, b.a, networkResponse));
    }

    @Override
    public final void onError(VolleyError e) {
        e.a = SystemClock.elapsedRealtime() - a;
        b.b.p.execute(new ErrorDelivery(b.b, b.a, e));
    }
}
