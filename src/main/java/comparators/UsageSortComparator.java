package comparators;

import com.garlanor.obvofen.helpers.UsageObject;

import java.util.Comparator;

/**
 * Orders apps by consumption, largest first: kind 6 by total mAh, kind 7 by average mA. Discharge
 * values are negative, so the size of the value is compared, not its sign.
 */
public final class UsageSortComparator implements Comparator<UsageObject> {
    public final int kind;

    public UsageSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(UsageObject first, UsageObject second) {
        switch (kind) {
            case 6:
                return Double.compare(Math.abs(second.getMah()), Math.abs(first.getMah()));
            case 7:
                return Integer.compare(Math.abs(second.getAverageMah()), Math.abs(first.getAverageMah()));
            default:
                return 0;
        }
    }
}
