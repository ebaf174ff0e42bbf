/*
 * Holds a collection of providers and, using double-checked locking on the volatile cachedSet,
 * resolves them into one set of values the first time get is called. Later calls return a
 * read-only view of that cached set.
 */
package components;

import com.google.firebase.inject.Provider;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetProvider implements Provider {
    public volatile Set cachedSet = null;
    public volatile Set pendingProviders = Collections.newSetFromMap(new ConcurrentHashMap());

    public LazySetProvider(Collection collection) {
        this.pendingProviders.addAll(collection);
    }

    // Resolves every pending provider once, on first access, and caches the values.
    @Override
    public final Object get() {
        if (this.cachedSet == null) {
            synchronized (this) {
                if (this.cachedSet == null) {
                    // Equal values from different providers collapse into one element; a null
                    // value makes the ConcurrentHashMap-backed set throw NullPointerException.
                    Set set = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        Iterator it = this.pendingProviders.iterator();
                        while (it.hasNext()) {
                            set.add(((Provider) it.next()).get());
                        }
                        this.cachedSet = set;
                        // Clearing pendingProviders drops the references to the providers; from
                        // then on only cachedSet is read.
                        this.pendingProviders = null;
                    }
                }
            }
        }
        // Each call wraps the cached set in a new unmodifiable view, so callers cannot add or
        // remove elements.
        return Collections.unmodifiableSet(this.cachedSet);
    }
}
