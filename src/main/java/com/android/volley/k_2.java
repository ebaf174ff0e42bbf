/*
 * Parses a network response for a queued request, then passes the result either to h_2 or to
 * AsyncRequestQueue.f with false.
 */
package com.android.volley;

import java.util.concurrent.Executor;

public final class k_2 extends RequestTask{

    public final NetworkResponse b;
    public final AsyncRequestQueue c;

    public k_2(AsyncRequestQueue queue, Request<?> request, NetworkResponse networkResponse) {
        super(request);
        this.c = queue;
        b = networkResponse;
    }

    @Override
    public final void run() {
        Response<?> response = a.e(b);
        a.addMarker("network-parse-complete");

        // Cacheable responses are handed to h_2 first.
        if (a.shouldCache() && response.cacheEntry != null) {

            Executor executor;
            // h_2 runs on the queue's executor p when c.l is null, otherwise on c.n.
            if (c.l == null) executor = c.p;
            else executor = c.n;
            executor.execute(new h_2(c, a, response));

        } else AsyncRequestQueue.f(c, a, response, false);
    }
}
