package app.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.internal.util.zzck;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.internal.ads.sb;
import com.google.android.gms.internal.ads.zzasf;
import com.google.android.gms.internal.ads.zzaug;
import com.google.android.gms.internal.ads.zzez;
import com.google.android.gms.internal.ads.zzfk;
import com.google.android.play.core.appupdate.internal.zzl;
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

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;

public final class DispatchingReceiver extends BroadcastReceiver {
	public final int kind;
	public final Object target;

	public DispatchingReceiver(int kind, Object target) {
		super();
		this.kind = kind;
		this.target = target;
	}

	public DispatchingReceiver(Object target, int kind) {
		super();
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		Object t = target;
		switch (kind) {
			case 0:
				DayNightConfig dayNight = (DayNightConfig) (DayNightWrapper) t;
				int i = dayNight.kind;
				androidx.appcompat.app.d_2 localNightMode;
				switch (i) {
					case 0:
						localNightMode = dayNight.delegate;
						localNightMode.applyDayNight();
						break;
					default:
						localNightMode = dayNight.delegate;
						localNightMode.applyDayNight();
						break;
				}
				break;
			case 1:
				try {
					((IntentSender) t).sendIntent(context, 0, null, null, null);
				} catch (IntentSender.SendIntentException e) {
					// ignored
				}
				break;
			case 2:
				if (intent != null) {
					((BroadcastReceiverConstraintTracker) t).onBroadcastReceive(context, intent);
				}
				break;
			case 5:
				if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
					((zzs) t).c = true;
				} else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
					((zzs) t).c = false;
				}
				break;
			case 6:
				((zzasf) t).d();
				break;
			case 7:
				((zzaug) t).c(3);
				break;
			case 9:
				((zzl) t).a(context, intent);
				break;
			case 12:
				((ReceiverCompat) t).onIdleModeChanged();
				break;
			case 10:
				AlarmActivity activity = (AlarmActivity) t;
				activity.finish();
				activity.stopAlarm();
				break;
			case 16:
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
				saleView.setSaleObjectInfo(context, intent.getStringExtra("response"));
				saleView.unregisterReceiver();
				break;
			case 15:
				AlarmDialog dialog = (AlarmDialog) t;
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
				changeIcon.dialog.findViewById(R.id.image1).setForeground(AppCompatResources.getDrawable(changeIcon.context, R.drawable.grey_block_icon));
				changeIcon.dialog.findViewById(R.id.image2).setForeground(AppCompatResources.getDrawable(changeIcon.context, R.drawable.grey_block_icon));
				changeIcon.dialog.findViewById(R.id.image3).setForeground(AppCompatResources.getDrawable(changeIcon.context, R.drawable.grey_block_icon));
				changeIcon.dialog.findViewById(R.id.image4).setForeground(AppCompatResources.getDrawable(changeIcon.context, R.drawable.grey_block_icon));
				changeIcon.highlightSelectedIcon();
				changeIcon.unregisterReceiver(context);
				break;
			case 8:
				// Maps the active connection to the network type code handed to zzez
				ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				int networkType = 0;
				if (cm != null) {
					try {
						NetworkInfo networkInfo = cm.getActiveNetworkInfo();
						if (networkInfo == null || !networkInfo.isConnected()) {
							networkType = 1;
						} else {
							switch (networkInfo.getType()) {
								case ConnectivityManager.TYPE_WIFI:
									networkType = 2;
									break;
								case ConnectivityManager.TYPE_MOBILE:
								case ConnectivityManager.TYPE_MOBILE_DUN:
								case ConnectivityManager.TYPE_MOBILE_HIPRI:
									switch (networkInfo.getSubtype()) {
										case TelephonyManager.NETWORK_TYPE_GPRS:
										case TelephonyManager.NETWORK_TYPE_EDGE:
											networkType = 3;
											break;
										case TelephonyManager.NETWORK_TYPE_UMTS:
										case TelephonyManager.NETWORK_TYPE_CDMA:
										case TelephonyManager.NETWORK_TYPE_EVDO_0:
										case TelephonyManager.NETWORK_TYPE_EVDO_A:
										case TelephonyManager.NETWORK_TYPE_1xRTT:
										case TelephonyManager.NETWORK_TYPE_HSDPA:
										case TelephonyManager.NETWORK_TYPE_HSUPA:
										case TelephonyManager.NETWORK_TYPE_HSPA:
										case TelephonyManager.NETWORK_TYPE_IDEN:
										case TelephonyManager.NETWORK_TYPE_EVDO_B:
										case TelephonyManager.NETWORK_TYPE_EHRPD:
										case TelephonyManager.NETWORK_TYPE_HSPAP:
										case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
											networkType = 4;
											break;
										case TelephonyManager.NETWORK_TYPE_LTE:
											networkType = 5;
											break;
										case TelephonyManager.NETWORK_TYPE_IWLAN:
											networkType = 2;
											break;
										case TelephonyManager.NETWORK_TYPE_NR:
											if (zzfk.zza >= 29) {
												networkType = 9;
											}
											break;
										default:
											networkType = 6;
											break;
									}
									break;
								case ConnectivityManager.TYPE_WIMAX:
									networkType = 5;
									break;
								case ConnectivityManager.TYPE_ETHERNET:
									networkType = 7;
									break;
								default:
									networkType = 8;
									break;
							}
						}
					} catch (SecurityException ignored) {
					}
				}
				if (zzfk.zza >= 31 && networkType == 5) {
					TelephonyManager tm;
					try {
						tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
					} catch (RuntimeException e) {
						zzez.a((zzez) t, 5);
						break;
					}
					tm.getClass();
					try {
						sb callback = new sb((zzez) t);
						tm.registerTelephonyCallback(context.getMainExecutor(), callback);
						tm.unregisterTelephonyCallback(callback);
					} catch (RuntimeException e) {
						zzez.a((zzez) t, 5);
					}
				} else {
					zzez.a((zzez) t, networkType);
				}
				break;
			case 11:
				String type = intent.getStringExtra("type");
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
				boolean isIgnore = Objects.equals(result, "0");
				if (isIgnore) {
					resetPurchases.showError(resetPurchases.context.getString(R.string.failed_to_connect));
					isverify = false;
				} else {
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
					if (resetPurchases.restoreCount == 2 && resetPurchases.purchaseCount == 2) {
						resetPurchases.showError(resetPurchases.context.getString(R.string.failed_to_connect));
					}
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
						ResetPurchases.addPurchaseView((ResetPurchases) t, new Purchase(info, signature));
					} catch (JSONException e) {
						// ignored
					}
				}
				break;
			}
			case 19: {
				SupportMe supportMe = (SupportMe) t;
				supportMe.unregisterReceiver(supportMe.context);
				supportMe.dialog.dismiss();
				break;
			}
			case 4: {
				zzck registry = (zzck) t;
				synchronized (registry) {
					ArrayList arrayList = new ArrayList();
					for (Map.Entry entry : (Set<Map.Entry>) registry.b.entrySet()) {
						IntentFilter value = (IntentFilter) entry.getValue();
						if (value.hasAction(intent.getAction())) {
							arrayList.add(entry.getKey());
						}
					}
					int index = 0;
					for (int size1 = arrayList.size(); index < size1; index++) {
						Object obj1 = arrayList.get(index);
						((BroadcastReceiver) obj1).onReceive(context, intent);
					}
				}
				break;
			}
			default: {
				Theme theme = (Theme) t;
				theme.setDefaultBackgrounds(context);
				theme.updateSelectedBackground(context);
			}
		}
	}
}
