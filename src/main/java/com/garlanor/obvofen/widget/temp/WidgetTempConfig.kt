/*
 * Runs the configuration screen for a battery temperature widget. It reads the widget id from the
 * launching intent, shows a save-or-discard dialog and reports the outcome to the widget host
 * through the activity result. Confirming first checks the id, then either saves and finishes or
 * opens PremiumActivity and waits for its result. Every path reads the shared configState, which
 * onNewIntent reloads when a different widget id arrives.
 */
package com.garlanor.obvofen.widget.temp

import analytics.AnalyticsHelper

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.a1_2
import androidx.lifecycle.lifecycleScope

import battery.TemperatureUtils

import billing.PremiumStatus

import com.google.android.gms.internal.measurement.b4_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garlanor.obvofen.PremiumActivity
import com.garlanor.obvofen.R
import com.garlanor.obvofen.widget.WidgetTemp

import dialogs.AppThemeDialog

import display.changeFontScale

import helpers.ActivityHelper

import kotlinx.coroutines.launch

import ui.SystemBarsHelper

import viewmodel.OneViewModel

import widgetconfig.TempWidgetConfigState

import widgetdata.WidgetHelper

class WidgetTempConfig : ComponentActivity() {

    lateinit var widgetHelper: WidgetHelper

    /**
     * onConfirm, onDismiss and the dialog dereference this with !!, so they need it set. The
     * composed content skips the dialog while it is null.
     */
    var configState: TempWidgetConfigState? = null

    companion object {
        /**
         * This fallback equals AppWidgetManager.INVALID_APPWIDGET_ID, so a missing id keeps the
         * dialog from being composed.
         */
        const val DEFAULT_VALUE = 0
    }

    private val viewModel: OneViewModel by lazy { OneViewModel() }


    // Paywall Launcher
    private val paywallLauncher =
        registerForActivityResult(a1_2(3)) { result ->
            if (result.resultCode != RESULT_OK) return@registerForActivityResult
            // This acts only on RESULT_OK carrying widgetStyle 2, the value onConfirm sends to
            // PremiumActivity. It then saves the settings and finishes as a success. Any other
            // result leaves the user on this screen.
            val widgetId = result.data?.getIntExtra("widgetStyle", -1) ?: -1
            if (widgetId == 2) {
                configState?.let {
                    it.save()
                    loadWidget(appWidgetId = it.appWidgetId)
                }
            }
        }

    /**
     * Shows the save-or-discard dialog driven by exitDialogState. The block passed to b4_2.D sets
     * that same state to true.
     */
    @Composable
    fun HandleBackPressToExit() {
        AppThemeDialog(
            state = configState!!.exitDialogState,
            title = stringResource(R.string.widget_exit_up),
            text = stringResource(R.string.widget_exit),
            confirmText = stringResource(R.string.save),
            dismissText = stringResource(R.string.dont_save),
            onConfirm = ::onConfirm,
            onDismiss = ::onDismiss,
            cancelable = true
        )

        b4_2.D(true) {
            configState?.let { it.exitDialogState.value = true }
        }
    }


    /**
     * Returning RESULT_OK with EXTRA_APPWIDGET_ID tells the widget host that configuration
     * succeeded.
     */
    fun loadWidget(appWidgetId: Int) {
        lifecycleScope.launch {
            setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
            finish()
        }
    }

    override fun attachBaseContext(base: Context) {
        // The context from changeFontScale replaces the base one, so resource lookups in this
        // activity go through it.
        super.attachBaseContext(base.changeFontScale())

    }

    /**
     * The id is accepted only when it is not INVALID_APPWIDGET_ID and is among the ids
     * AppWidgetManager holds for WidgetTemp. An id from another provider, or from a removed
     * widget, takes the error branch.
     */
    fun onConfirm() {
        val appWidgetId = configState!!.appWidgetId

        // Verify if appWidgetId is valid
        if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID &&
            AppWidgetManager.getInstance(applicationContext)
                .getAppWidgetIds(
                    ComponentName(
                        applicationContext,
                        WidgetTemp::class.java
                    )
                ).contains(appWidgetId)
        ) {
            if (configState?.requiresPremium() == false || PremiumStatus.isPremium()) {
                // No premium feature used or user is premium -> set widget up
                configState?.save()
                loadWidget(appWidgetId)
                return
            }

            // Before the paywall opens, the current colors, style and Fahrenheit choice are stored
            // under widget id -1, not the real id. The real save happens only in the paywall
            // result handler.
            configState?.let {
                it.repository.saveSettings(
                    -1,
                    it.currentPrimaryColor(),
                    it.currentSecondaryColor(),
                    it.currentStyle(),
                    it.preferences.useFahrenheit.value
                )
            }

            val intent = Intent(this@WidgetTempConfig, PremiumActivity::class.java)
            // paywallLauncher saves only when the returned data carries widgetStyle 2, the same
            // value that is sent here.
            intent.putExtra("widgetStyle", 2)
            intent.putExtra("paywall_source", "widget_config")
            paywallLauncher.launch(intent)
            return

        } else {
            // The bad id is logged as a Crashlytics custom key. finish runs without setResult, so
            // the host receives the default RESULT_CANCELED.
            Toast.makeText(this@WidgetTempConfig, R.string.id_error, Toast.LENGTH_LONG).show()
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey("id", appWidgetId)
            crashlytics.recordException(Exception("Error Temp Widget Id"))
            finish()
        }
    }


    fun onDismiss() {
        // RESULT_CANCELED with the id tells the host not to keep the widget.
        val resultValue =
            Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, configState!!.appWidgetId)
        setResult(RESULT_CANCELED, resultValue)
        finish()
    }


    public override fun onCreate(bundle: Bundle?) {
        // installSplashScreen must run before super.onCreate.
        val splashScreen = installSplashScreen()

        super.onCreate(bundle)

        val start = System.currentTimeMillis()

        // Keep the splash screen on-screen for longer
        splashScreen.setKeepOnScreenCondition {
            // The splash stays while the elapsed time is below config_shortAnimTime. With a value
            // of 200, for example, it hides on the first check after 200 ms.
            System.currentTimeMillis() - start < resources.getInteger(android.R.integer.config_shortAnimTime)
        }

        // Find the widget id from the intent.
        var appWidgetId = DEFAULT_VALUE
        val extras =
            intent.extras
        if (extras != null) {
            appWidgetId = extras.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                DEFAULT_VALUE
            )
        }

        AnalyticsHelper.logScreen(this@WidgetTempConfig, "WIDGET_CONFIG_ACTIVITY")

        ActivityHelper.setup(this@WidgetTempConfig)

        SystemBarsHelper.applyTheme(window, android.support.v4.media.session.a_2.w(viewModel.uiState.value.themeMode), this)

        this.widgetHelper = WidgetHelper(applicationContext)

        enableEdgeToEdge()

        setContent {
            // Nothing is composed until configState is set and the id read above is valid.
            if (configState != null && appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                HandleBackPressToExit()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Find the widget id from the intent.
        val extras = intent.extras
        if (extras != null) {
            // Extras without an id give 0. If 0 differs from the current id, the state below is
            // switched to widget 0.
            val appWidgetId = extras.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                DEFAULT_VALUE
            )
            val state = configState
            if (state != null) {
                val context = applicationContext
                // Reload the settings only when a different widget id arrives with the new intent
                if (appWidgetId != state.appWidgetId) {
                    state.appWidgetId = appWidgetId
                    val repository = state.repository
                    state.primaryColor = repository.loadPrimaryColor(appWidgetId)
                    // The secondary color is read with the _h suffix and a fixed hex default.
                    state.secondaryColor = repository.loadColor(state.appWidgetId, "_h", "#FFDC0B0B")
                    state.style = repository.loadStyle(state.appWidgetId)
                    state.primaryColorState.value = state.primaryColor
                    state.secondaryColorState.value = state.secondaryColor
                    state.styleState.value = state.style
                    // The page, temperature, preview, pickers and info dialog are reset, so
                    // nothing from the previous widget stays on screen.
                    state.selectedPage.intValue = 0
                    val temperature = TemperatureUtils.convertTemperature(
                        context,
                        state.preferences.useFahrenheit.value,
                        TemperatureUtils.readBatteryTemperature(context)
                    )
                    state.temperature.intValue = temperature
                    state.preview.update(state.createPreview())
                    state.updateUiState()
                    state.refreshBatteryData(context)
                    state.showPrimaryColorPicker.value = false
                    state.showSecondaryColorPicker.value = false
                    state.showStylePicker.value = false
                    state.showInfoDialog.value = false
                }
            }
        }
    }
}
