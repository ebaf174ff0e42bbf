/*
 * Binds the select_change_notify_icon layout: the exit button, eight ConstraintLayout fields p1 to
 * p8, the strelka layout and textView20, all held as final references. inflate expands the layout
 * without attaching it, adds it to the parent when asked, then calls bind. bind looks up each
 * child ID in turn and either builds the object or throws, naming the first ID it could not find.
 * These IDs come from the shared R.id table, so the same constants used by the larger notify
 * binding resolve here within a different layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlanor.obvofen.R;

public final class SelectChangeNotifyIconBinding implements ViewBinding {
    /**
     * Root captured by bind and returned by getRoot; the layout's top element must be a
     * RelativeLayout for the cast in bind to pass.
     */
    public final RelativeLayout rootView;

    @NonNull
    public final Button exitChangeNotify;

    @NonNull
    public final ConstraintLayout p1;

    @NonNull
    public final ConstraintLayout p2;

    @NonNull
    public final ConstraintLayout p3;

    @NonNull
    public final ConstraintLayout p4;

    @NonNull
    public final ConstraintLayout p5;

    @NonNull
    public final ConstraintLayout p6;

    @NonNull
    public final ConstraintLayout p7;

    @NonNull
    public final ConstraintLayout p8;

    @NonNull
    public final RelativeLayout strelka;

    @NonNull
    public final TextView textView20;

    /**
     * Stores references without checks; bind is the path that guarantees each one is a non-null
     * view found under the root.
     */
    public SelectChangeNotifyIconBinding(@NonNull RelativeLayout rootView, @NonNull Button exitChangeNotify,
            @NonNull ConstraintLayout p1, @NonNull ConstraintLayout p2, @NonNull ConstraintLayout p3,
            @NonNull ConstraintLayout p4, @NonNull ConstraintLayout p5, @NonNull ConstraintLayout p6,
            @NonNull ConstraintLayout p7, @NonNull ConstraintLayout p8, @NonNull RelativeLayout strelka,
            @NonNull TextView textView20) {
        this.rootView = rootView;
        this.exitChangeNotify = exitChangeNotify;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
        this.strelka = strelka;
        this.textView20 = textView20;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectChangeNotifyIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectChangeNotifyIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated root rather than parent is returned; parent, when
        // given, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.select_change_notify_icon, parent, false);
        // A true attachToParent requires a non-null parent. The view is added before bind, so a
        // missing child still leaves it attached when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectChangeNotifyIconBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before searching, so a break leaves the failing ID behind for the
        // error message below.
        missingId: {
            id = R.id.exit_change_notify;
            Button exitChangeNotify = ViewBindings.findChildViewById(rootView, id);
            if (exitChangeNotify == null) {
                break missingId;
            }

            id = R.id.p1;
            ConstraintLayout p1 = ViewBindings.findChildViewById(rootView, id);
            if (p1 == null) {
                break missingId;
            }

            id = R.id.p2;
            ConstraintLayout p2 = ViewBindings.findChildViewById(rootView, id);
            if (p2 == null) {
                break missingId;
            }

            id = R.id.p3;
            ConstraintLayout p3 = ViewBindings.findChildViewById(rootView, id);
            if (p3 == null) {
                break missingId;
            }

            id = R.id.p4;
            ConstraintLayout p4 = ViewBindings.findChildViewById(rootView, id);
            if (p4 == null) {
                break missingId;
            }

            id = R.id.p5;
            ConstraintLayout p5 = ViewBindings.findChildViewById(rootView, id);
            if (p5 == null) {
                break missingId;
            }

            id = R.id.p6;
            ConstraintLayout p6 = ViewBindings.findChildViewById(rootView, id);
            if (p6 == null) {
                break missingId;
            }

            id = R.id.p7;
            ConstraintLayout p7 = ViewBindings.findChildViewById(rootView, id);
            if (p7 == null) {
                break missingId;
            }

            id = R.id.p8;
            ConstraintLayout p8 = ViewBindings.findChildViewById(rootView, id);
            if (p8 == null) {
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

            // Arguments must follow the constructor's order. p1 to p8 share one type, so swapping
            // two would compile but bind the wrong container.
            return new SelectChangeNotifyIconBinding((RelativeLayout) rootView, exitChangeNotify, p1, p2, p3, p4,
                    p5, p6, p7, p8, strelka, textView20);
        }
        // Example: if p5 is absent, the lookups up to p4 succeed, id equals R.id.p5 at the break,
        // and the message ends in id/p5.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
