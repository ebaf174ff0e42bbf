/*
 * Value holder for a device record with session times, device and network info, an events JSON
 * string and a location fix, serialised by toJson. Identity and session fields are final. The
 * location fields are mutable and can be updated after construction.
 */
package belvera.android.library;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import time.TimeFormatter;

public final class DeviceStats {
    public final long id;
    public final String appVersion;

    public final long startTime;

    public final String osVersion;
    public final long endTime;
    public final String deviceModel;
    public final String networkType;
    public final String manufacturer;
    public final String carrier;
    public final String eventsJson;
    public long timestamp;
    public float accuracy;
    public float bearing;
    public float speed;
    public float verticalAccuracy;
    public String provider;

    public double latitude;
    public double longitude;

    /**
     * Arguments follow the order id, versions, start and end times, device and network strings,
     * events JSON, timestamp, four floats, latitude, longitude, provider. This differs from the
     * field declaration order.
     */
    public DeviceStats(long j, String str, String str2, long j2, long j3, String str3, String str4, String str5, String str6, String str7, long j4, float f, float f2, float f3, float f4, double d, double d2, String str8) {
        this.id = j;
        this.appVersion = str;
        this.osVersion = str2;
        this.startTime = j2;
        this.endTime = j3;
        this.deviceModel = str3;
        this.manufacturer = str4;
        this.networkType = str5;
        this.carrier = str6;
        this.eventsJson = str7;
        this.timestamp = j4;
        this.accuracy = f;
        this.bearing = f2;
        this.speed = f3;
        this.verticalAccuracy = f4;
        this.latitude = d;
        this.longitude = d2;
        this.provider = str8;
    }

    /**
     * Float fields widen to double in put, so 0.1f is written as 0.10000000149011612. org.json put
     * throws JSONException for a NaN or infinite double, for example an unset latitude of NaN.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(new String(new byte[]{}), this.startTime);
        jSONObject.put(new String(new byte[]{}), this.endTime);
        jSONObject.put(new String(new byte[]{}), this.appVersion);
        jSONObject.put(new String(new byte[]{}), this.osVersion);
        jSONObject.put(new String(new byte[]{}), this.deviceModel);
        jSONObject.put(new String(new byte[]{}), this.networkType);
        jSONObject.put(new String(new byte[]{}), this.manufacturer);
        jSONObject.put(new String(new byte[]{}), this.carrier);
        String str = this.eventsJson;
        // The events string is parsed into a JSONArray. If it is null or cannot be parsed, the
        // entry is left out and no error is raised.
        if (str != null) {
            try {
                jSONObject.put(new String(new byte[]{}), new JSONArray(str));
            } catch (Throwable th) {
            }
        }
        // The epoch millis timestamp is written as the string TimeFormatter produces, not as a
        // number.
        jSONObject.put(new String(new byte[]{}), TimeFormatter.format(this.timestamp));
        jSONObject.put(new String(new byte[]{}), this.accuracy);
        jSONObject.put(new String(new byte[]{}), this.bearing);
        jSONObject.put(new String(new byte[]{}), this.speed);
        jSONObject.put(new String(new byte[]{}), this.verticalAccuracy);
        jSONObject.put(new String(new byte[]{}), this.latitude);
        jSONObject.put(new String(new byte[]{}), this.longitude);
        jSONObject.put(new String(new byte[]{}), this.provider);
        return jSONObject;
    }
}
