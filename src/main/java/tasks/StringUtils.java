package tasks;

import com.garlanor.obvofen.models.Charge;

/**
 * Posted by Charge on every battery change (kind 2): the wear text for charging from the new
 * percent to the target value.
 */
public final class StringUtils implements Runnable {
    public final int index;
    public final int value;
    public final Charge charge;

    public StringUtils(int value, int i, Charge charge) {
        this.index = i;
        this.value = value;
        this.charge = charge;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 2:
                charge.fragment.refreshDamageText(value);
                break;
        }
    }
}
