/*
 * Inflates the discharge screen, keeps its text fields, info buttons and reset-session row in
 * public fields, and wires click listeners that receive this object so they can read and update
 * those fields. The info buttons and the reset row start out visible or hidden according to static
 * Preferences flags read once at construction. Callers change that later through hideHints,
 * showHints, setHandResetSession and changeHandResetSession. The inflated tree is not attached to
 * any parent here, so the caller must add getView() to a container itself.
 */
package com.garlanor.obvofen.views;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.listeners.BatteryClickListener;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.Indent;

import app.ui.handlers.DischargeClickListener;

public class ViewDischarge
{
	/**
	 * Root of the inflated layout; every findViewById in this class searches under it, so all
	 * widget fields come from this one tree.
	 */
	public final View view;
	/**
	 * Assigned once in the constructor and not reassigned in this class; a field stays null if the
	 * layout lacks its id, and code setting text on it would then throw.
	 */
	public TextView
		textPercent,
		textPercentUp,
		averageSpeedDay,
		averageSpeedNight,
		averageSpeedAll,
		averageMahDay,
		averageMahNight,
		averageMahAll,
		remainingTimeDay,
		remainingTimeNight,
		remainingTimeAll,
		mahAwake,
		timeAwake,
		timeDeepSleep,
		awakePercent,
		deepPercent,
		timeDaySession,
		timeNightSession,
		remainingTime100Day,
		remainingTime100Night,
		remainingTime100All,
		averageMahSessionDay,
		averageMahSessionNight,
		averageMahSessionAll,
		averageSpeedSessionDay,
		averageSpeedSessionNight,
		averageSpeedSessionAll,
		textSpeedSessionNow,
		textFullPercentSession,
		textFullTimeSession,
		textFullMahSession,
		textTimeSession,
		textPercentSession,
		textInfoDaySpeedSession,
		textInfoNightSpeedSession,
		textInfoDayMahSession,
		textInfoNightMahSession;
	public ImageView
		sessionInfoButton,
		averageInfoButton,
		fullPercentInfoButton,
		rateInfoButton,
		operationInfoButton;
	public ConstraintLayout handResetSessionLayout;
	
	/**
	 * The context must be an Activity because it is cast to one to find main_layout; any other
	 * Context throws ClassCastException.
	 */
	public ViewDischarge(final Context context, LayoutInflater layoutInflater)
	{
		ViewGroup container = ((Activity) context).findViewById(R.id.main_layout);
		// Passing container with attachToRoot false lets the inflater apply the parent's layout
		// params to the root while leaving the view detached.
		view = layoutInflater.inflate(R.layout.fragment_discharge_scrolling, container, false);
		
		textPercent = view.findViewById(R.id.discharge_text_percent);
		textPercentUp = view.findViewById(R.id.discharge_text_percent3);
		handResetSessionLayout = view.findViewById(R.id.reset_session_discharge_layout);
		averageSpeedDay = view.findViewById(R.id.discharge_speed_percent_day);
		averageSpeedNight = view.findViewById(R.id.discharge_speed_percent_night);
		averageSpeedAll = view.findViewById(R.id.discharge_speed_percent_all);
		averageMahDay = view.findViewById(R.id.discharge_speed_mah_day);
		averageMahNight = view.findViewById(R.id.discharge_speed_mah_night);
		averageMahAll = view.findViewById(R.id.discharge_speed_mah_all);
		remainingTimeDay = view.findViewById(R.id.discharge_sun);
		remainingTimeNight = view.findViewById(R.id.discharge_night);
		remainingTimeAll = view.findViewById(R.id.discharge_all);
		mahAwake = view.findViewById(R.id.text_speed_dis_night_session_awake);
		timeAwake = view.findViewById(R.id.text_percent_dis_night_session_awake);
		timeDeepSleep = view.findViewById(R.id.text_percent_dis_day_session_deep);
		awakePercent = view.findViewById(R.id.awake_percent);
		deepPercent = view.findViewById(R.id.deep_percent);
		timeDaySession = view.findViewById(R.id.time_day_session);
		timeNightSession = view.findViewById(R.id.time_night_session);
		remainingTime100Day = view.findViewById(R.id.discharge_fulltime_remaining_day);
		remainingTime100Night = view.findViewById(R.id.discharge_fulltime_remaining_night);
		remainingTime100All = view.findViewById(R.id.discharge_fulltime_remaining_all);
		averageMahSessionDay = view.findViewById(R.id.text_speed_dis_day_session2);
		averageMahSessionNight = view.findViewById(R.id.text_speed_dis_night_session);
		averageMahSessionAll = view.findViewById(R.id.text_speed_dis_all_session);
		averageSpeedSessionDay = view.findViewById(R.id.text_percent_dis_day_session);
		averageSpeedSessionNight = view.findViewById(R.id.text_percent_dis_night_session);
		averageSpeedSessionAll = view.findViewById(R.id.text_percent_dis_all_session);
		textSpeedSessionNow = view.findViewById(R.id.text_now_dis_session);
		textFullPercentSession = view.findViewById(R.id.text_percent_dis_session_last);
		textFullTimeSession = view.findViewById(R.id.text_fulltime_dis_session);
		textFullMahSession = view.findViewById(R.id.text_speed_dis_day_session);
		textTimeSession = view.findViewById(R.id.time_dis_session_start);
		textPercentSession = view.findViewById(R.id.discharge_session_percent);
		textInfoDaySpeedSession = view.findViewById(R.id.info_day_percent_session);
		textInfoNightSpeedSession = view.findViewById(R.id.info_night_percent_session);
		textInfoDayMahSession = view.findViewById(R.id.info_day_speed_session);
		textInfoNightMahSession = view.findViewById(R.id.info_night_speed_session);
		
		// Each DischargeClickListener gets this object plus an integer code; codes 0 to 8 are each
		// used once in this constructor, so a new target needs its own code handled by that
		// listener.
		view.findViewById(R.id.battery_alarm_btn).setOnClickListener(new DischargeClickListener(this, 8));
		
		sessionInfoButton = view.findViewById(R.id.discharge_session_info);
		sessionInfoButton.setOnClickListener(new DischargeClickListener(this, 3));
		averageInfoButton = view.findViewById(R.id.average_info);
		averageInfoButton.setOnClickListener(new DischargeClickListener(this, 4));
		fullPercentInfoButton = view.findViewById(R.id.full_percent_info);
		fullPercentInfoButton.setOnClickListener(new DischargeClickListener(this, 5));
		rateInfoButton = view.findViewById(R.id.discharge_rate_info);
		rateInfoButton.setOnClickListener(new DischargeClickListener(this, 6));
		operationInfoButton = view.findViewById(R.id.operation_session_info);
		operationInfoButton.setOnClickListener(new DischargeClickListener(this, 7));
		// Must run after all five info buttons are assigned above, since hideHints dereferences
		// each one; moving it earlier would throw a NullPointerException on the still-null fields.
		if (!Preferences.IS_HINTS_SHOW) hideHints();
		// Depends on handResetSessionLayout, which is assigned near the top of the constructor.
		setHandResetSession();

		view.findViewById(R.id.day_block).setOnClickListener(new DischargeClickListener(this, 0));
		view.findViewById(R.id.night_block).setOnClickListener(new DischargeClickListener(this, 1));
		view.findViewById(R.id.all_block).setOnClickListener(new DischargeClickListener(this, 2));
		
		// Unlike the other listeners here, this one gets the Context instead of this object.
		view.findViewById(R.id.button_disscharge_using).setOnClickListener(new BatteryClickListener(context, 13));
		
		NestedScrollView nestedScrollView = view.findViewById(R.id.discharge);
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
	 * Only sets visibility to GONE, so the buttons keep their listeners but take no layout space;
	 * showHints restores exactly these five buttons.
	 */
	public void hideHints()
	{
		sessionInfoButton.setVisibility(View.GONE);
		averageInfoButton.setVisibility(View.GONE);
		fullPercentInfoButton.setVisibility(View.GONE);
		rateInfoButton.setVisibility(View.GONE);
		operationInfoButton.setVisibility(View.GONE);
	}
	
	public void showHints()
	{
		sessionInfoButton.setVisibility(View.VISIBLE);
		averageInfoButton.setVisibility(View.VISIBLE);
		fullPercentInfoButton.setVisibility(View.VISIBLE);
		rateInfoButton.setVisibility(View.VISIBLE);
		operationInfoButton.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Reads Preferences.HAND_RESET_SESSION on each call, so it follows a changed flag;
	 * changeHandResetSession uses the flag passed in and ignores Preferences.
	 */
	public void setHandResetSession()
	{
		handResetSessionLayout.setVisibility(Preferences.HAND_RESET_SESSION ? View.VISIBLE : View.GONE);
	}
	
	public void changeHandResetSession(boolean flag)
	{
		handResetSessionLayout.setVisibility(flag ? View.VISIBLE : View.GONE);
	}
	
	public View getView()
	{
		return view;
	}
}
