/*
 * Inflates the settings screen, styles rows and shows or hides them by static Preferences flags,
 * and attaches click and checked-change listeners that get an integer code. Most rows are wired
 * through SettingsRowBinder.bindRow; a few rows and every switch get their listeners set directly.
 * While advanced access is not bought, seven rows get a selected-style background and the upsell
 * rows are shown. refreshHiddenFunctions later swaps those backgrounds, hides the upsell rows and
 * rebinds the hand-reset row once the purchase flag is set. The tree is inflated detached and
 * handed out through getView().
 */
package com.garlanor.obvofen.views;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.listeners.VibrationToggleListener;
import app.listeners.ConfirmClickListener;

import app.ui.handlers.SettingsRowBinder;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.Indent;

import app.ui.handlers.SettingsClickListener;
import app.ui.handlers.SettingsCheckListener;

public class ViewSettings
{
	public static final String
			OPEN_DIALOG_BACKUP_FILE_DESTINATION = "com.garlanor.obvofen.opendialogbackupfiledestination",
			OPEN_DIALOG_BACKUP_FILE_PICKER = "com.garlanor.obvofen.opendialogbackupfilepicker";
	public final View view;
	public int pendingIndex = 0;
	/**
	 * Kept so refreshHiddenFunctions can resolve drawables after construction.
	 */
	public final Context context;
	public ConstraintLayout
			autoStabDatabaseLayout,
			handStabDatabaseLayout,
			clearDatabaseLayout,
			changeNotifyLayout,
			handResetButtonLayout,
			currentSessionAmperageLayout;
	
	/**
	 * The context must be an Activity because it is cast to one to find main_layout; any other
	 * Context throws ClassCastException.
	 */
	public ViewSettings(final Context context, LayoutInflater layoutInflater)
	{
		ViewGroup container = ((Activity) context).findViewById(R.id.main_layout);
		view = layoutInflater.inflate(R.layout.fragment_settings_scrolling, container, false);
		this.context = context;
		
		autoStabDatabaseLayout = view.findViewById(R.id.auto_stab_database);
		handStabDatabaseLayout = view.findViewById(R.id.heand_stab_database);
		clearDatabaseLayout = view.findViewById(R.id.clear_database);
		changeNotifyLayout = view.findViewById(R.id.button_change_notify);
		handResetButtonLayout = view.findViewById(R.id.hand_reset_button);
		currentSessionAmperageLayout = view.findViewById(R.id.current_session_amperage_button);

		// Hides the amperage row when no ammeter is flagged, but the row is still styled and given
		// listeners below.
		if (!Preferences.IS_AMMETER_EXIST)
			currentSessionAmperageLayout.setVisibility(View.GONE);

		// Forces both upsell rows visible whatever their layout default; remove_ads may be hidden
		// again further down.
		if (!Preferences.IS_ACCESS_BOUGHT)
		{
			view.findViewById(R.id.remove_ads).setVisibility(View.VISIBLE);
			view.findViewById(R.id.buy_advance_access).setVisibility(View.VISIBLE);
			// These seven backgrounds are the same seven that refreshHiddenFunctions replaces, so
			// a newly gated row must be added in both places.
			currentSessionAmperageLayout.setBackground(AppCompatResources.getDrawable(context, R.drawable.grey_block_selected_color_line));
			handStabDatabaseLayout.setBackground(AppCompatResources.getDrawable(context, R.drawable.grey_block_selected_color_line));
			view.findViewById(R.id.import_database).setBackground(AppCompatResources.getDrawable(context, R.drawable.grey_block_selected_color_line));
			view.findViewById(R.id.export_database).setBackground(AppCompatResources.getDrawable(context, R.drawable.grey_block_selected_color_line));
			handResetButtonLayout.setBackground(AppCompatResources.getDrawable(context, R.drawable.grey_block_selected_color_line_up));
			clearDatabaseLayout.setBackground(AppCompatResources.getDrawable(context, R.drawable.grey_block_selected_color_line));
			autoStabDatabaseLayout.setBackground(AppCompatResources.getDrawable(context, R.drawable.grey_block_selected_color_line));
		}
		// Across these direct SettingsClickListener calls and the bindRow calls below, codes 0 to
		// 28 each appear exactly once in this constructor.
		autoStabDatabaseLayout.setOnClickListener(new SettingsClickListener(this, 6));
		handStabDatabaseLayout.setOnClickListener(new SettingsClickListener(this, 17));
		clearDatabaseLayout.setOnClickListener(new SettingsClickListener(this, 19));
		changeNotifyLayout.setOnClickListener(new SettingsClickListener(this, 20));
		SettingsRowBinder.bindRow(this, 21, view.findViewById(R.id.change_lang));
		SettingsRowBinder.bindRow(this, 22, view.findViewById(R.id.button_change_notify_icon));
		SettingsRowBinder.bindRow(this, 23, view.findViewById(R.id.change_temp));
		SettingsRowBinder.bindRow(this, 24, view.findViewById(R.id.change_second_color_theme));
		SettingsRowBinder.bindRow(this, 25, view.findViewById(R.id.change_theme));
		SettingsRowBinder.bindRow(this, 26, view.findViewById(R.id.remove_ads));
		
		// Order matters: with IS_ADS_REMOVED true and IS_ACCESS_BOUGHT false, the row is made
		// visible above and hidden here, ending GONE; with both false it stays VISIBLE.
		if (Preferences.IS_ADS_REMOVED || Preferences.IS_ACCESS_BOUGHT)
			view.findViewById(R.id.remove_ads).setVisibility(View.GONE);
		
		SettingsRowBinder.bindRow(this, 7, view.findViewById(R.id.change_icon));
		SettingsRowBinder.bindRow(this, 8, view.findViewById(R.id.buy_advance_access));
		
		if (Preferences.IS_ACCESS_BOUGHT)
			view.findViewById(R.id.buy_advance_access).setVisibility(View.GONE);
		
		SettingsRowBinder.bindRow(this, 9, view.findViewById(R.id.reset_purchases_button));
		SettingsRowBinder.bindRow(this, 10, view.findViewById(R.id.support_me_button));
		SettingsRowBinder.bindRow(this, 11, view.findViewById(R.id.change_capacity));
		SettingsRowBinder.bindRow(this, 12, view.findViewById(R.id.change_dual_battery));
		SettingsRowBinder.bindRow(this, 13, view.findViewById(R.id.about_translations));
		SettingsRowBinder.bindRow(this, 14, view.findViewById(R.id.work_in_backgound_button));
		SettingsRowBinder.bindRow(this, 15, view.findViewById(R.id.battery_info));
		SettingsRowBinder.bindRow(this, 16, view.findViewById(R.id.import_database));
		SettingsRowBinder.bindRow(this, 18, view.findViewById(R.id.export_database));
		
		SwitchCompat s1 = view.findViewById(R.id.switch_is_showed_on_lockscreen);
		// Each switch is set from Preferences before its listener is attached, so restoring the
		// saved state does not fire the listener; swapping the two calls would fire it whenever
		// the saved value differs from the layout default.
		s1.setChecked(Preferences.SHOWED_ON_LOCKSCREEN);
		s1.setOnCheckedChangeListener(new VibrationToggleListener(10));
		
		SwitchCompat s2 = view.findViewById(R.id.switch_is_charge_notify);
		s2.setChecked(Preferences.CHARGE_NOTIFY);
		// SettingsCheckListener codes 0 to 4 are each used once here; the lock-screen and
		// vibration switches use VibrationToggleListener with codes 10 and 11 and never receive
		// this object.
		s2.setOnCheckedChangeListener(new SettingsCheckListener(this, 1));
		
		SwitchCompat s3 = view.findViewById(R.id.switch_is_discharge_notify);
		s3.setChecked(Preferences.DISCHARGE_NOTIFY);
		s3.setOnCheckedChangeListener(new SettingsCheckListener(this, 2));
		
		SwitchCompat s4 = view.findViewById(R.id.switch_info);
		s4.setChecked(Preferences.IS_HINTS_SHOW);
		s4.setOnCheckedChangeListener(new SettingsCheckListener(this, 3));

		SettingsRowBinder.bindRow(this, 2, view.findViewById(R.id.n_3));
		
		((SwitchCompat) view.findViewById(R.id.switch_vibration)).setChecked(Preferences.VIBRATION);
		((SwitchCompat) view.findViewById(R.id.switch_vibration)).setOnCheckedChangeListener(new VibrationToggleListener(11));
		
		SwitchCompat s5 = view.findViewById(R.id.switch_hand_reset_session);
		s5.setChecked(Preferences.HAND_RESET_SESSION);
		// A view holds one click listener, so this is replaced by a ConfirmClickListener when
		// refreshHiddenFunctions runs with access bought.
		handResetButtonLayout.setOnClickListener(new SettingsClickListener(this, 28));
		s5.setOnCheckedChangeListener(new SettingsCheckListener(this, 4));
		
		SwitchCompat s6 = view.findViewById(R.id.current_session_amperage_session);
		s6.setChecked(Preferences.AMPERAGE_GRAPH_ENABLE);
		currentSessionAmperageLayout.setOnClickListener(new SettingsClickListener(this, 1));
		s6.setOnCheckedChangeListener(new SettingsCheckListener(this, 0));
		
		SettingsRowBinder.bindRow(this, 0, view.findViewById(R.id.button_settings_notify));
		
		TextView textVersion = view.findViewById(R.id.version_app);
		// The version label comes from a string literal, not from package metadata.
		textVersion.setText("9.9.9");
		
		SettingsRowBinder.bindRow(this, 4, view.findViewById(R.id.write_me));
		SettingsRowBinder.bindRow(this, 5, view.findViewById(R.id.privacy_button));
		SettingsRowBinder.bindRow(this, 3, view.findViewById(R.id.rate_button));
		SettingsRowBinder.bindRow(this, 27, view.findViewById(R.id.version_app_button));

		NestedScrollView nestedScrollView = view.findViewById(R.id.settings);
		nestedScrollView.setSmoothScrollingEnabled(true);
	}
	
	public void setIndentDown()
	{
		Indent.setIndentDown(view);
	}
	
	public void deleteIndentDown()
	{
		Indent.deleteIndentDown(view);
	}

	/**
	 * Hides only remove_ads; buy_advance_access keeps its current visibility.
	 */
	public void hideAddButton()
	{
		view.findViewById(R.id.remove_ads).setVisibility(View.GONE);
	}

	public View getView()
	{
		return view;
	}

	/**
	 * Does nothing until IS_ACCESS_BOUGHT is true; calling it again after that reapplies the same
	 * backgrounds, visibility and listener.
	 */
	public void refreshHiddenFunctions()
	{
		if (!Preferences.IS_ACCESS_BOUGHT)
			return;

		view.findViewById(R.id.remove_ads).setVisibility(View.GONE);
		view.findViewById(R.id.buy_advance_access).setVisibility(View.GONE);
		currentSessionAmperageLayout.setBackground(AppCompatResources.getDrawable(context, R.drawable.grey_block_line));
		handStabDatabaseLayout.setBackground(AppCompatResources.getDrawable(context, R.drawable.grey_block_line));
		view.findViewById(R.id.import_database).setBackground(AppCompatResources.getDrawable(context, R.drawable.grey_block_line));
		view.findViewById(R.id.export_database).setBackground(AppCompatResources.getDrawable(context, R.drawable.grey_block_line));
		handResetButtonLayout.setBackground(AppCompatResources.getDrawable(context, R.drawable.grey_block_line_up));
		clearDatabaseLayout.setBackground(AppCompatResources.getDrawable(context, R.drawable.grey_block_line));
		autoStabDatabaseLayout.setBackground(AppCompatResources.getDrawable(context, R.drawable.grey_block_line));

		// Looks the row up by id although handResetButtonLayout already holds that view; the new
		// listener replaces the SettingsClickListener set in the constructor.
		view.findViewById(R.id.hand_reset_button).setOnClickListener(new ConfirmClickListener(7));
	}
}
