/*
 * Shows UsageObjects in a RecyclerView, one usage_layout row per item with a name, an icon, an
 * HTML-styled value and a progress bar. The constructor fixes one scale factor from the whole
 * list. Each bind multiplies an item's value by that factor, so the bars reflect the list as it
 * was at construction.
 */
package com.garlanor.obvofen.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlanor.obvofen.R;

import java.util.List;

import app.listeners2.ActionClickListener;

import holders.UsageViewHolder;

public class UsageListAdapter extends RecyclerView.Adapter<UsageViewHolder> {

    public final List objects;
    public final Context context;
    public double scale;
    public final boolean useMah;

    public UsageListAdapter(java.util.List<UsageObject> objects, Context context, boolean useMah) {
        this.objects = objects;
        this.context = context;
        this.useMah = useMah;
        if(useMah){
            double maxMah = 0;
            for(UsageObject object : objects){
                maxMah += object.getMah();
            }
            // In mAh mode the scale spreads 200 points over the sum of all items. Totals of 30 and
            // 70 give scale 2, so those rows bind 60 and 140.
            scale = 200. / maxMah;
        }else {
            double maxAverage = objects.get(0).getAverageMah();
            for(UsageObject object : objects){
                if(maxAverage > object.getAverageMah())
                    maxAverage = object.getAverageMah();
            }
            scale = 200. / maxAverage;

        }
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    @Override
    public void onBindViewHolder(@NonNull UsageViewHolder holder, int position) {
        UsageObject object = (UsageObject) objects.get(position);

        String value = object.getStringValue(useMah);
        // The value string may contain HTML, and any CSS colour styles in it are honoured.
        Spanned valueSpan = Html.fromHtml(value, Html.FROM_HTML_OPTION_USE_CSS_COLORS);
        holder.valueText.setText(valueSpan);

        String name = object.getName(context);
        holder.nameText.setText(name);


        Drawable icon = object.getIcon();
        // A null icon is set explicitly so a recycled holder does not keep the previous app's
        // icon.
        if(icon != null)
            holder.iconView.setImageDrawable(icon);
        else
            holder.iconView.setImageDrawable(null);

        holder.container.setOnClickListener(new ActionClickListener(2, holder, object));

        int scaleValue;

        if(useMah){
            // Math.ceil rounds up, so any item with a value above zero gets at least 1 point.
            scaleValue = (int) Math.ceil(object.getMah() * scale);
        }else {
            scaleValue = (int) Math.ceil(object.getAverageMah() * scale);
        }
        holder.progressBar.setProgress(scaleValue);
    }



    @NonNull
    @Override
    public UsageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.usage_layout, parent, false);
        // Rows are inflated with attachToRoot false because RecyclerView adds them itself.
        return new UsageViewHolder(this, view);
    }
}
