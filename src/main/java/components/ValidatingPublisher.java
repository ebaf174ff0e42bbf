/*
 * Publisher wrapper that forwards an event only when its type is in the declared set, and
 * otherwise throws DependencyException naming the event.
 */
package components;

import com.google.firebase.components.DependencyException;
import com.google.firebase.events.Event;
import com.google.firebase.events.Publisher;

import java.util.Set;

public final class ValidatingPublisher implements Publisher {
    public final Set declaredEvents;
    public final Publisher delegate;

    public ValidatingPublisher(Set declaredEvents, Publisher publisher) {
        this.declaredEvents = declaredEvents;
        this.delegate = publisher;
    }

    @Override
    public final void publish(Event event) {
        Class type = event.getType();
        // Matching is by exact Class, so an event whose type is a subclass of a declared type is
        // rejected unless the subclass is listed too.
        if (this.declaredEvents.contains(type)) {
            this.delegate.publish(event);
            return;
        }
        throw new DependencyException(String.format("Attempting to publish an undeclared event %s.", new Object[]{event}));
    }
}
