package app.listeners2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.LanguageObject;
import com.garlanor.obvofen.helpers.Reset;
import com.garlanor.obvofen.helpers.UsageObject;
import com.garlanor.obvofen.inapp.SaleView;
import com.garlanor.obvofen.models.Panel;
import com.garlanor.obvofen.settings.AppRaterDialog;
import com.garlanor.obvofen.settings.BuyAccess;
import com.garlanor.obvofen.settings.DualBatteryConfig;
import com.garlanor.obvofen.settings.NotificationDialog;
import com.garlanor.obvofen.settings.RemoveAds;
import com.garlanor.obvofen.settings.RequestAccess;
import com.garlanor.obvofen.settings.UsageUnitDialog;

import holders.LanguageViewHolder;

/**
 * Click handler taking two objects; the kind says what they are.
 * <ul>
 * <li>1 (language row holder, language): stores the language and restarts in it.</li>
 * <li>2 (usage row holder, usage object): opens that app's usage details.</li>
 * <li>3 (context, sale view): closes the sale banner.</li>
 * <li>4 (context, rater editor or null): rate now, through the in-app review.</li>
 * <li>5 (context, dual-battery dialog): saves both switches and closes.</li>
 * <li>6 (context, remove-ads dialog): plays the rewarded video; once it is watched, ads stay
 * away for 24 hours.</li>
 * <li>7 (context, request dialog): opens the purchase dialog.</li>
 * <li>8 (context, usage object): opens the system page of that app.</li>
 * </ul>
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;
    public final Object arg;

    public ActionClickListener(int i, Object owner, Object arg) {
        this.index = i;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 1: {
                LanguageViewHolder holder = (LanguageViewHolder) owner;
                LanguageObject language = (LanguageObject) arg;
                Preferences.setLanguage(language.getCode());
                // The activity is finished and started again, so every text is loaded in the new
                // language; the new start opens the settings page again.
                Reset.reset(holder.adapter.context);
                break;
            }
            case 2: {
                Context context = ((RecyclerView.ViewHolder) owner).itemView.getContext();
                new UsageUnitDialog(context).show((UsageObject) arg);
                break;
            }
            case 3:
                ((SaleView) arg).closeView((Context) owner);
                break;
            case 4: {
                Context context = (Context) owner;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) arg;
                // A rating was given: the rater is not offered again.
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    editor.commit();
                }
                AppRaterDialog.dismiss();
                ReviewManager reviewManager = ReviewManagerFactory.create(context);
                reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewCompleteListener(reviewManager, context));
                break;
            }
            case 5: {
                DualBatteryConfig config = (DualBatteryConfig) arg;
                Preferences.setDualBattery(config.dualBatteryEnabled);
                Preferences.setVoltageFix(config.voltageFixEnabled);
                config.dialog.dismiss();
                break;
            }
            case 6: {
                final Context context = (Context) owner;
                ((RemoveAds) arg).dialog.dismiss();
                RewardedAd rewardedAd = Panel.rewardedAd;
                if (rewardedAd == null) {
                    // No video is loaded (or none could be): nothing changes.
                    new NotificationDialog(context).show(R.string.no_video_text, R.string.remove_add);
                    break;
                }
                rewardedAd.show((Activity) context, rewardItem -> {
                    // The ad-free window starts now; Preferences reads it again on the next start.
                    long now = System.currentTimeMillis();
                    context.getSharedPreferences(Preferences.FILE_NAME, Context.MODE_PRIVATE)
                            .edit().putLong("TIME_START_REMOVE_ADS", now).apply();
                    Preferences.TIME_START_REMOVE_ADS = now;
                    Preferences.IS_ADS_REMOVED = true;
                    Panel.rewardedAd = null;
                    // Panel hides the remove-ads row, the banner and the sale view.
                    context.sendBroadcast(new Intent().setAction(Panel.CLOSE_ADDITIONAL_VIEW));
                    new NotificationDialog(context).show(R.string.remove_add_thanks, R.string.remove_add);
                });
                break;
            }
            case 7: {
                Context context = (Context) owner;
                ((RequestAccess) arg).dialog.dismiss();
                new BuyAccess(context).show();
                break;
            }
            default: {
                Context context = (Context) owner;
                String packageName = ((UsageObject) arg).getPackageName();
                try {
                    context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", packageName, null)));
                } catch (Exception e) {
                    Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
