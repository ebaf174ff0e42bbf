/*
 * Holds three ints, all, last and first, with getters that also return each as a decimal string;
 * the no-argument constructor starts all three at 0.
 */
package com.garlanor.obvofen.helpers;

public class PercentContainer {
    public int all, last, first;
    /**
     * Arguments come in the order all, last, first, which differs from the order of the getters.
     */
    public PercentContainer(int all, int last, int first)
    {
        this.all = all;
        this.last = last;
        this.first = first;
    }
    public PercentContainer()
    {
        this.all = 0;
        this.last = 0;
        this.first = 0;
    }
    public int getAll() {
        return all;
    }
    public String getAllString()
    {
        return String.valueOf(all);
    }
    public int getFirst() {
        return first;
    }
    public String getFirstString()
    {
        return String.valueOf(first);
    }
    public int getLast() {
        return last;
    }
    public String getLastString()
    {
        return String.valueOf(last);
    }
    public void setAll(int all) {
        this.all = all;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setLast(int last) {
        this.last = last;
    }
}
