/*
 * One broadcast receiver class serving many screens: the target and integer kind are stored at
 * construction, and onReceive switches on kind to cast the target and react to the broadcast,
 * mostly by reading intent extras and updating dialogs, views or preferences. Kinds 10 through 19
 * have their own branches, and any other kind treats the target as a Theme. Some branches
 * unregister their receiver or dismiss a dialog as soon as a reply arrives, so they act on a
 * single broadcast.
 */
package app.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.android.billingclient.api.Purchase;
import com.garlanor.obvofen.AlarmActivity;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.WidgetConfig;
import com.garlanor.obvofen.helpers.ReceiverCompat;
import com.garlanor.obvofen.helpers.Strings;
import com.garlanor.obvofen.inapp.SaleView;
import com.garlanor.obvofen.models.Charge;
import com.garlanor.obvofen.settings.AlarmDialog;
import com.garlanor.obvofen.settings.BuyAccess;
import com.garlanor.obvofen.settings.ChangeIcon;
import com.garlanor.obvofen.settings.ResetPurchases;
import com.garlanor.obvofen.settings.SupportMe;
import com.garlanor.obvofen.settings.Theme;

import java.util.Objects;

import org.json.JSONException;

public final class DispatchingReceiver extends BroadcastReceiver {
	public final int kind;
	public final Object target;

	public DispatchingReceiver(int kind, Object target) {
		super();
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Argument order is the only difference from the other constructor.
	 */
	public DispatchingReceiver(Object target, int kind) {
		super();
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		Object t = target;
		switch (kind) {
			case 12:
				((ReceiverCompat) t).onIdleModeChanged();
				break;
			case 10:
				AlarmActivity activity = (AlarmActivity) t;
				activity.finish();
				activity.stopAlarm();
				break;
			case 16:
				// Any exception from dismissing the static BuyAccess.dialog, including a
				// NullPointerException when it is unset, is swallowed.
				try {
					BuyAccess.dialog.dismiss();
				} catch (Exception e) {
					// ignored
				}
				break;
			case 14:
				((Charge) t).postAmperageGraph();
				break;
			case 13:
				SaleView saleView = (SaleView) t;
				// The response extra is passed on as it is, possibly null, and the view
				// unregisters right after, so only the first reply is applied.
				saleView.setSaleObjectInfo(context, intent.getStringExtra("response"));
				saleView.unregisterReceiver();
				break;
			case 15:
				AlarmDialog dialog = (AlarmDialog) t;
				// The chosen sound is shown by file name in the dialog and saved as the charge or
				// the low alarm sound depending on dialog.charging.
				String sound = intent.getStringExtra("sound");
				((TextView) dialog.dialog.findViewById(R.id.textsound))
					.setText(Strings.getFileName(dialog.dialog.getContext(), sound));
				if (dialog.charging) {
					Preferences.setChargeAlarmSound(sound);
				} else {
					Preferences.setLowAlarmSound(sound);
				}
				break;
			case 17:
				ChangeIcon changeIcon = (ChangeIcon) t;
				// All four icon previews get the grey block foreground first, so
				// highlightSelectedIcon, called after them, leaves only the chosen icon marked.
				changeIcon.dialog.findViewById(R.id.image1).setForeground(AppCompatResources.getDrawable(changeIcon.context, R.drawable.grey_block_icon));
				changeIcon.dialog.findViewById(R.id.image2).setForeground(AppCompatResources.getDrawable(changeIcon.context, R.drawable.grey_block_icon));
				changeIcon.dialog.findViewById(R.id.image3).setForeground(AppCompatResources.getDrawable(changeIcon.context, R.drawable.grey_block_icon));
				changeIcon.dialog.findViewById(R.id.image4).setForeground(AppCompatResources.getDrawable(changeIcon.context, R.drawable.grey_block_icon));
				changeIcon.highlightSelectedIcon();
				changeIcon.unregisterReceiver(context);
				break;
			case 11:
				String type = intent.getStringExtra("type");
				// Type ring or line updates that element, and any other or missing type updates
				// the text; the color extra gets a '#' prefix, so FF0000 becomes #FF0000, and a
				// missing alpha becomes 0.
				if (Objects.equals(type, "ring")) {
					((WidgetConfig) t).ringColor = "#" + intent.getStringExtra("color");
					((WidgetConfig) t).ringAlpha = intent.getIntExtra("alpha", 0);
				} else if (Objects.equals(type, "line")) {
					((WidgetConfig) t).lineColor = "#" + intent.getStringExtra("color");
					((WidgetConfig) t).lineAlpha = intent.getIntExtra("alpha", 0);
				} else {
					((WidgetConfig) t).textAlpha = intent.getIntExtra("alpha", 0);
					((WidgetConfig) t).textColor = "#" + intent.getStringExtra("color");
				}
				((WidgetConfig) t).refreshColors();
				break;
			case 18: {
				ResetPurchases resetPurchases = (ResetPurchases) t;
				String result = intent.getStringExtra("info");
				boolean isverify;
				// Code "0" means the connection failed: an error is shown and nothing is verified.
				boolean isIgnore = Objects.equals(result, "0");
				if (isIgnore) {
					resetPurchases.showError(resetPurchases.context.getString(R.string.failed_to_connect));
					isverify = false;
				} else {
					// Codes "1" and "01" set purchaseCount to 1 or 2, and "2" and "02" set
					// restoreCount to 1 or 2; the counts stay on resetPurchases between
					// broadcasts, so a "1" and later a "2" leave both nonzero and the second reply
					// shows no_active_sub.
					if (Objects.equals(result, "1")) {
						resetPurchases.purchaseCount = 1;
					}
					if (Objects.equals(result, "01")) {
						resetPurchases.purchaseCount = 2;
					}
					if (Objects.equals(result, "2")) {
						resetPurchases.restoreCount = 1;
					}
					if (Objects.equals(result, "02")) {
						resetPurchases.restoreCount = 2;
					}
					Log.i("dfsdf", " " + resetPurchases.restoreCount + " " + resetPurchases.purchaseCount + " " + result);
					if (resetPurchases.restoreCount != 0 && resetPurchases.purchaseCount != 0) {
						resetPurchases.showError(resetPurchases.context.getString(R.string.no_active_sub));
					}
					// When both counts are 2, both messages are shown, no_active_sub first and
					// then failed_to_connect.
					if (resetPurchases.restoreCount == 2 && resetPurchases.purchaseCount == 2) {
						resetPurchases.showError(resetPurchases.context.getString(R.string.failed_to_connect));
					}
					// Any value other than these four codes and "0" is treated as purchase data to
					// verify.
					if (Objects.equals(result, "1") || Objects.equals(result, "2") ||
						Objects.equals(result, "01") || Objects.equals(result, "02")) {
						isverify = false;
					} else {
						isverify = true;
					}
				}
				if (isverify) {
					try {
						String info = intent.getStringExtra("info");
						String signature = intent.getStringExtra("signature");
						// The info extra is read again as the purchase JSON together with its
						// signature; a JSONException while building the Purchase is ignored and no
						// view is added.
						ResetPurchases.addPurchaseView((ResetPurchases) t, new Purchase(info, signature));
					} catch (JSONException e) {
						// ignored
					}
				}
				break;
			}
			case 19: {
				SupportMe supportMe = (SupportMe) t;
				// The receiver unregisters itself and closes the dialog when the first broadcast
				// arrives.
				supportMe.unregisterReceiver(supportMe.context);
				supportMe.dialog.dismiss();
				break;
			}
			default: {
				Theme theme = (Theme) t;
				// Backgrounds are reset to their defaults before the selected one is updated, in
				// that order.
				theme.setDefaultBackgrounds(context);
				theme.updateSelectedBackground(context);
			}
		}
	}
}
