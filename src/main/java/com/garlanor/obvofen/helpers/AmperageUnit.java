package com.garlanor.obvofen.helpers;

/**
 * One amperage sample of a session: its time in ms, the voltage in hundredths of a volt and the
 * current as stored in amperage_charge.
 */
public class AmperageUnit {
    public final long time;
    public final int voltage;
    public final int amperage;

    public AmperageUnit(long time, int voltage, int amperage) {
        this.time = time;
        this.voltage = voltage;
        this.amperage = amperage;
    }

    public long getTime() {
        return time;
    }

    public int getVoltage() {
        return voltage;
    }

    public int getAmperage() {
        return amperage;
    }
}
