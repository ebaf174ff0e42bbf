package com.garlanor.obvofen.helpers;

/**
 * Running mean of the values added since the last reset. getCount counts them; with none added the
 * mean is 0. BackTimer's averages are fed from the cycle thread and read from receivers, so every
 * method locks the instance.
 */
public class Average {
    private double sum = 0;
    private long count = 0;

    public synchronized void AddOne(double value) {
        sum += value;
        count++;
    }

    public synchronized double getAverage() {
        return count == 0 ? 0 : sum / count;
    }

    public synchronized long getCount() {
        return count;
    }

    public synchronized void reset() {
        sum = 0;
        count = 0;
    }
}
