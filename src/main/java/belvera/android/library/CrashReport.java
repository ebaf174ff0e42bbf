/*
 * Holds one crash report: app and device identifiers, a thread name, a stack trace, two lists and
 * a timestamp. Most fields are final; sessionId and cacheTag can be replaced after construction.
 */
package belvera.android.library;

import java.util.LinkedList;

public final class CrashReport {
    /**
     * Not final, so the session id can be set after construction.
     */
    public String sessionId;
    public final String packageName;
    public final String appVersion;
    public final String deviceId;
    public final String osVersion;
    public final String deviceModel;
    public final String manufacturer;
    public final String threadName;
    public final String stackTrace;

    public final LinkedList events;

    public final LinkedList logs;
    public final long timestamp;
    /**
     * Memory snapshot attached after construction; the constructor leaves it null.
     */
    public MemoryState cacheTag;

    /**
     * Parameter order differs from field order: the second argument is the package name and the
     * third the app version. Both lists are stored by reference.
     */
    public CrashReport(String str, String str2, String str3, String str4, String str5, String str6, String str7, LinkedList linkedList, LinkedList linkedList2, String str8, String str9, long j) {
        this.sessionId = str;
        this.appVersion = str3;
        this.packageName = str2;
        this.deviceId = str4;
        this.osVersion = str5;
        this.deviceModel = str6;
        this.manufacturer = str7;
        this.events = linkedList;
        this.logs = linkedList2;
        this.threadName = str8;
        this.stackTrace = str9;
        this.timestamp = j;
    }
}
