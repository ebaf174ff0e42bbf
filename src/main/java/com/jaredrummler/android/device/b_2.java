/*
 * Fetches device info from a request's fields and stores the result in b or the thrown exception
 * in c. It then posts an a_2 through request.b so both reach the callback.
 */
package com.jaredrummler.android.device;

public final class b_2 implements Runnable {
    public DeviceName.DeviceInfo b;
    public Exception c;
    public final DeviceName.Request d;
    public final DeviceName.Callback a;

    public b_2(DeviceName.Request request, DeviceName.Callback callback) {
        this.d = request;
        this.a = callback;
    }

    @Override
    public final void run() {
        DeviceName.Request request = this.d;
        try {
            b = DeviceName.getDeviceInfo(request.a, request.c, request.d);
        } catch (Exception e) {
            c = e;
        }
        request.b.post(new a_2(this));
    }
}
