/*
 * Hosts the onboarding ViewPager: onCreate measures the display, loads the privacy policy state,
 * attaches a SlideAdapter and a dots indicator, and adds the page change listener. onDestroy stops
 * the calibration slide's receivers, and a permission result with request code 1 refreshes the
 * notification switch.
 */
package com.garlanor.obvofen.startingactivity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.obvofen.startup.StartingPageChangeListener;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.Display;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public class StartingActivity extends AppCompatActivity {

    /**
     * Action string the calibration slide's receiver is registered for.
     */
    public static final String ON_CALIBRATION_VIEW = "com.garlanor.obvofen.calibration";
    public SlideAdapter slideAdapter;
    public ViewPager viewPager;
    public final StartingPageChangeListener pageChangeListener = new StartingPageChangeListener(this);

    public void OnClick(View v) {
        v.setFocusable(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starting);
        Display.findDisplaySize(this);
        // Runs before the adapter exists, and the adapter reads Preferences.PRIVACY_POLICY_CONFIRM
        // when it first builds its pages.
        Preferences.getPrivacyPolicy(this);

        slideAdapter = new SlideAdapter(this);
        viewPager = findViewById(R.id.slide_pager);
        viewPager.setAdapter(slideAdapter);
        SpringDotsIndicator dotsIndicator = findViewById(R.id.spring_dots_indicator);
        dotsIndicator.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both checks matter, because the calibration slide only exists once the pager has built
        // its pages.
        if (slideAdapter != null) {
            if (slideAdapter.view != null) {
                slideAdapter.view.stopReceivers();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(@NonNull int requestCode, @NonNull String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 1 the switch is re-read from the actual permission state.
        if (requestCode == 1) {
            slideAdapter.setChecked(this);
        }
    }
}
