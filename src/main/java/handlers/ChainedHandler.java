package handlers;

import com.android.volley.Response;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Kind 4 chains two Deferred handlers (components.DeferredProvider queues a handler behind the
 * earlier ones); kind 5 is the reply listener of Firebase.CheckPromoIsActive.
 */
public final class ChainedHandler implements Response.Listener<String>, Deferred.DeferredHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    public ChainedHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Kind 4: the earlier handlers get the provider first, then the one queued last.
    @Override
    public final void handle(Provider provider) {
        ((Deferred.DeferredHandler) first).handle(provider);
        ((Deferred.DeferredHandler) second).handle(provider);
    }

    // Kind 5: the reply is the number of promo codes still open. Only a count above 0 runs the
    // runnable (the promo view is shown); any other reply, a number or not, leaves things as they are.
    @Override
    public final void onResponse(String response) {
        int count;
        try {
            count = Integer.parseInt(response == null ? "" : response.trim());
        } catch (NumberFormatException e) {
            return;
        }
        if (count > 0) ((Runnable) second).run();
    }
}
