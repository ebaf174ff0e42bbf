/*
 * Shows a list of LanguageObject rows in a RecyclerView, each with a background picked from six
 * drawables by whether its code matches the selected code and whether it is the first, last or a
 * middle row. The drawables are loaded once in the constructor and shared by every row.
 * onCreateViewHolder hands the adapter to each LanguageViewHolder, and onBindViewHolder reads the
 * selection and the list back through that holder before setting the name and a click listener.
 */
package com.garlanor.obvofen.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garlanor.obvofen.R;

import java.util.List;
import java.util.Objects;

import app.listeners2.ActionClickListener;

import holders.LanguageViewHolder;

public class LanguageListAdapter extends RecyclerView.Adapter<LanguageViewHolder> {
    public final List languages;
    public final Context context;

    public final Drawable drawableTop;
    public final Drawable drawableMiddle;
    public final Drawable drawableBottom;

    public final Drawable drawableSelectedTop;
    public final Drawable drawableSelectedMiddle;
    public final Drawable drawableSelectedBottom;
    /**
     * Compared with each row's code by Objects.equals, so a null selection matches only a row
     * whose code is also null.
     */
    public final String selectedCode;

    public LanguageListAdapter(List<LanguageObject> languages, Context context, String selectedCode) {
        this.languages = languages;
        this.context = context;
        this.selectedCode = selectedCode;

        drawableTop = ContextCompat.getDrawable(context,R.drawable.grey_block_line_up);
        drawableMiddle = ContextCompat.getDrawable(context,R.drawable.grey_block_line);
        drawableBottom = ContextCompat.getDrawable(context,R.drawable.grey_block_line_down);


        drawableSelectedTop = ContextCompat.getDrawable(context,R.drawable.grey_block_selected_line_up);
        drawableSelectedMiddle = ContextCompat.getDrawable(context,R.drawable.grey_block_selected_line);
        drawableSelectedBottom = ContextCompat.getDrawable(context,R.drawable.grey_block_selected_line_down);

    }

    @Override
    public int getItemCount() {
        // The list is stored as given, so later changes to the caller's list change this count.
        return languages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        // Pick the row background by selection and by position in the list, then set the name.
        LanguageObject user = (LanguageObject) languages.get(position);
        String code = user.getCode();
        LanguageListAdapter adapter = holder.adapter;
        boolean selected = Objects.equals(code, adapter.selectedCode);
        List items = adapter.languages;
        // Position 0 is tested before the last position, so a one-item list gets the top drawable.
        // Example with three rows and the second selected: row 0 gets drawableTop, row 1
        // drawableSelectedMiddle, row 2 drawableBottom.
        Drawable background = selected
                ? position == 0 ? adapter.drawableSelectedTop
                        : position == items.size() - 1 ? adapter.drawableSelectedBottom : adapter.drawableSelectedMiddle
                : position == 0 ? adapter.drawableTop
                        : position == items.size() - 1 ? adapter.drawableBottom : adapter.drawableMiddle;
        View container = holder.container;
        container.setBackground(background);
        holder.languageName.setText(user.getName());
        container.setOnClickListener(new ActionClickListener(1, holder, user));
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate Layout
        View view = LayoutInflater.from(context).inflate(R.layout.language_layout, parent, false);
        return new LanguageViewHolder(this, view);
    }
}
