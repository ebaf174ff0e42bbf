/*
 * Serves a request from a cache entry: the entry's data and headers are wrapped as an HTTP 200
 * response, parsed through a.e, and posted through the queue's response delivery, with
 * soft-expired entries delivered as intermediate results.
 */
package com.android.volley;

import java.net.HttpURLConnection;

import dispatch.CacheRefreshDelivery;

public final class f_2 extends RequestTask {

    public final AsyncRequestQueue d;
    public final long c;
    public final Cache.Entry b;

    public f_2(AsyncRequestQueue queue, Request<?> request, Cache.Entry entry, long currentTime) {
        super(request);
        this.d = queue;
        this.b = entry;
        this.c = currentTime;
    }

    @Override
    public final void run() {
        a.addMarker("cache-hit");
        Response<?> response = a.e(
                new NetworkResponse(HttpURLConnection.HTTP_OK, b.data, false, 0,
                        b.allResponseHeaders));
        a.addMarker("cache-hit-parsed");

        // The entry is fresh while softTtl is at or after the current time c; for example, softTtl
        // 1000 with c 1200 takes the refresh branch.
        if (!(b.softTtl < c)) {
            // Fresh cache hit: deliver the response as is.
            d.getResponseDelivery().postResponse(a, response);

        } else {
            // Soft-expired cache hit: the cached response is delivered as intermediate.
            a.addMarker("cache-hit-refresh-needed");
            a.setCacheEntry(b);
            response.intermediate = true;

            // A CacheRefreshDelivery is attached to run after the delivery only when d.r.a returns
            // false.
            if (!d.r.a(a)) {
                // Deliver with a follow-up runnable.
                d.getResponseDelivery().postResponse(a, response, new CacheRefreshDelivery(this, 0));

            } else {
                d.getResponseDelivery().postResponse(a, response);
            }
        }
    }
}
