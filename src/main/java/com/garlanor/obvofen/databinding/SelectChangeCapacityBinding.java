/*
 * Binds the select_change_capacity layout: inflate creates it, bind finds eight required children
 * by id, and the resulting object exposes them as final typed fields alongside the root
 * RelativeLayout. A missing child stops bind with an exception naming the first absent id, so a
 * returned binding always has every field filled.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.garlanor.obvofen.R;

public final class SelectChangeCapacityBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button cancelChangeCapacity;

    @NonNull
    public final Button confirmChangeCapacity;

    @NonNull
    public final Button exitChangeCapacity;

    @NonNull
    public final LinearLayout sdfgsdfg1;

    @NonNull
    public final RelativeLayout strelka;

    /**
     * The one Material component in this layout, a TextInputEditText, which is where any text the
     * user types into this layout is read from.
     */
    @NonNull
    public final TextInputEditText textInputEdit;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final LinearLayout w22;

    /**
     * Stores the references unchecked; building a binding by hand skips the lookups bind performs.
     */
    public SelectChangeCapacityBinding(@NonNull RelativeLayout rootView,
            @NonNull Button cancelChangeCapacity, @NonNull Button confirmChangeCapacity,
            @NonNull Button exitChangeCapacity, @NonNull LinearLayout sdfgsdfg1,
            @NonNull RelativeLayout strelka, @NonNull TextInputEditText textInputEdit,
            @NonNull TextView textView20, @NonNull LinearLayout w22) {
        this.rootView = rootView;
        this.cancelChangeCapacity = cancelChangeCapacity;
        this.confirmChangeCapacity = confirmChangeCapacity;
        this.exitChangeCapacity = exitChangeCapacity;
        this.sdfgsdfg1 = sdfgsdfg1;
        this.strelka = strelka;
        this.textInputEdit = textInputEdit;
        this.textView20 = textView20;
        this.w22 = w22;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates with no parent; the result stays detached until the caller adds
     * getRoot() somewhere.
     */
    @NonNull
    public static SelectChangeCapacityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectChangeCapacityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root, not the parent,
        // which the RelativeLayout cast in bind depends on.
        View root = inflater.inflate(R.layout.select_change_capacity, parent, false);
        // Attaching happens here instead, after inflation; a true flag with a null parent makes
        // this call throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectChangeCapacityBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to the missing view's id; for example,
        // if textInputEdit is absent the block stops there and w22 is never looked up.
        missingId: {
            id = R.id.cancel_change_capacity;
            Button cancelChangeCapacity = ViewBindings.findChildViewById(rootView, id);
            if (cancelChangeCapacity == null) {
                break missingId;
            }

            id = R.id.confirm_change_capacity;
            Button confirmChangeCapacity = ViewBindings.findChildViewById(rootView, id);
            if (confirmChangeCapacity == null) {
                break missingId;
            }

            id = R.id.exit_change_capacity;
            Button exitChangeCapacity = ViewBindings.findChildViewById(rootView, id);
            if (exitChangeCapacity == null) {
                break missingId;
            }

            id = R.id.sdfgsdfg1;
            LinearLayout sdfgsdfg1 = ViewBindings.findChildViewById(rootView, id);
            if (sdfgsdfg1 == null) {
                break missingId;
            }

            id = R.id.strelka;
            RelativeLayout strelka = ViewBindings.findChildViewById(rootView, id);
            if (strelka == null) {
                break missingId;
            }

            // The XML id and the field name are both textInputEdit, so no underscore conversion
            // applies here.
            id = R.id.textInputEdit;
            TextInputEditText textInputEdit = ViewBindings.findChildViewById(rootView, id);
            if (textInputEdit == null) {
                break missingId;
            }

            id = R.id.textView20;
            TextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.w22;
            LinearLayout w22 = ViewBindings.findChildViewById(rootView, id);
            if (w22 == null) {
                break missingId;
            }

            return new SelectChangeCapacityBinding((RelativeLayout) rootView, cancelChangeCapacity,
                    confirmChangeCapacity, exitChangeCapacity, sdfgsdfg1, strelka, textInputEdit,
                    textView20, w22);
        }
        // Resolves the failing id to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
