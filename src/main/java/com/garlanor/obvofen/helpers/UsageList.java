/*
 * Collects per-app usage entries, merging repeated readings for one package into a single
 * UsageObject that keeps every interval and its current value. On request the list is sorted in
 * place by UsageSortComparator. All getters return the same backing list, in whatever order the
 * last sort left it.
 */
package com.garlanor.obvofen.helpers;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import comparators.UsageSortComparator;

public class UsageList{

    public List<UsageObject> usageObjects = new ArrayList<>();

    public void add(UsageObject object){
        usageObjects.add(object);
    }

    /**
     * Entries match by package name through Objects.equals, so a null name matches another null.
     * Only the first match receives the new interval.
     */
    public void add(String packageName, long timeStart, long timeEnd, double milliamps, Context context) {
        boolean packageContains = false;
        for(UsageObject usageObject : usageObjects){
            if(Objects.equals(usageObject.getPackageName(), packageName)) {
                packageContains = true;
                break;
            }
        }

            // The one-second minimum applies only when a package is first seen; later intervals of
            // any length are merged.
            if(packageContains) {
                for(UsageObject usageObject : usageObjects){
                    if(Objects.equals(usageObject.getPackageName(), packageName)) {
                        usageObject.addTime(timeStart, timeEnd, milliamps);
                        break;
                    }
                }
            }else {
                // entries shorter than one second are ignored
                if(timeEnd - timeStart < 1000)
                    return;
                usageObjects.add(new UsageObject(packageName, timeStart, timeEnd, milliamps, context));
            }
    }

    public boolean isEmpty(){
        return usageObjects.isEmpty();
    }

    /**
     * Sorts the shared list itself and returns it. An empty list yields a new empty list instead
     * of the field.
     */
    public List<UsageObject> getListObjectsByConsumption(){
        if(usageObjects != null && !usageObjects.isEmpty()) {
            UsageSortComparator comparatorActive = new UsageSortComparator(6);
            usageObjects.sort(comparatorActive);
            return usageObjects;
        }else {
            return new ArrayList<>();
        }
    }

    public List<UsageObject> getListObjectsByAverage(){
        if(usageObjects != null && !usageObjects.isEmpty()) {
            UsageSortComparator comparatorActive = new UsageSortComparator(7);
            usageObjects.sort(comparatorActive);
            return usageObjects;
        }else {
            return new ArrayList<>();
        }
    }

    public List<UsageObject> getListObjectsUnsorted(){
        return usageObjects;
    }

}
