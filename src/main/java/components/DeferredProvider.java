/*
 * Provider that can begin without a value. While delegate is the no-value sentinel, handlers
 * passed to whenAvailable are chained into pendingHandlers. Once a real provider is present,
 * handlers run at once with it, and get simply delegates.
 */
package components;

import handlers.ChainedHandler;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class DeferredProvider implements Provider, Deferred {
    public static final EagerProvider initialProvider = new EagerProvider(1);
    public static final NoValueProvider noValueSentinel = new NoValueProvider(1);
    public volatile Provider delegate;
    /**
     * Head of the chain of queued handlers, starting from the handler given to the constructor.
     */
    public Deferred.DeferredHandler pendingHandlers;

    public DeferredProvider(EagerProvider initialHandler, Provider provider) {
        this.pendingHandlers = initialHandler;
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    @Override
    public final void whenAvailable(Deferred.DeferredHandler initialHandler) {
        Provider provider;
        Provider provider2 = this.delegate;
        NoValueProvider noValueProvider = noValueSentinel;
        // The volatile delegate is first read without a lock; the second read under synchronized
        // catches a provider set between that read and the queuing step.
        if (provider2 != noValueProvider) {
            initialHandler.handle(provider2);
            return;
        }
        Provider available;
        synchronized (this) {
            provider = this.delegate;
            if (provider != noValueProvider) {
                available = provider;
            } else {
                // Queue the handler until a real provider is set.
                this.pendingHandlers = new ChainedHandler(4, this.pendingHandlers, initialHandler);
                available = null;
            }
        }
        if (available != null) {
            // The handler runs after the lock is released, with the provider read inside the lock.
            initialHandler.handle(provider);
        }
    }
}
