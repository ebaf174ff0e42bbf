package com.garlanor.obvofen.helpers;

/**
 * Running mean of the values added since the last reset. getI counts them; with none added the
 * mean is 0. BackTimer's averages are fed from the cycle thread and read from receivers, so every
 * method locks the instance.
 */
public class Average {
    private double sum = 0;
    private long i = 0;

    public synchronized void AddOne(double value) {
        sum += value;
        i++;
    }

    public synchronized double getAverage() {
        return i == 0 ? 0 : sum / i;
    }

    public synchronized long getI() {
        return i;
    }

    public synchronized void reset() {
        sum = 0;
        i = 0;
    }
}
