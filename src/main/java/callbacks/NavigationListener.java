package callbacks;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.navigation.NavigationBarView;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.controllers.ChargeFragment;
import com.garlanor.obvofen.controllers.DischargeFragment;
import com.garlanor.obvofen.controllers.HealthFragment;
import com.garlanor.obvofen.controllers.SettingsFragment;
import com.garlanor.obvofen.models.Panel;

/**
 * Bottom navigation of the main screen (kind 19, owner a Panel). Selecting an item builds that
 * page's fragment around the page view the Panel already holds and puts it into main_layout,
 * replacing the page shown before.
 */
public final class NavigationListener implements NavigationBarView.OnItemSelectedListener {
    public final int index;
    public final Object owner;

    public NavigationListener(Object obj, int i) {
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (this.index) {
            case 19:
                Panel panel = (Panel) this.owner;
                int id = item.getItemId();
                FragmentActivity activity = (FragmentActivity) panel.context;
                // Selecting the page already shown keeps its fragment; building a second one
                // would hand the same page view to two fragments.
                if (id == panel.selectedMenuId
                        && activity.getSupportFragmentManager().findFragmentById(R.id.main_layout) != null) {
                    return true;
                }
                Fragment fragment;
                if (id == R.id.charge_menu) {
                    fragment = new ChargeFragment(panel.chargeView);
                } else if (id == R.id.discharge_menu) {
                    fragment = new DischargeFragment(panel.dischargeView);
                } else if (id == R.id.health_menu) {
                    fragment = new HealthFragment(panel.healthView);
                } else if (id == R.id.settings_menu) {
                    fragment = new SettingsFragment(panel.settingsView);
                } else {
                    return false;
                }
                panel.selectedMenuId = id;
                activity.getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.main_layout, fragment)
                        .commit();
                return true;
            default:
                return false;
        }
    }
}
