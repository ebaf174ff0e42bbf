/*
 * Supplies seven onboarding pages to a ViewPager. Every page is inflated and wired on the first
 * instantiateItem call and kept in slideViews, so later calls only add the cached view to the
 * container and destroyItem only removes it. Page 6 is the root of a CalibrationView, which is
 * kept in the public view field so the activity can stop its receivers. Listeners and callbacks
 * are handed this adapter, and setChecked updates the notification switch on page 4 after a
 * permission result.
 */
package com.garlanor.obvofen.startingactivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager.widget.PagerAdapter;

import listeners.ConfirmClickListener;

import app.obvofen.startup.ChargeAlarmSeekListener;
import app.obvofen.startup.SlideClickListener;

import com.garlanor.obvofen.Permission;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.helpers.VibratorU;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import callbacks.PromoCheckCallback;

import app.listeners2.CheckedChangeListener;

public class SlideAdapter extends PagerAdapter {

    public final Context context;
    public LayoutInflater inflater;
    /**
     * Null until the first instantiateItem creates it along with the pages.
     */
    public CalibrationView view;
    public View[] slideViews;

    public SlideAdapter(Context context) {
        this.context = context;
    }

    public void StayTrueUpOnStart(View view) {
        RelativeLayout percentLayout = view.findViewById(R.id.percent_layout);
        // Posted to the view's message queue, so PromoCheckCallback code 10 runs after the current
        // setup rather than immediately.
        percentLayout.post(new PromoCheckCallback(10, this, view, percentLayout));
    }

    @Override
    public int getCount() {
        // Must match the length of slideViews and the seven entries filled in instantiateItem.
        return 7;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page is returned as its own key, so the object from instantiateItem is the view
        // itself.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // inflater doubles as the pages-built flag: it is only null on the first call, so the
        // whole setup below runs once per adapter.
        if (inflater == null) {
            // Preferences are initialised before the values read below, such as
            // CHARGE_ALARM_PERCENT and PRIVACY_POLICY_CONFIRM.
            Preferences.InitializeComponents(context);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            slideViews = new View[7];
            slideViews[0] = inflater.inflate(R.layout.slide_layout_1, container, false);
            slideViews[1] = inflater.inflate(R.layout.slide_layout_policy, container, false);
            slideViews[2] = inflater.inflate(R.layout.slide_layout_2, container, false);
            slideViews[3] = inflater.inflate(R.layout.slide_layout_3, container, false);
            slideViews[4] = inflater.inflate(R.layout.slide_layout_4, container, false);
            slideViews[5] = inflater.inflate(R.layout.slide_layout_dont_kill, container, false);
            this.view = new CalibrationView(inflater, container, context);

            //region 4 page
            View slide3Layout = slideViews[4];
            VibratorU.Initialize(context);

            TextView chargeAlarmText = slide3Layout.findViewById(R.id.text_percent);
            CircularSeekBar circularSeekBar = slide3Layout.findViewById(R.id.circularbar);
            circularSeekBar.setOnSeekBarChangeListener(new ChargeAlarmSeekListener(chargeAlarmText));
            chargeAlarmText.setText(Preferences.CHARGE_ALARM_PERCENT + "%");
            // Progress is the stored percent minus 60: an alarm at 80% gives progress 20.
            circularSeekBar.setProgress((Preferences.CHARGE_ALARM_PERCENT - 60));
            //Display info switch
            SwitchCompat switchCompat = slide3Layout.findViewById(R.id.switch_info);
            switchCompat.setOnCheckedChangeListener(new CheckedChangeListener(this, 3));
            //Background work permission button on the dont-kill page
            slideViews[5].findViewById(R.id.work_in_background_permission).setOnClickListener(new SlideClickListener(this, 0));
            // Moves the battery saver notify delay to the current time plus 600000 (10 × 60000).
            Preferences.setBatterySaverNotifyTimeDelay(Time.getCurrentTime() + 10 * 60000);
            //endregion


            View slide0Layout = slideViews[0];
            CalibrationView slideLayout = this.view;
            View percentLayout = slide0Layout.findViewById(R.id.lenght_layout);
            LinearLayout batteryLevelLayout = slide0Layout.findViewById(R.id.display);
            percentLayout.post(new PromoCheckCallback(11, slideLayout, percentLayout, batteryLevelLayout));

            StayTrueUpOnStart(slideViews[3]);

            //Privacy Policy
            Button privacyPolicyButton = slideViews[1].findViewById(R.id.privacy_policy_button);
            privacyPolicyButton.setOnClickListener(new SlideClickListener(this, 2));
            Button confirmButton = slideViews[1].findViewById(R.id.confirm_and_continue_button);
            TextView confirmText = slideViews[1].findViewById(R.id.under_text);
            // If the policy is already confirmed, the confirmation is stored again, the button is
            // hidden and the text shows the confirmed string. Otherwise the confirm listener gets
            // the button and text so it can update them itself.
            if (Preferences.PRIVACY_POLICY_CONFIRM) {
                Preferences.setPrivacyPolicyConfirm(true);
                confirmButton.setVisibility(View.GONE);
                confirmText.setText(R.string.confirmed);
            } else {
                confirmButton.setOnClickListener(new ConfirmClickListener(2, this, confirmButton, confirmText));
            }

            //DontkillmyLayout
            Button dontkillmyappButton = slideViews[5].findViewById(R.id.dontkillmyapp_button);
            dontkillmyappButton.setOnClickListener(new SlideClickListener(this, 1));
            slideViews[6] = this.view.getView();
        }
        // Adds the cached view, so a page must have been removed by destroyItem before the pager
        // asks for it again.
        container.addView(slideViews[position]);
        return slideViews[position];
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, @NonNull int position, Object object) {
        // Assumes every page root is a RelativeLayout, and the cast fails for any other root type.
        // The view stays in slideViews for reuse.
        RelativeLayout view = (RelativeLayout) object;
        container.removeView(view);
    }

    /**
     * Reads slideViews[4], so instantiateItem must already have built the pages. The switch shows
     * whether the notification permission is now granted.
     */
    public void setChecked(Context context) {
        SwitchCompat switchCompat = slideViews[4].findViewById(R.id.switch_info);
        switchCompat.setChecked(Permission.hasPermissionNotify(context));
    }
}
