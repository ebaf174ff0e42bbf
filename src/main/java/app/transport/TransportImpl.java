/*
 * Implements Transport by packing each event, together with a fixed context, name, encoding and
 * transformer, into a TransportRequest and passing it to an EventSender. The constructor sets all
 * five fields once, and every call shares them. send is schedule with a built-in callback in place
 * of a caller's.
 */
package app.transport;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.TransportContext;

public final class TransportImpl implements Transport {

    public final TransportContext context;
    public final String name;
    public final Encoding encoding;
    public final Transformer transformer;
    public final EventSender sender;

    public TransportImpl(TransportContext context, String name, Encoding encoding, Transformer transformer, EventSender sender) {
        this.context = context;
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
        this.sender = sender;
    }

    @Override
    public final void schedule(Event event, TransportScheduleCallback callback) {
        // Each call builds a new request, so one instance can serve many events; the caller's
        // callback goes straight to the sender.
        TransportRequestBuilder builder = new TransportRequestBuilder();
        builder.setTransportContext(context);
        builder.setEvent(event);
        builder.setTransportName(name);
        builder.setTransformer(transformer);
        builder.setEncoding(encoding);
        TransportRequest request = builder.build();
        sender.send(request, callback);
    }

    /**
     * Passes a fixed callbacks.ScheduleCallback built with 11, because this entry point takes no
     * callback.
     */
    @Override
    public final void send(Event event) {
        schedule(event, new callbacks.ScheduleCallback(11));
    }
}
