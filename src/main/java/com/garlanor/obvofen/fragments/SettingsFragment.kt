/*
 * Builds the settings screen. Once the view exists, onViewCreated wires each entry to one of three
 * things: a navigation destination, a preference toggle written through Preferences, or a
 * home-screen widget pin request. It also hides entries that the device or the purchase state
 * rules out. The nullable binding is shared by every callback and is valid only between
 * onCreateView and onDestroyView. The purchase state sets the look of the database blocks through
 * setBlockSelected, once at the end of setup and again whenever accessBoughtAlias emits true. The
 * scroll offset is kept across pause and resume in SettingsViewModel.
 */
package com.garlanor.obvofen.fragments

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garlanor.obvofen.R
import com.garlanor.obvofen.utils.Preferences
import com.garlanor.obvofen.widget.Widget
import com.garlanor.obvofen.widget.WidgetTemp
import dd.ResourceUtils
import ff.SettingsViewModel
import kotlinx.coroutines.launch
import re.BlmUtils
import se.SettingsBinding

class SettingsFragment : Fragment(){

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no view references
     * past its view's life; each binding!! below throws if it runs outside that span.
     */
    private var binding: SettingsBinding? = null

    /**
     * Obtained through ViewModelProvider(this), so it is scoped to the fragment, outlives view
     * recreation and carries scrollPosition across it.
     */
    lateinit var viewModel: SettingsViewModel
    private lateinit var context: Context
    private lateinit var preferences : Preferences
    /**
     * Reset to zero on each view creation and raised by one for every tap on the version button.
     */
    private var selectedIndex = 0

    /**
     * Switches the purchase-dependent blocks between two looks. With true, the two purchase
     * entries are hidden and the database blocks get the plain grey drawables. With false, the
     * purchase entries are shown and the same blocks get the selected-colour drawables. The hand
     * reset button takes the "_up" variant of each drawable, unlike the others.
     */
    private fun setBlockSelected(
        isAccessBought: Boolean
    ) {
        if (isAccessBought) {
            binding!!.removeAds.visibility = View.GONE
            binding!!.buyAdvanceAccess.visibility = View.GONE
            binding!!.heandStabDatabase.background = ResourceUtils.getDrawable(context, R.drawable.grey_block_line)
            binding!!.importDatabase.background = ResourceUtils.getDrawable(context, R.drawable.grey_block_line)
            binding!!.exportDatabase.background = ResourceUtils.getDrawable(context, R.drawable.grey_block_line)
            binding!!.handResetButton.background = ResourceUtils.getDrawable(context, R.drawable.grey_block_line_up)
            binding!!.clearDatabase.background = ResourceUtils.getDrawable(context, R.drawable.grey_block_line)
            binding!!.autoStabDatabase.background = ResourceUtils.getDrawable(context, R.drawable.grey_block_line)
            // Gives the hand reset block a click listener that does nothing, so taps on it are
            // taken by the view and produce no action.
            binding!!.handResetButton.setOnClickListener{}
        } else {
            // Restores visibility explicitly rather than leaving it as set earlier, so a call with
            // false always ends with both purchase entries shown.
            binding!!.removeAds.visibility = View.VISIBLE
            binding!!.buyAdvanceAccess.visibility = View.VISIBLE
            binding!!.heandStabDatabase.background = ResourceUtils.getDrawable(context, R.drawable.grey_block_selected_color_line)
            binding!!.importDatabase.background = ResourceUtils.getDrawable(context, R.drawable.grey_block_selected_color_line)
            binding!!.exportDatabase.background = ResourceUtils.getDrawable(context, R.drawable.grey_block_selected_color_line)
            binding!!.handResetButton.background = ResourceUtils.getDrawable(context, R.drawable.grey_block_selected_color_line_up)
            binding!!.clearDatabase.background = ResourceUtils.getDrawable(context, R.drawable.grey_block_selected_color_line)
            binding!!.autoStabDatabase.background = ResourceUtils.getDrawable(context, R.drawable.grey_block_selected_color_line)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching (false) because the fragment manager adds the returned view
        // to the container itself; the binding wraps this same view.
        return inflater.inflate(R.layout.fragment_settings, container, false).apply {
            binding = SettingsBinding.bind(this)
        }
    }

    override fun onDestroyView() {
        // Dropped before super so no callback that runs during teardown can reach the old views
        // through the field.
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Saves the current vertical scroll offset into the view model, which is scoped to the
        // fragment and outlives the view, so it can be restored after the view is rebuilt.
        binding?.let { viewModel.scrollPosition = it.scrollView.scrollY }
        super.onPause()
    }

    override fun onResume() {
        // Posted so the scroll runs after the pending layout pass; scrolling before layout would
        // clamp to the not-yet-measured content height. The !! requires scrollPosition to hold a
        // value by the time the post runs.
        binding?.scrollView?.post { binding?.scrollView?.scrollTo(0, viewModel.scrollPosition!!) }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        context = requireContext()
        viewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        preferences = Preferences.getInstance(context)
        // Tied to viewLifecycleOwner, so the observer is removed with the view. Only a true value
        // is acted on; a later false leaves the blocks as they are until the next view creation
        // calls setBlockSelected again.
        preferences.accessBoughtAlias.observe(viewLifecycleOwner) {
            if (it) setBlockSelected(true)
        }

        viewLifecycleOwner.lifecycleScope.launch {
        }

        binding!!.changeTemp.setOnClickListener {
            findNavController().navigate(R.id.changeTempFragment, null)
        }

        binding!!.changeSecondColorTheme.setOnClickListener {
            findNavController().navigate(R.id.settingsSecondColorFragment, null)
        }

        binding!!.changeTheme.setOnClickListener {
            findNavController().navigate(R.id.changeThemeFragment, null)
        }

        binding!!.changeLang.setOnClickListener {
            findNavController().navigate(R.id.changeLangFragment, null)
        }

        binding!!.changeIcon.setOnClickListener {
            findNavController().navigate(R.id.changeIconFragment, null)
        }

        binding!!.changeAuto.setOnClickListener {
            findNavController().navigate(R.id.changeAutoFragment, null)
        }

        binding!!.changeOverlay.setOnClickListener {
            findNavController().navigate(R.id.changeOverlayFragment, null)
        }

        binding!!.buttonDiagnostics.setOnClickListener {
            findNavController().navigate(R.id.diagnosticsFragment, null)
        }

        // Widget pinning through requestPinAppWidget exists only from API 26 (O), so both widget
        // entries are hidden on older devices.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            binding!!.addWidget.visibility = View.GONE
            binding!!.addWidgetTemp.visibility = View.GONE
        } else {
            val myAppWidgetManager = context.let { it.getSystemService(AppWidgetManager::class.java) }
            val myProvider = ComponentName(context, Widget::class.java)
            val myProviderTemp = ComponentName(context, WidgetTemp::class.java)
            // Pinning also depends on the current launcher. When it reports no support, both
            // entries are hidden instead of offering a request that cannot be shown.
            val success = myProvider.let { myAppWidgetManager.isRequestPinAppWidgetSupported }
            if (success) {
                binding!!.addWidget.visibility = View.VISIBLE
                binding!!.addWidgetTemp.visibility = View.VISIBLE
                binding!!.addWidgetTemp.setOnClickListener {
                    // Neither extras nor a success callback are passed, so the screen gets no
                    // notice of whether the user accepted the pin.
                    myAppWidgetManager.requestPinAppWidget(myProviderTemp, null, null)
                }
                binding!!.addWidget.setOnClickListener {
                    myAppWidgetManager.requestPinAppWidget(myProvider, null, null)
                }
            } else {
                binding!!.addWidget.visibility = View.GONE
                binding!!.addWidgetTemp.visibility = View.GONE
            }
        }


        // Each switch gets its stored value before its listener is attached, so the initial
        // isChecked assignment does not write back to Preferences. Later toggles store the new
        // state directly.
        binding!!.switchVibration.isChecked = preferences.vibration
        binding!!.switchVibration.setOnCheckedChangeListener{_, vibration->
            preferences.vibration = vibration
        }
        binding!!.switchInfo.isChecked = preferences.isInfoShow
        binding!!.switchInfo.setOnCheckedChangeListener{_, isInfoShow->
            preferences.setisInfoShow(isInfoShow)
        }

        binding!!.switchIsDischargeNotify.isChecked = preferences.dischargeNotify
        binding!!.switchIsDischargeNotify.setOnCheckedChangeListener{_, dischargeNotify ->
            preferences.dischargeNotify = dischargeNotify
        }

        binding!!.switchIsChargeNotify.isChecked = preferences.chargeNotify
        binding!!.switchIsChargeNotify.setOnCheckedChangeListener{_, chargeNotify ->
            preferences.chargeNotify = chargeNotify
        }

        binding!!.switchIsShowedOnLockscreen.isChecked = preferences.showOnLockscreen
        binding!!.switchIsShowedOnLockscreen.setOnCheckedChangeListener{_, isChecked ->
            preferences.showOnLockscreen = isChecked
        }

        binding!!.buttonChangeNotify.setOnClickListener {
            findNavController().navigate(R.id.changeNotifyFragment, null)
        }

        binding!!.buttonChangeFrequency.setOnClickListener {
            findNavController().navigate(R.id.changeFrequencyFragment, null)
        }

        binding!!.buttonChangeNotifyIcon.setOnClickListener {
            findNavController().navigate(R.id.changeNotifyIconFragment, null)
        }

        binding!!.n3.setOnClickListener {
            findNavController().navigate(R.id.notifyFragment, null)
        }

        binding!!.buttonSettingsNotify.setOnClickListener {
            findNavController().navigate(R.id.settingsNotifyFragment, null)
        }

        binding!!.switchHandResetSession.isChecked = preferences.handReset
        binding!!.switchHandResetSession.setOnCheckedChangeListener{_, isChanged ->
            preferences.handReset = isChanged
        }

        // The BLM button's visibility follows device support, but the switchBLM toggle below is
        // bound and written either way.
        if (BlmUtils.isSupported()) {
            binding!!.changeBLMButton.visibility = View.VISIBLE
        } else {
            binding!!.changeBLMButton.visibility = View.GONE
        }
        binding!!.switchBLM.isChecked = preferences.isAlternativeBlm
        binding!!.switchBLM.setOnCheckedChangeListener{_, isAlternativeBlm ->
            preferences.isAlternativeBlm = isAlternativeBlm
        }

        binding!!.changeCapacity.setOnClickListener {
            findNavController().navigate(R.id.changeCapacityFragment, null)
        }

        binding!!.changeDualBattery.setOnClickListener {
            findNavController().navigate(R.id.changeDualBatteryFragment, null)
        }

        binding!!.importDatabase.setOnClickListener {
            findNavController().navigate(R.id.importFragment, null)
        }

        binding!!.exportDatabase.setOnClickListener {
            findNavController().navigate(R.id.exportFragment, null)
        }

        binding!!.autoStabDatabase.setOnClickListener {
            findNavController().navigate(R.id.autoStabDatabaseFragment, null)
        }

        binding!!.heandStabDatabase.setOnClickListener {
            findNavController().navigate(R.id.heandStabDatabaseFragment, null)
        }

        binding!!.clearDatabase.setOnClickListener {
            findNavController().navigate(R.id.clearDatabaseFragment, null)
        }

        binding!!.removeAds.setOnClickListener {
            findNavController().navigate(R.id.buyRemoveAdsFragment, null)
        }

        binding!!.buyAdvanceAccess.setOnClickListener {
            findNavController().navigate(R.id.buyAccessFragment, null)
        }

        // Hides the remove-ads entry when either flag is set. setBlockSelected at the end of this
        // method then sets the visibility of both purchase entries again, based on isAccessBought
        // alone.
        if(preferences.removeAdsActive || preferences.isAccessBought){
            binding!!.removeAds.visibility = View.GONE
        }

        if(preferences.isAccessBought){
            binding!!.buyAdvanceAccess.visibility = View.GONE
        }

        binding!!.resetPurchasesButton.setOnClickListener {
            findNavController().navigate(R.id.resetPurchasesFragment, null)
        }

        binding!!.moreAppsButton.setOnClickListener {
            findNavController().navigate(R.id.moreAppsFragment, null)
        }

        binding!!.aboutTranslations.setOnClickListener {
            findNavController().navigate(R.id.aboutTranslationsFragment, null)
        }

        binding!!.workInBackgoundButton.setOnClickListener {
            findNavController().navigate(R.id.workInBackgroundFragment, null)
        }

        binding!!.batteryInfo.setOnClickListener {
            findNavController().navigate(R.id.batteryInfoFragment, null)
        }

        binding!!.privacyButton.setOnClickListener {
            findNavController().navigate(R.id.privacyFragment, null)
        }

        binding!!.rateButton.setOnClickListener {
            findNavController().navigate(R.id.rateFragment, null)
        }

        // Starts the tap count anew each time the view is created; the fragment instance itself
        // may keep the old value across view recreation.
        selectedIndex = 0

        binding!!.versionAppButton.setOnClickListener {
            selectedIndex++
        }

        binding!!.versionApp.setText("1.9.7.3")

        binding!!.writeMe.setOnClickListener {
            findNavController().navigate(R.id.writeMeFragment, null)
        }


        // Runs last so the final purchase-dependent visibility and backgrounds come from
        // isAccessBought, whatever the earlier visibility checks set.
        setBlockSelected(preferences.isAccessBought)

    }
}
