/*
 * Binds the snackview layout to typed view references. inflate builds the view tree from the
 * layout, optionally adds it to a parent, then passes it to bind, which finds the required
 * children by ID.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlanor.obvofen.R;

public final class SnackviewBinding implements ViewBinding {

    /**
     * When built by bind, rootView and content refer to the same LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AutoCompleteTextView edit;

    /**
     * Parameter order puts container before content, unlike the field order, so positional callers
     * must follow the parameters.
     */
    public SnackviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
                            @NonNull LinearLayout content, @NonNull AutoCompleteTextView edit) {
        this.rootView = rootView;
        this.content = content;
        this.container = container;
        this.edit = edit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SnackviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnackviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies layout parameters here; attaching is done separately below.
        View view = inflater.inflate(R.layout.snackview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SnackviewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still holding the ID that was not found.
        missingId:
        {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The root itself serves as content, so no lookup can fail for it.
            LinearLayout content = (LinearLayout) rootView;

            id = R.id.edit;
            AutoCompleteTextView edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            return new SnackviewBinding(content, container, content, edit);
        }
        // The numeric ID becomes its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
