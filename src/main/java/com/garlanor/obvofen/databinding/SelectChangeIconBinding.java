/*
 * Binds the select_change_icon layout, whose required children are a Button, four ImageViews, a
 * RelativeLayout and a TextView. inflate produces the view tree and passes its root to bind, which
 * checks the seven ids in order and throws on the first one not found; otherwise it returns a
 * binding holding all of them as final fields.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlanor.obvofen.R;

public final class SelectChangeIconBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button exitColor;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final RelativeLayout strelka;

    @NonNull
    public final TextView textView20;

    /**
     * Keeps the given views as they are; no lookup or validation happens here.
     */
    public SelectChangeIconBinding(@NonNull RelativeLayout rootView, @NonNull Button exitColor,
            @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
            @NonNull ImageView image4, @NonNull RelativeLayout strelka, @NonNull TextView textView20) {
        this.rootView = rootView;
        this.exitColor = exitColor;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.strelka = strelka;
        this.textView20 = textView20;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectChangeIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root comes back
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectChangeIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.select_change_icon, parent, false);
        if (attachToParent) {
            // Adds the root to parent only on request; parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectChangeIconBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id left at
        // that view's id.
        missingId: {
            id = R.id.exit_color;
            Button exitColor = ViewBindings.findChildViewById(rootView, id);
            if (exitColor == null) {
                break missingId;
            }

            // image1 through image4 are checked in numeric order, so if image3 and image4 are both
            // missing the exception names image3.
            id = R.id.image1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image3;
            ImageView image3 = ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.image4;
            ImageView image4 = ViewBindings.findChildViewById(rootView, id);
            if (image4 == null) {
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

            // All seven lookups succeeded here; casting rootView assumes the layout root is a
            // RelativeLayout.
            return new SelectChangeIconBinding((RelativeLayout) rootView, exitColor, image1, image2,
                    image3, image4, strelka, textView20);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException carrying its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
