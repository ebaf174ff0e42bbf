/*
 * Keeps a foreground notification alive that shows the current battery session, refreshed once a
 * second, and pushes battery level and temperature to the home-screen widgets. onCreate starts the
 * foreground notification first, then builds the battery receiver and BatteryTracker, registers
 * the receivers, creates the overlay and advances its own lifecycle. chargeState, the tracker's
 * sessions and the single notification builder are shared by the update loop, onStartCommand and
 * the widget helpers. onDestroy cancels notifications and coroutines, releases the overlay,
 * unregisters the four ServiceReceivers and stops the tracker.
 */
package com.garlanor.obvofen.service

import android.Manifest
import android.app.NotificationManager
import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.IBinder
import android.view.WindowManager

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager

import battery.BatteryReceiver

import com.google.android.gms.internal.play_billing.d2_2
import com.garlanor.obvofen.utils.RestartServiceWorker
import com.garlanor.obvofen.widget.Widget
import com.garlanor.obvofen.widget.WidgetTemp
import com.garlanor.obvofen.widget.receivers.WidgetPercentUpdateReceiver
import com.garlanor.obvofen.widget.receivers.WidgetTempUpdateReceiver

import common.BatterySession
import common.Logger

import foreground.BatteryListener
import foreground.BatteryTracker
import foreground.ChargeState
import foreground.OverlayManager
import foreground.PreferenceAction
import foreground.ServiceNotification
import foreground.ServiceReceiver

import helpers.BatteryStats

import info.BatteryInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import localization.LocaleHelper

import prefs.AppPreferences

import selectors.PreferenceSelector

import startup.Bootstrap

class ForegroundService : Service(), LifecycleOwner, SavedStateRegistryOwner, ViewModelStoreOwner {

    /**
     * The context returned by LocaleHelper.wrap becomes the base context before onCreate, so
     * resources looked up through this service come from it.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.wrap(newBase))
    }

    /**
     * SupervisorJob keeps one failing child, such as the update loop, from cancelling the others.
     * All work runs on the IO dispatcher and ends at scope.cancel in onDestroy.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val batteryInfo = lazy { BatteryInfo() }
    /**
     * Lazy because the service has no usable Context until its base context is attached. The first
     * read comes later, from onCreate or onStartCommand.
     */
    private val preferences = lazy { AppPreferences(this) }

    private val chargeStateHolder = lazy { ChargeState() }
    private val compatNotificationManager = lazy{ NotificationManagerCompat.from(this) }
    private val systemNotificationManager = lazy {getSystemService(NOTIFICATION_SERVICE) as NotificationManager}

    /**
     * Each ServiceReceiver gets the service and a FLAG_* value naming its role.
     */
    private val restartReceiver = ServiceReceiver(this, FLAG_RESTART)

    private val localeReceiver = ServiceReceiver(this, FLAG_LOCALE)

    private val screenOnReceiver = ServiceReceiver(this, FLAG_SCREEN_ON)

    private val screenOffReceiver = ServiceReceiver(this, FLAG_SCREEN_OFF)

    /**
     * Created in onCreate and registered for ACTION_BATTERY_CHANGED.
     */
    private var batteryReceiver: BatteryReceiver? = null

    /**
     * Supplies createdAt and the charge and discharge sessions. It is replaced in onCreate and
     * stopped in onDestroy.
     */
    private var batteryTracker: BatteryTracker? = null

    private var overlayManager: OverlayManager? = null

    /**
     * The one-second notification loop. launchUpdateJob checks it so that a second loop does not
     * start while one is active.
     */
    private var updateJob: Job? = null

    /**
     * Built once by ensureNotificationBuilder and reused for every notification.
     */
    private var notificationBuilder: ServiceNotification? = null

    val chargeState: ChargeState
        get() = chargeStateHolder.value

    /**
     * Picks the session that matches the charge direction. Status 2 reads dischargeSession, and
     * any other status, charging included, reads chargeSession. With no tracker yet, the result is
     * BatterySession(0).
     */
    val sessionState: BatterySession
        get() = if (chargeState.status.value == STATUS_DISCHARGING) {
            batteryTracker?.dischargeSession?.value ?: BatterySession(0)
        } else {
            batteryTracker?.chargeSession?.value ?: BatterySession(0)
        }

    /**
     * createdAt comes from the tracker when one exists, otherwise from the current time. Because
     * onCreate calls startForegroundNotification before creating the tracker, the builder made
     * there uses the current time, and later calls keep that builder.
     */
    fun ensureNotificationBuilder() {
        if (notificationBuilder == null) {
            val createdAt = batteryTracker?.createdAt ?: System.currentTimeMillis()
            notificationBuilder = ServiceNotification(this, createdAt)
        }
    }

    /**
     * Maps the BatteryInfo check onto the two ChargeState values. It is called both on the main
     * thread in onCreate and inside the IO scope.
     */
    fun updateChargeState() {
        val isCharging = batteryInfo.value.isCharging(applicationContext)
        if (isCharging) {
            chargeState.update(STATUS_CHARGING)/* Plugged into power */
        } else {
            chargeState.update(STATUS_DISCHARGING) /* Not charging */
        }
    }

    /**
     * Refreshes the overlay message, then makes sure the notification loop is running; repeated
     * calls add no extra loops.
     */
    fun refreshSession() {
        overlayManager?.refreshMessageAndHideOverlayLater()
        launchUpdateJob()
    }

    /**
     * The flag is true only from onCreate, where a refusal is ignored so creation continues. From
     * onStartCommand it is false, and a refusal hands the restart to WorkManager. The notification
     * shows charging whenever the status is not 2.
     */
    fun startForegroundNotification(boolean: Boolean) {
        ensureNotificationBuilder()
        val notification = notificationBuilder!!.build(sessionState, chargeState.status.value != STATUS_DISCHARGING)
        when {
            SDK_INT >= Build.VERSION_CODES.S -> {
                try {
                    when {
                        SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                            k4.e_2.f(this, notification)
                        }

                        SDK_INT >= Build.VERSION_CODES.Q -> {
                            k4.e_2.e(this, notification)
                        }

                        else -> startForeground(FLAG_NOTIFICATION, notification)
                    }

                } catch (e: Exception) {
                    // Starting in the foreground was refused; retry through WorkManager unless called from onCreate.
                    if (!boolean) {
                        // When the app is out of expedited quota, the work falls back to normal
                        // priority instead of failing.
                        val restartRequest = OneTimeWorkRequest.Builder(RestartServiceWorker::class.java)
                            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                            .build()
                        WorkManager.getInstance(this).enqueue(restartRequest)
                        // The queued worker, not this instance, is left to bring the service back.
                        stopSelf()
                    }
                }
            }

            SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                k4.e_2.f(this, notification)
            }

            SDK_INT >= Build.VERSION_CODES.Q -> {
                k4.e_2.e(this, notification)
            }

            else -> {
                startForeground(FLAG_NOTIFICATION, notification)
            }
        }

    }

    fun launchUpdateJob() {
        // A null or finished job lets a new loop start; a running one returns early.
        if (updateJob?.isCompleted == false) return
        updateJob = scope.launch {
            while (true) {
                // The wait comes first, so the first post lands one second after launch. The loop
                // ends only when the scope is cancelled.
                delay(1000L)
                postNotification(false)
            }
        }
    }

    @Override
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Backed by lifecycleRegistry, which onCreate advances to CREATED and then STARTED.
     */
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override val savedStateRegistry: SavedStateRegistry get() = savedStateController.savedStateRegistry

    private val savedStateController = SavedStateRegistryController.create(this)

    override val viewModelStore = ViewModelStore()

    private val lifecycleRegistry = LifecycleRegistry(this)


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Only landscape and portrait reach the overlay; an undefined orientation leaves it
        // unchanged.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                overlayManager?.setPortrait(false)
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                overlayManager?.setPortrait(true)
            }
        }
    }


    @Override
    override fun onCreate() {
        super.onCreate()

        Bootstrap.init(applicationContext)

        l_log()
        // Android expects a service started with startForegroundService to call startForeground
        // promptly, so this comes before the slower setup below. Passing true means a refusal is
        // swallowed here.
        startForegroundNotification(true)

        ensureNotificationBuilder()

        val batteryMessageChargingListener = BatteryListener(this, FLAG_MESSAGE_CHARGING)
        val batteryMessageDischargingListener = BatteryListener(this, FLAG_MESSAGE_DISCHARGING)
        batteryReceiver = BatteryReceiver(
            batteryMessageChargingListener, batteryMessageDischargingListener, applicationContext
        )
        // Sets chargeState before the tracker starts, so the first notification built from the
        // tracker sees a real status.
        updateChargeState()
        /* Dispose any existing tracker before creating a new one. */
        batteryTracker?.stop()
        batteryTracker?.dispose()
        batteryTracker = null
        batteryTracker = BatteryTracker(applicationContext).apply {
            start()
        }
        // Repeats the status check off the main thread and starts the notification loop, which
        // launchUpdateJob keeps to a single instance.
        scope.launch {
            updateChargeState()
            refreshSession()
        }

        // Pairs each receiver with its filter so that one loop can register them all.
        val receiverFilters = mapOf(

            batteryReceiver!! to IntentFilter(Intent.ACTION_BATTERY_CHANGED),
            restartReceiver to IntentFilter("com.garlanor.obvofen.RESTART_SERVICE"),
            localeReceiver to IntentFilter().apply {
                addAction("com.garlanor.obvofen.LOCALE_CHANGED")
                addAction(Intent.ACTION_LOCALE_CHANGED)
            },
            screenOnReceiver to IntentFilter(Intent.ACTION_SCREEN_ON),
            screenOffReceiver to IntentFilter(Intent.ACTION_SCREEN_OFF)
        )

        // RECEIVER_NOT_EXPORTED stops other apps from delivering to these receivers, including the
        // two app-specific actions. System broadcasts such as screen and battery changes still
        // arrive.
        receiverFilters.forEach { (receiver, filter) ->
            ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
        val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        overlayManager = OverlayManager(this, this, this, windowManager)
        if (batteryInfo.value.powerManager.isInteractive) {
            /* Refresh right away when the screen is already on. */
            refreshSession()
        }

        // Restores with no saved bundle while the lifecycle is still INITIALIZED, because
        // restoring is not allowed once the owner has reached STARTED.
        savedStateController.performRestore(null)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        lifecycleRegistry.currentState = Lifecycle.State.STARTED

        // Issued after the lifecycle reaches STARTED. The two calls differ only in selector 28 or
        // 29 and in the last PreferenceAction argument, 0 or 1.
        d2_2.j(
            preferences.value,
            scope,
            PreferenceSelector(28),
            PreferenceAction(this@ForegroundService, null, 0))
        d2_2.j(
            preferences.value,
            scope,
            PreferenceSelector(29),
            PreferenceAction(this@ForegroundService, null, 1))


    }

    private fun l_log() {
        // ::onCreate.name makes the logged message the text onCreate, matching the method this
        // runs from.
        Logger.log(this, TAG, ::onCreate.name)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, which START_STICKY delivers after the system recreates the service, or an
        // intent without a service_from extra, triggers a direct widget refresh. Starts that carry
        // the extra skip it.
        if (intent?.getStringExtra("service_from") == null) {
            val level = BatteryStats.getBatteryIntent(applicationContext).let {
                BatteryStats.getLevel(applicationContext, it)
            }
            val charge = BatteryStats.isCharging(applicationContext)
            // The temperature follows the fahrenheit preference, and the battery intent is read
            // again rather than reused from the level lookup.
            val temp = BatteryStats.getBatteryIntent(applicationContext).let {
                BatteryStats.getTemperature(
                    applicationContext,
                    preferences.value.units.fahrenheit.value,
                    it
                )
            }
            sendWidgetUpdate(level, charge)
            sendTempWidgetUpdate(temp)
        }
        // Passing false means that if the foreground start is refused, the restart worker is
        // queued and this instance stops.
        startForegroundNotification(false)
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    fun sendWidgetUpdate(level: Int?, charge: Boolean) {
        val widgetIntent = Intent(applicationContext, WidgetPercentUpdateReceiver::class.java).apply {
            action = ACTION_UPDATE_WIDGET_FROM_SERVICE
            putExtra("level", level)
            putExtra("charge", charge)
            // setPackage plus an explicit receiver class keeps the broadcast inside this app.
            setPackage(packageName)
        }
        val appWidgetManager = AppWidgetManager.getInstance(this)
        val appWidgetManagerIds = appWidgetManager.getAppWidgetIds(ComponentName(this, Widget::class.java))

        // Broadcasts only when at least one Widget is placed; with none, the intent is dropped.
        if (appWidgetManagerIds.isNotEmpty()) {
            sendBroadcast(widgetIntent)
        }
    }

    fun sendTempWidgetUpdate(temp: Int?) {
        val widgetIntent = Intent(applicationContext, WidgetTempUpdateReceiver::class.java).apply {
            action = ACTION_UPDATE_TEMP_WIDGET_FROM_SERVICE
            putExtra("temp",temp)
            setPackage(packageName)
        }
        val appWidgetManager = AppWidgetManager.getInstance(this)
        val widgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(this, WidgetTemp::class.java)
        )
        // The same rule applies to WidgetTemp instances.
        if (widgetIds.isNotEmpty()) {
            sendBroadcast(widgetIntent)
        }
    }

    /**
     * When resetSession is true, the notification shows an empty BatterySession(0) in place of the
     * tracker's session.
     */
    fun postNotification(resetSession: Boolean) {
        ensureNotificationBuilder()
        val notification = notificationBuilder!!.build(
            if (resetSession) BatterySession(0) else sessionState,
            chargeState.status.value != STATUS_DISCHARGING,
        )

        when {
            // From Android 13, posting needs the runtime POST_NOTIFICATIONS permission. Without it
            // the update is skipped and the shown notification stays unchanged.
            SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    systemNotificationManager.value.notify(FLAG_NOTIFICATION, notification)
                }
            }

            SDK_INT >= Build.VERSION_CODES.O -> {
                systemNotificationManager.value.notify(FLAG_NOTIFICATION, notification)
            }
            else -> {
                // Below Android 8, the compat manager posts the notification.
                compatNotificationManager.value.notify(FLAG_NOTIFICATION, notification)
            }
        }

    }

    companion object {
        @JvmStatic
        fun updateLevelWidget(context: ForegroundService, level: Int?) {
            // charge is true only for status 1; status 2 or any other value gives false.
            val isCharge = context.chargeState.status.value == STATUS_CHARGING
            context.sendWidgetUpdate(level,isCharge)
        }

        const val FLAG = 0

        private const val TAG = "ForegroundService"

        /**
         * Shared by startForeground and notify, so each post replaces the foreground notification
         * instead of adding a new one.
         */
        private const val FLAG_NOTIFICATION = 12

        /* Values held by ChargeState. */
        private const val STATUS_CHARGING = 1
        private const val STATUS_DISCHARGING = 2

        /**
         * Role values for ServiceReceiver. They overlap numerically with FLAG_MESSAGE_*, but those
         * go to BatteryListener.
         */
        private const val FLAG_LOCALE = 0
        private const val FLAG_SCREEN_OFF = 1
        private const val FLAG_SCREEN_ON = 2
        private const val FLAG_RESTART = 3

        private const val FLAG_MESSAGE_CHARGING = 0
        private const val FLAG_MESSAGE_DISCHARGING = 1

        private const val ACTION_UPDATE_WIDGET_FROM_SERVICE =
            "com.garlanor.obvofen.ACTION_UPDATE_WIDGET_FROM_SERVICE"
        private const val ACTION_UPDATE_TEMP_WIDGET_FROM_SERVICE =
            "com.garlanor.obvofen.ACTION_UPDATE_TEMP_WIDGET_FROM_SERVICE"
    }


    @Override
    override fun onDestroy() {
        systemNotificationManager.value.cancelAll()
        compatNotificationManager.value.cancelAll()
        overlayManager?.onDestroy()
        overlayManager = null
        // Ends the update loop and the coroutines started in onCreate.
        scope.cancel()
        // Each receiver is unregistered separately, so one failure does not skip the rest.
        listOf(restartReceiver, localeReceiver, screenOnReceiver, screenOffReceiver).forEach { receiver ->
            try {
                unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // Receiver was not registered.
            }
        }
        // Tracker errors are swallowed so that super.onDestroy still runs.
        try {
            batteryTracker?.stop()
            batteryTracker?.dispose()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

}
