package com.garlanor.obvofen;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garlanor.obvofen.startingactivity.StartingActivity;

import java.util.Objects;

/**
 * Launcher activity (also behind the grey/black/amoled icon aliases). Until the onboarding was
 * completed it opens StartingActivity; afterwards it starts the monitoring service and opens
 * MainActivity. It finishes itself either way.
 */
public class SplashScreen extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Preferences.InitializeComponents(this);
        // The starting theme follows the launcher icon theme, as IconThemeReceiver sets it.
        setTheme(getStartingTheme(Preferences.ICON_THEME));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        if (Preferences.IS_SHOWED_START_PAGE) {
            Service.Start(getApplicationContext());
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, StartingActivity.class));
        }
        finish();
    }

    public static int getStartingTheme(String iconTheme) {
        if (Objects.equals(iconTheme, "amoled"))
            return R.style.Theme_App_Starting4;
        if (Objects.equals(iconTheme, "black"))
            return R.style.Theme_App_Starting3;
        if (Objects.equals(iconTheme, "grey"))
            return R.style.Theme_App_Starting2;
        return R.style.Theme_App_Starting;
    }
}
