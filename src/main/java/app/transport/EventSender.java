/*
 * Declares where each built transport request and its scheduling callback are handed off.
 */
package app.transport;

import com.google.android.datatransport.TransportScheduleCallback;

public interface EventSender {

    void send(TransportRequest request, TransportScheduleCallback callback);
}
