/*
 * Home-screen battery widget. Each update reads the battery percent and charging state once, then
 * CreateWidget builds RemoteViews per widget id. It picks a small or big layout from the widget's
 * size, tints the images with colors the configuration screen saved for that id, and opens that
 * screen on tap. Size changes re-render the widget through the same path.
 */
package com.garlanor.obvofen;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.garlanor.obvofen.algorithm.BatteryManager;

import java.util.Objects;

public class Widget extends AppWidgetProvider {

    /**
     * The small/big choice compares the current size with one reference size, stored the first
     * time any widget is drawn and shared by all ids. On that first call the locals still hold
     * 9999, so the small layout is used. For example, a later call with maxWidth 400 against a
     * stored width of 300 shows the big layout.
     */
    public static void CreateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int percent, boolean charge) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
        Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
        int minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
        int maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
        SharedPreferences settings = context.getSharedPreferences("widget", Context.MODE_PRIVATE);
        // 9999 marks a size that was never stored.
        int height = settings.getInt("height", 9999);
        int width = settings.getInt("width", 9999);
        // No stored size yet: remember the current one as the reference size
        if (height == 9999 || width == 9999) {
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("height", minHeight);
            editor.putInt("width", maxWidth);
            editor.apply();
        }
        // A widget exactly at the reference size, or smaller in both dimensions, keeps the small
        // layout.
        if (maxWidth > width || minHeight > height) {
            views.setViewVisibility(R.id.small, View.GONE);
            views.setViewVisibility(R.id.big, View.VISIBLE);
        }
        else {
            views.setViewVisibility(R.id.small, View.VISIBLE);
            views.setViewVisibility(R.id.big, View.GONE);
        }

        SharedPreferences settingsPercent = context.getSharedPreferences("widget_percent", Context.MODE_PRIVATE);
        // Colors and the charge option are keyed by widget id, e.g. "ring12" for id 12; without
        // saved values the colors are opaque black and the charge option is on.
        String ringC = settingsPercent.getString("ring" + appWidgetId, "#FF000000");
        String lineC = settingsPercent.getString("line"+ appWidgetId, "#FF000000");
        String textC = settingsPercent.getString("text" + appWidgetId, "#FF000000");
        boolean charg = settingsPercent.getBoolean("charge"+ appWidgetId, true);

        int back = R.id.back;
        Intent intent = new Intent(context, WidgetConfig.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Using the widget id as the request code gives each widget its own PendingIntent, so
        // FLAG_UPDATE_CURRENT does not overwrite another widget's id extra.
        views.setOnClickPendingIntent(back, PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        // Both layouts are tinted, so the hidden one is already right when the size switches; the
        // charge icons share the text color.
        applyColor(views, R.id.image_cycle2, ringC);
        applyColor(views, R.id.image_line2, lineC);
        applyColor(views, R.id.image_percent2, textC);
        applyColor(views, R.id.image_charge, textC);
        applyColor(views, R.id.image_cycle, ringC);
        applyColor(views, R.id.image_line, lineC);
        applyColor(views, R.id.image_percent, textC);
        applyColor(views, R.id.image_charge2, textC);

        // The charge icon needs both the saved option and a charging battery.
        views.setViewVisibility(R.id.image_charge, charg && charge ? View.VISIBLE : View.GONE);
        views.setViewVisibility(R.id.image_charge2, charg && charge ? View.VISIBLE : View.GONE);

        setPercents(views, percent);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * The special value "trans" hides the view but keeps its space. Any other string must parse
     * with Color.parseColor, which throws on malformed input. The color's alpha is also set as the
     * image alpha, e.g. "#80FF0000" gives 128.
     */
    public static void applyColor(RemoteViews views, int view, String color) {
        if (!Objects.equals(color, "trans")) {
            views.setInt(view, "setColorFilter", Color.parseColor(color));
            views.setInt(view, "setImageAlpha", Color.alpha(Color.parseColor(color)));
            views.setViewVisibility(view, View.VISIBLE);
        } else views.setViewVisibility(view, View.INVISIBLE);
    }

    public static void setPercents(RemoteViews views, int percent) {
        // The percent becomes the drawable level of the ring, text and line images in both
        // layouts.
        views.setInt(R.id.image_cycle, "setImageLevel", percent);
        views.setInt(R.id.image_percent, "setImageLevel", percent);
        views.setInt(R.id.image_line, "setImageLevel", percent);
        views.setInt(R.id.image_cycle2, "setImageLevel", percent);
        views.setInt(R.id.image_percent2, "setImageLevel", percent);
        views.setInt(R.id.image_line2, "setImageLevel", percent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Battery state is read once and shared by every widget id in this update.
        BatteryManager battery_manager = new BatteryManager(context);
        int percent = battery_manager.getPercent();
        boolean charge = battery_manager.isCharge();
        for (int appWidgetId: appWidgetIds) {
            CreateWidget(context, appWidgetManager,
                    appWidgetId, percent, charge);
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // Called when the widget is resized; rebuilding lets the small/big choice follow the new
        // size.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        BatteryManager battery_manager = new BatteryManager(context);
        CreateWidget(context, appWidgetManager,
                appWidgetId, battery_manager.getPercent(), battery_manager.isCharge());
    }

    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onDisabled(Context context) {
    }

}
