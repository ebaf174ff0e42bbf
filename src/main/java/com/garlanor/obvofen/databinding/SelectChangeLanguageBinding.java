/*
 * Binds the select_change_language layout, exposing its button, RecyclerView, title text and
 * containers as typed fields. inflate builds the layout and passes the root to bind, which looks
 * up four children by id and throws for the first one it cannot find, naming that id. The
 * marginTop field is the root view itself, so rootView and marginTop refer to the same object.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlanor.obvofen.R;

public final class SelectChangeLanguageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button exitChangeLanguage;

    @NonNull
    public final RelativeLayout marginTop;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout strelka;

    @NonNull
    public final TextView textView20;

    public SelectChangeLanguageBinding(@NonNull RelativeLayout rootView,
            @NonNull Button exitChangeLanguage, @NonNull RelativeLayout marginTop,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout strelka,
            @NonNull TextView textView20) {
        this.rootView = rootView;
        this.exitChangeLanguage = exitChangeLanguage;
        this.marginTop = marginTop;
        this.recyclerView = recyclerView;
        this.strelka = strelka;
        this.textView20 = textView20;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout's own root is returned for bind to cast.
        View root = inflater.inflate(R.layout.select_change_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectChangeLanguageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, so an absent exit_change_language is reported even if later
        // views are missing too.
        missingId: {
            id = R.id.exit_change_language;
            Button exitChangeLanguage = ViewBindings.findChildViewById(rootView, id);
            if (exitChangeLanguage == null) {
                break missingId;
            }

            // marginTop is the root cast to RelativeLayout rather than a lookup result, so it
            // needs no null check and can never make bind fail.
            RelativeLayout marginTop = (RelativeLayout) rootView;

            // The list view is only located here; nothing in this binding sets its adapter or
            // layout manager.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.strelka;
            RelativeLayout strelka = ViewBindings.findChildViewById(rootView, id);
            if (strelka == null) {
                break missingId;
            }

            id = R.id.textView20;
            TextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            // rootView is passed twice in effect, once as the root and once as marginTop.
            return new SelectChangeLanguageBinding((RelativeLayout) rootView, exitChangeLanguage,
                    marginTop, recyclerView, strelka, textView20);
        }
        // On failure id holds the first missing of exit_change_language, recycler_view, strelka
        // and textView20, in that order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
