/*
 * Guards the start slides: until Preferences.PRIVACY_POLICY_CONFIRM is true, any scroll or
 * selection past page 0 snaps the pager to page 1. Selecting the last page broadcasts the
 * calibration action.
 */
package app.obvofen.startup;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.startingactivity.StartingActivity;

public final class StartingPageChangeListener implements ViewPager.OnPageChangeListener {

    public final StartingActivity activity;

    public StartingPageChangeListener(StartingActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Page 1 itself also matches, so while the flag is false the pager is reset to 1 on each
        // scroll callback there.
        if (position != 0 && !Preferences.PRIVACY_POLICY_CONFIRM) {
            activity.viewPager.setCurrentItem(1);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        if (position != 0 && !Preferences.PRIVACY_POLICY_CONFIRM) {
            activity.viewPager.setCurrentItem(1);
        } else if (activity.slideAdapter.getCount() - 1 == position) {
            activity.sendBroadcast(new Intent().setAction("com.garlanor.obvofen.calibration"));
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
