/*
 * Runs a sticky foreground service that keeps one ongoing notification (id 12) showing live
 * battery figures and a 100×100 status-bar icon drawn on the fly. onStartCommand wires the parts
 * together: it rebuilds the back timer, creates the battery manager, registers five broadcast
 * receivers and starts the monitor cycle thread. update() is then the refresh path: it calls
 * buildNotification, which reads the Preferences flags, the battery manager and the back timer to
 * compose the text and icon, and re-posts under the same id. The averageMah and averagePercent
 * fields are filled by refresh() from the back timer's session averages. Both update() and
 * buildNotification assume onStartCommand has already set batteryManager.
 */
package com.garlanor.obvofen;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.garlanor.obvofen.algorithm.BatteryManager;
import com.garlanor.obvofen.helpers.Localization;
import com.garlanor.obvofen.helpers.Strings;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.threads.Cycle;

import app.listeners2.ForegroundServiceReceiver;
import app.listeners2.MonitorCycle;

public class ForegroundService extends android.app.Service {
    /**
     * Group key set on every rebuilt notification so it always lands in the same notification
     * group.
     */
    public final String notificationGroup= "com.garlanor.obvofen.foreground";
    /**
     * Snapshot of four preferences taken at the start of each buildNotification, in the order now,
     * average, temperature, voltage; averageText, tempText and voltageText read indices 1, 2 and 3
     * from it.
     */
    public final Boolean[] notificationFlags = new Boolean[4];
    public Cycle monitorCycle;
    public BackTimer backTimer;
    public BatteryManager batteryManager;
    public NotificationCompat.Builder notificationBuilder;
    public PendingIntent contentIntent;
    public NotificationManagerCompat notificationManager;
    /**
     * Session average percent per hour as preformatted text; it stays "0.0" until refresh() copies
     * it from the back timer.
     */
    public String averagePercent = "0.0";
    public double averageMah = 0;
    /**
     * Rasterized app logo set in onStartCommand; used unchanged as the small icon only when the
     * icon style preference is 1.
     */
    public Bitmap iconBitmap;
    /**
     * One id shared by startForeground and update(), so every update replaces the foreground
     * notification in place rather than adding a second one.
     */
    private static final int NOTIFICATION_ID = 12;
    /**
     * Guards startForegroundNotification so startForeground runs once per service instance even
     * though both onCreate and onStartCommand call it.
     */
    public boolean foregroundStarted = false;


    /**
     * Stops the service through the intent from Service.getIntentService(); a
     * NullPointerException, such as from a null context, is swallowed so callers need no check.
     */
    public static void StopService(Context context)
    {
        try {
            context.stopService(Service.getIntentService());
        }
        catch (NullPointerException ignored) {}
    }

    /**
     * Stops the receiver and cycle of any existing timer before replacing it, so only one
     * BackTimer stays subscribed at a time.
     */
    public void CreateBackTimer(Context context) {
        if (backTimer != null) {
            backTimer.stopReceiver();
            backTimer.DestroyCycle();
        }
        backTimer = new BackTimer(context);
        backTimer.startReceiver();
    }

    /**
     * Reloads the preference values before building the timer, so the new timer starts from
     * current settings.
     */
    public void StartBackTimer(Context context) {
        Preferences.InitializeComponents(context);
        CreateBackTimer(context);
    }


    /**
     * Wraps the base context in one localized to the saved language, so every resource and string
     * the service loads, notification text included, follows the in-app language rather than the
     * system one.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        Context context = Localization.getContextLocate(newBase, Preferences.getLanguage(newBase));
        super.attachBaseContext(new ContextWrapper(context));
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Enters the foreground at once with a bare notification; onStartCommand calls the same
     * guarded method again, so the foreground start happens whichever callback runs first.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        startForegroundNotification();
    }

    /**
     * Sets up the parts that never change between updates: channel "ForegroundOne", a chronometer
     * counting from the notification time, the default logo and ongoing state.
     */
    public final void initBuilder() {
        notificationBuilder = new NotificationCompat.Builder(this, "ForegroundOne");
        notificationBuilder.setShowWhen(true);
        notificationBuilder.setUsesChronometer(true);
        notificationBuilder.setSmallIcon(R.drawable.mini_logo1);

        notificationBuilder.setOngoing(true);
        // The PendingIntent is made once and reused; FLAG_IMMUTABLE is required for PendingIntents
        // on newer Android releases, and the activity flags reuse an existing MainActivity instead
        // of stacking a new one.
        if (contentIntent == null) {
            contentIntent = PendingIntent.getActivity(this,1,
                    new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }
        notificationBuilder.setContentIntent(contentIntent);
    }

    /**
     * Composes a string whose title part and body part are split by '~', with body lines split by
     * '\n'. It then draws the icon chosen by NOTIFICATION_ICON and returns the built notification.
     * It needs batteryManager set, and backTimer set when remaining time or screen time is on.
     */
    public final Notification buildNotification() {
        notificationFlags[0] = Preferences.IF_NOTIFICATION_NOW;
        notificationFlags[1] = Preferences.IF_NOTIFICATION_AVERAGE;
        notificationFlags[2] = Preferences.IF_NOTIFICATION_TEMP;
        notificationFlags[3] = Preferences.IF_NOTIFICATION_VOLTAGE;
        // Loads the localized labels on first use; a null "now" label is taken to mean none of
        // them are loaded yet.
        if (Strings.getNow() == null) Strings.InitializeStrings(this);

        // Covers a call to update() before onCreate has run initBuilder.
        if (notificationBuilder == null) initBuilder();

        notificationBuilder.setGroup(notificationGroup);
        notificationBuilder.setCategory(NotificationCompat.CATEGORY_SERVICE);
        notificationBuilder.setSilent(true);
        // Refreshes the readings once, so every value below comes from the same sample.
        batteryManager.refreshStatus();

        // The subtext shows the charge status in preference to the temperature. When status wins,
        // the temperature is moved into the body at the tempText step, so it is never shown twice.
        if (Preferences.IF_NOTIFICATION_STATUS) notificationBuilder.setSubText(batteryManager.isCharge() ? Strings.getCharge() : Strings.getDischarge());
        else if (Preferences.IF_NOTIFICATION_TEMP ) notificationBuilder.setSubText(batteryManager.getTemperature());
        else notificationBuilder.setSubText(null);

        String notification = "";

        // The first group of items forms the title: current now, power and remaining time, joined
        // by " • ".
        if ( Preferences.IF_NOTIFICATION_NOW) notification += (notificationFlags[0] ? Strings.getNow() + ": " +  ((int) batteryManager.getBatteryCurrentNow()) + Strings.getmA() : "");
        // The average goes into the title only when current now is off; with both on, it moves to
        // the body further down.
        if (!Preferences.IF_NOTIFICATION_NOW && Preferences.IF_NOTIFICATION_AVERAGE) notification += averageText();

        if (Preferences.IF_NOTIFICATION_POWER) {
            // Divides voltage × current by 1000 in two steps, so the int cast keeps one truncated
            // decimal. For example, 3.85 and 1234 give 47.509, cut to 47, and then 4.7.
            double watt = (int) (batteryManager.getVoltage() / 100 * batteryManager.getBatteryCurrentNow());
            watt /= 10;
            // The first item gets a "Power:" label; a later item is just appended after a bullet.
            notification += (notification.equals("") ? Strings.getPower() + ": " + watt + Strings.getWatt() : " • " + watt + Strings.getWatt());
        }

        if (Preferences.IF_NOTIFICATION_REMAINING_INT != 0) {
            notification += (notification.equals("") ? "" : " • ") + backTimer.getRemainingTimeForForeground();
        }

        // Closes the title group with '~'. If the title is empty no marker is added, so the next
        // item added becomes the title and adds its own '~'.
        if (!notification.equals("")) notification += "~";


        // Each body item follows one rule. With nothing yet, it becomes the title and is followed
        // by '~'. Directly after a '~', it is appended as is. Otherwise it goes on a new line. For
        // example, "Now…~" followed by average and voltage gives "Now…~Average…\nVoltage…".
        if ( Preferences.IF_NOTIFICATION_NOW &&  Preferences.IF_NOTIFICATION_AVERAGE) notification += (notification.equals("") ? averageText() + "~" : (notification.toCharArray()[notification.length() - 1] == '~' ? "" : "\n") + averageText());
        if ( Preferences.IF_NOTIFICATION_SCREEN_TIME) notification += (notification.equals("") ? screenTimeText() + "~" : (notification.toCharArray()[notification.length() - 1] == '~' ? "" : "\n") + screenTimeText());
        if ( Preferences.IF_NOTIFICATION_TEMP &&  Preferences.IF_NOTIFICATION_STATUS) notification += (notification.equals("") ? tempText() + "~" : (notification.toCharArray()[notification.length() - 1] == '~' ? "" : "\n") + tempText());
        if ( Preferences.IF_NOTIFICATION_VOLTAGE) notification += (notification.equals("") ? voltageText() + "~" : (notification.toCharArray()[notification.length() - 1] == '~' ? "" : "\n") + voltageText());

        // strings[0] is the title. When a body exists, its first line is the collapsed text and
        // the whole body is the expanded BigTextStyle text. An empty result gives a blank title
        // and no text.
        String[] strings = notification.split("~");
        notificationBuilder.setContentTitle(strings[0]);
        if (strings.length >= 2) {
            notificationBuilder.setContentText(strings[1].split("\n")[0]);
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(strings[1]));
        } else {
            notificationBuilder.setContentText(null);
            notificationBuilder.setStyle(null);
        }
        // Style 1 uses the logo as is; every other style draws on a fresh transparent 100×100
        // bitmap. If the logo failed to load, style 1 also falls back to the blank bitmap.
        Bitmap icon = Preferences.NOTIFICATION_ICON == 1 && iconBitmap != null ? iconBitmap : Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(icon);
        // Every drawn style centres text at x 50 and places the baseline at (text height + 100) /
        // 2, which centres the glyphs vertically. For example, a bound height of 44 gives baseline
        // 72.
        if (Preferences.NOTIFICATION_ICON != 1) {
            switch (Preferences.NOTIFICATION_ICON) {
                // Style 2 shows the battery percent alone. The size shrinks with digit count (70,
                // 60, 45) so the number fits inside the ring drawn later.
                case 2: {
                    int percent = batteryManager.getPercent();
                    String str = percent + "";
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

                    if (percent >= 100) {
                        paint.setTextSize(45f);
                    }
                    else {
                        if (percent >= 10) paint.setTextSize(60f);
                        else paint.setTextSize(70f);
                    }
                    paint.setTextScaleX(1);
                    paint.setColor(Color.WHITE);
                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setTypeface(ResourcesCompat.getFont(this, R.font.ubuntu));
                    paint.setTypeface(Typeface.DEFAULT_BOLD);
                    Rect tr = new Rect();
                    paint.getTextBounds(str, 0, str.length(), tr);
                    canvas.drawText(str, 50, (tr.height() + icon.getHeight()) / 2, paint);
                    break;
                }
                // Style 3 shows the percent with a "%" sign. A one- or two-digit number is shifted
                // left to x 33 and a smaller sign is drawn at x 83 or 78, while 100 fills the
                // width alone, centred, with no sign.
                case 3: {
                    int percent = batteryManager.getPercent();
                    String str = percent + "";
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

                    if (percent >= 100) {
                        paint.setTextSize(85f);
                        paint.setTextScaleX(0.7f);
                    } else {
                        if (percent >= 10) {
                            paint.setTextSize(80f);
                            paint.setTextScaleX(0.75f);
                        }
                        else {
                            paint.setTextSize(90f);
                            paint.setTextScaleX(1f);
                        }
                    }
                    paint.setColor(Color.WHITE);
                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setTypeface(ResourcesCompat.getFont(this, R.font.ubuntu));
                    paint.setTypeface(Typeface.DEFAULT_BOLD);
                    Rect tr = new Rect();
                    paint.getTextBounds(str, 0, str.length(), tr);
                    int height = (tr.height() + icon.getHeight()) / 2;
                    if (percent >= 100) canvas.drawText(str, 50, height, paint);
                    else {
                        canvas.drawText(str, 33, height, paint);
                        int x;

                        if (percent >= 10) {
                            paint.setTextSize(50f);
                            paint.setTextScaleX(0.9f);
                            x = 83;
                        } else  {
                            paint.setTextSize(55f);
                            paint.setTextScaleX(1f);
                            x = 78;
                        }
                        canvas.drawText("%", x, height, paint);
                    }

                    break;
                }
                // Style 4 shows the voltage, squeezed horizontally when it has two integer digits.
                case 4: {
                    double voltage = batteryManager.getVoltage();
                    // Rounds to one decimal, e.g. 4.236 becomes 42.36, rounds to 42, and then 4.2.
                    double r = Math.round(voltage * 10) / 10D;
                    String str = r + "";
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);


                    if (voltage >= 10) {
                        paint.setTextSize(82f);
                        paint.setTextScaleX(0.6f);
                    } else {
                        paint.setTextSize(87f);
                        paint.setTextScaleX(0.83f);
                    }
                    paint.setColor(Color.WHITE);
                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setTypeface(ResourcesCompat.getFont(this, R.font.ubuntu));
                    paint.setTypeface(Typeface.DEFAULT_BOLD);
                    Rect tr = new Rect();
                    paint.getTextBounds(str, 0, str.length(), tr);

                    canvas.drawText(str, 50, (tr.height() + icon.getHeight()) / 2, paint);
                    break;
                }
                // Styles 5 and 6 show current now or the session average in two rows: the number
                // with a fixed baseline of 55, and "mA" below it. Both rows shrink at 1000 and
                // 10000.
                case 5:
                case 6: {
                    // The sign is dropped, so charge and discharge currents look the same; the
                    // cast truncates the fraction.
                    int mA = (int) ( Preferences.NOTIFICATION_ICON == 5 ? batteryManager.getBatteryCurrentNow() : averageMah);
                    int ma_len = Math.abs(mA);
                    String str = ma_len + "";

                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

                    if (ma_len < 1000) {
                        paint.setTextSize(65f);
                        paint.setTextScaleX(0.9f);
                    } else if (ma_len < 10000) {
                        paint.setTextSize(49f);
                        paint.setTextScaleX(0.85f);
                    } else {
                        paint.setTextSize(41f);
                        paint.setTextScaleX(0.8f);
                    }

                    paint.setColor(Color.WHITE);
                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setTypeface(ResourcesCompat.getFont(this, R.font.ubuntu));
                    paint.setTypeface(Typeface.DEFAULT_BOLD);
                    Rect tr = new Rect();
                    paint.getTextBounds(str, 0, str.length(), tr);

                    canvas.drawText(str, 50, 55, paint);

                    if (ma_len < 1000) paint.setTextSize(45f);
                    else if (ma_len < 10000) paint.setTextSize(40f);
                    else paint.setTextSize(35f);
                    paint.setTextScaleX(1);
                    // The "mA" row sits 20 px below the centred baseline, using bounds measured
                    // for the number at its own size.
                    canvas.drawText("mA", 50, (tr.height() + icon.getHeight()) / 2 + 20f, paint);

                    break;
                }
                // Style 7 shows the integer temperature followed by a degree sign raised 10 px.
                // Three-digit and negative values get narrower text, since the extra digit or
                // minus sign adds width.
                case 7: {
                    int tempInt = batteryManager.getTemperatureInt();
                    String str = tempInt + "";
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

                    if (tempInt >= 100) {
                        paint.setTextSize(78f);
                        paint.setTextScaleX(0.6f);
                    } else {
                        if (tempInt >= 10) {
                            paint.setTextSize(82f);
                            paint.setTextScaleX(0.87f);
                        }
                        else {
                            if (tempInt >= 0) {
                                paint.setTextSize(90f);
                                paint.setTextScaleX(1f);
                            } else {
                                paint.setTextSize(80f);
                                paint.setTextScaleX(0.85f);
                            }
                        }
                    }
                    paint.setColor(Color.WHITE);
                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setTypeface(ResourcesCompat.getFont(this, R.font.ubuntu));
                    paint.setTypeface(Typeface.DEFAULT_BOLD);
                    Rect tr = new Rect();
                    paint.getTextBounds(str, 0, str.length(), tr);

                    // The number is shifted left to x 40 to make room for the sign at x 89. Only a
                    // single non-negative digit stays centred, with the sign at x 88.
                    int height = (tr.height() + icon.getHeight()) / 2;
                    int x = 89;

                    if (tempInt >= 100) {
                        canvas.drawText(str, 40, height, paint);
                        paint.setTextSize(75f);
                        paint.setTextScaleX(1f);
                    } else
                        if (tempInt >= 10) {
                            canvas.drawText(str, 40, height, paint);
                            paint.setTextSize(75f);
                            paint.setTextScaleX(0.9f);
                        }
                        else {
                            if (tempInt >= 0) canvas.drawText(str, 50, height, paint);
                            else canvas.drawText(str, 40, height, paint);
                            paint.setTextSize(80f);
                            paint.setTextScaleX(1f);
                            x = 88;
                        }
                    canvas.drawText("°", x, height - 10, paint);
                    break;
                }
                // Style 8 is the ringed temperature. Its text is smaller than in style 7 so it
                // fits inside the circle, and the degree sign is at x 86.
                case 8: {
                    int tempInt = batteryManager.getTemperatureInt();
                    String str = tempInt + "";
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

                    if (tempInt >= 100) {
                        paint.setTextSize(67f);
                        paint.setTextScaleX(0.6f);
                    }
                    else {
                        if (tempInt < 10) {
                            if (tempInt >= 0) {
                                paint.setTextSize(80f);
                                paint.setTextScaleX(1f);
                            } else {
                                paint.setTextSize(75f);
                                paint.setTextScaleX(0.9f);
                            }
                        } else {
                            paint.setTextSize(67f);
                            paint.setTextScaleX(0.9f);
                        }
                    }
                    paint.setColor(Color.WHITE);
                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setTypeface(ResourcesCompat.getFont(this, R.font.ubuntu));
                    paint.setTypeface(Typeface.DEFAULT_BOLD);
                    Rect tr = new Rect();
                    paint.getTextBounds(str, 0, str.length(), tr);

                    int height = (tr.height() + icon.getHeight()) / 2;

                    if (tempInt >= 100) {
                        canvas.drawText(str, 50, height, paint);
                        paint.setTextSize(75f);
                        paint.setTextScaleX(1f);
                    } else
                        if (tempInt >= 10) {
                            canvas.drawText(str, 50, height, paint);
                            paint.setTextSize(75f);
                            paint.setTextScaleX(0.9f);
                            }
                        else {
                            int x = 45;
                            if (tempInt >= 0) x = 50;
                            canvas.drawText(str, x, height, paint);
                            paint.setTextSize(80f);
                            paint.setTextScaleX(1f);
                        }
                    // The paint keeps the size set in the branch above, so the sign is 75 or 80 px
                    // depending on the number's digit count.
                    canvas.drawText("°", 86, height - 10, paint);
                    break;
                }
             }
        }

        // Only the percent (2) and temperature (8) styles are drawn inside a ring
        if (Preferences.NOTIFICATION_ICON == 2 || Preferences.NOTIFICATION_ICON == 8) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth(4);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            // A 47 px radius with a 4 px stroke reaches 49 px from the centre, just inside the 100
            // px bitmap. The paint's default colour is used.
            canvas.drawCircle(50, 50, 47, paint);
        }

        // Replaces the static logo from initBuilder with the bitmap just drawn, on every rebuild.
        notificationBuilder.setSmallIcon(IconCompat.createWithBitmap(icon));
        notificationBuilder.setOngoing(true);
        // The lock-screen preference picks between full visibility and hiding the notification
        // there.
        notificationBuilder.setVisibility(Preferences.SHOWED_ON_LOCKSCREEN ? NotificationCompat.VISIBILITY_PUBLIC : NotificationCompat.VISIBILITY_SECRET);

        return notificationBuilder.build();
    }

    /**
     * Five receivers tied back to this service with codes 0 to 4. onStartCommand registers them to
     * screen on, screen off, connect, disconnect and percent-change actions, and onDestroy
     * unregisters them.
     */
    public final ForegroundServiceReceiver screenOnReceiver = new ForegroundServiceReceiver(this, 0);
    public final ForegroundServiceReceiver screenOffReceiver = new ForegroundServiceReceiver(this, 1);
    public final ForegroundServiceReceiver connectReceiver = new ForegroundServiceReceiver(this, 2);
    public final ForegroundServiceReceiver disconnectReceiver = new ForegroundServiceReceiver(this, 3);
    public final ForegroundServiceReceiver percentChangeReceiver = new ForegroundServiceReceiver(this, 4);


    /**
     * Returns empty when the average flag is off. Otherwise it gives the truncated average current
     * and the session percent per hour, e.g. "Average: 350mA • 4.2…".
     */
    public final String averageText() {
        if (notificationFlags[1]) return Strings.getAverage() + ": " + ((int) averageMah) + Strings.getmA() + " • " + averagePercent + Strings.getPercentOfHour();
        return "";
    }

    /**
     * Shows the screen-on time, then the screen-off time, from the back timer, each formatted by
     * Time.getStringOfTime.
     */
    public final String screenTimeText() {
        return Strings.getScreenTime() + ": " + Time.getStringOfTime(backTimer.getScreenOnTime()) + " • " + Time.getStringOfTime(backTimer.getScreenOffTime());
    }

    public final String tempText() {
        return notificationFlags[2] ? Strings.getTemp() + ": " + batteryManager.getTemperature() : "";
    }

    public final String voltageText() {
        return notificationFlags[3] ?  Strings.getVoltage() + ": " + batteryManager.getVoltage() + Strings.getVoltUnit() : "";
    }

    /**
     * Rasterizes a drawable at its intrinsic size, so vector logos can be used as a Bitmap icon;
     * returns null when the resource cannot be loaded.
     */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable == null) return null;
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Copies the back timer's session averages into the fields used by averageText and icon style
     * 6; it needs a non-null backTimer.
     */
    public static void refresh(ForegroundService foregroundService) {
        foregroundService.averageMah = foregroundService.backTimer.getAverageMahSession();
        foregroundService.averagePercent = foregroundService.backTimer.getAveragePercentSession();
    }

    /**
     * Promotes the service with the bare builder from initBuilder. Any exception is swallowed and
     * leaves foregroundStarted false, so a later call tries again.
     */
    public final void startForegroundNotification() {
        try {
            if (!foregroundStarted) {
                initBuilder();
                // From Android 14 a foreground service type must be given; the special-use type is
                // passed there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    startForeground(NOTIFICATION_ID, notificationBuilder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
                } else {
                    startForeground(NOTIFICATION_ID, notificationBuilder.build());
                }
                foregroundStarted = true;
            }
        }
        catch (Exception ignored) {}
    }


    /**
     * Each start re-runs the whole setup and returns START_STICKY, so the system recreates the
     * service after killing it.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        iconBitmap = getBitmapFromVectorDrawable(this, R.drawable.mini_logo1);

        // Recreates the back timer on every start, dropping any older one through CreateBackTimer.
        StartBackTimer(this);
        notificationManager = NotificationManagerCompat.from(this);
        startForegroundNotification();

        // A new battery manager is made on every start; buildNotification depends on it.
        batteryManager = new BatteryManager(getApplicationContext());

        // The monitor thread is created only once per service instance and is reused on later
        // starts.
        if (monitorCycle == null) monitorCycle = new MonitorCycle(this, 1);
        // Screen on and off come from the system and are registered as exported; the app's own
        // actions are not exported. After registration, the connect or disconnect receiver is
        // called directly with an empty Intent, so the charge state is applied at once instead of
        // waiting for the next broadcast.
        ContextCompat.registerReceiver(this, screenOnReceiver, new IntentFilter(Intent.ACTION_SCREEN_ON), ContextCompat.RECEIVER_EXPORTED);
        ContextCompat.registerReceiver(this, screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF), ContextCompat.RECEIVER_EXPORTED);
        ContextCompat.registerReceiver(this, percentChangeReceiver, new IntentFilter("com.garlanor.obvofen.percentchange"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, connectReceiver, new IntentFilter("com.garlanor.obvofen.onconnect"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, disconnectReceiver, new IntentFilter("com.garlanor.obvofen.ondisconnect"), ContextCompat.RECEIVER_NOT_EXPORTED);
        (batteryManager.isCharge() ? connectReceiver : disconnectReceiver).onReceive(this, new Intent());
        // With the screen off the cycle is stopped before the sleep time is set to 3000 and the
        // thread is started if it is not alive.
        if (!batteryManager.isScreenOn() && monitorCycle != null) monitorCycle.Stop();
        if (monitorCycle != null) monitorCycle.setSleepTime(3000);
        if (monitorCycle != null && !monitorCycle.isAlive()) monitorCycle.start();
        return START_STICKY;
    }


    /**
     * Rebuilds and re-posts the notification under the foreground id, restarting the back timer
     * first if onDestroy or nothing else has set it.
     */
    public void update() {
        if (backTimer == null) StartBackTimer(this);

        // On Android 8 and later, posting goes through the app's manager, and the notification
        // channel is recreated first when that manager is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (ObvoFen.managerService == null) ObvoFen.RecreateNotificationChanel(getApplicationContext());
            ObvoFen.managerService.notify(NOTIFICATION_ID, buildNotification());
        } else {
            notificationManager.notify(NOTIFICATION_ID, buildNotification());
        }

    }

    /**
     * Each unregister has its own try, because an IllegalArgumentException is thrown for a
     * receiver that is not registered, and one failure must not stop the rest.
     */
    @Override
    public void onDestroy() {
        try {
            unregisterReceiver(screenOnReceiver);
        } catch (IllegalArgumentException ignored) {
        }

        try {
            unregisterReceiver(screenOffReceiver);
        } catch (IllegalArgumentException ignored) {
        }

        try {
            unregisterReceiver(connectReceiver);
        } catch (IllegalArgumentException ignored) {
        }

        try {
            unregisterReceiver(disconnectReceiver);
        } catch (IllegalArgumentException ignored) {
        }

        try {
            unregisterReceiver(percentChangeReceiver);
        } catch (IllegalArgumentException ignored) {
        }
        foregroundStarted = false;
        // Shuts down the monitor thread and the back timer, and clears backTimer so a later
        // update() builds a fresh one.
        if (monitorCycle != null) monitorCycle.Destroy();
        if (backTimer != null) {
            backTimer.stopReceiver();
            backTimer.DestroyCycle();
            backTimer = null;
        }
        super.onDestroy();
    }
}
