/*
 * Wraps the views of the select_buy_preminum layout in one object with a typed, non-null field per
 * view, so callers reach buttons, price texts and containers without their own findViewById calls.
 * Callers normally start at one of the inflate methods, which inflate the layout and hand its root
 * to bind; bind can also be called directly on an already inflated view. bind looks up every
 * required child by resource id in a fixed order and either builds the binding from all of them or
 * throws, naming the first id it could not find. The constructor only stores references, so all
 * null checks live in bind.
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

import com.garlanor.obvofen.R;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot; every field is
 * final, so a binding never changes after construction.
 */
public final class SelectBuyPreminumBinding implements ViewBinding {
    /**
     * The inflated layout's top view; every other field is a descendant of it found by bind.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final Button confirmBuy;

    @NonNull
    public final Button confirmBuy0;

    @NonNull
    public final Button confirmBuy2;

    @NonNull
    public final Button confirmBuy3;

    @NonNull
    public final Button confirmBuy4;

    @NonNull
    public final LinearLayout confirmLe;

    @NonNull
    public final LinearLayout confirmLll;

    @NonNull
    public final Button exitBuy;

    @NonNull
    public final LinearLayout l1;

    @NonNull
    public final LinearLayout l2;

    @NonNull
    public final LinearLayout l3;

    @NonNull
    public final LinearLayout l4;

    @NonNull
    public final LinearLayout l5;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView price0;

    @NonNull
    public final TextView price01;

    @NonNull
    public final TextView price1;

    @NonNull
    public final TextView price2;

    @NonNull
    public final TextView price21;

    @NonNull
    public final TextView price3;

    @NonNull
    public final TextView price31;

    @NonNull
    public final TextView price4;

    @NonNull
    public final LinearLayout sdfg1;

    @NonNull
    public final LinearLayout sdfgsdfg1;

    @NonNull
    public final LinearLayout sdfgsdfg2;

    @NonNull
    public final LinearLayout sdfgsdfg3;

    @NonNull
    public final LinearLayout sdfgsdfg4;

    @NonNull
    public final RelativeLayout strelka;

    @NonNull
    public final TextView textBtn;

    @NonNull
    public final TextView textBuyAccess;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final LinearLayout underText;

    /**
     * Assigns the 34 references as given without any check, so the non-null promise of the
     * annotations holds only when the arguments come from bind or from a caller that has checked
     * them itself.
     */
    public SelectBuyPreminumBinding(@NonNull RelativeLayout rootView, @NonNull Button confirmBtn,
            @NonNull Button confirmBuy, @NonNull Button confirmBuy0, @NonNull Button confirmBuy2,
            @NonNull Button confirmBuy3, @NonNull Button confirmBuy4, @NonNull LinearLayout confirmLe,
            @NonNull LinearLayout confirmLll, @NonNull Button exitBuy, @NonNull LinearLayout l1,
            @NonNull LinearLayout l2, @NonNull LinearLayout l3, @NonNull LinearLayout l4, @NonNull LinearLayout l5,
            @NonNull TextView price, @NonNull TextView price0, @NonNull TextView price01, @NonNull TextView price1,
            @NonNull TextView price2, @NonNull TextView price21, @NonNull TextView price3, @NonNull TextView price31,
            @NonNull TextView price4, @NonNull LinearLayout sdfg1, @NonNull LinearLayout sdfgsdfg1,
            @NonNull LinearLayout sdfgsdfg2, @NonNull LinearLayout sdfgsdfg3, @NonNull LinearLayout sdfgsdfg4,
            @NonNull RelativeLayout strelka, @NonNull TextView textBtn, @NonNull TextView textBuyAccess,
            @NonNull TextView textView20, @NonNull LinearLayout underText) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.confirmBuy = confirmBuy;
        this.confirmBuy0 = confirmBuy0;
        this.confirmBuy2 = confirmBuy2;
        this.confirmBuy3 = confirmBuy3;
        this.confirmBuy4 = confirmBuy4;
        this.confirmLe = confirmLe;
        this.confirmLll = confirmLll;
        this.exitBuy = exitBuy;
        this.l1 = l1;
        this.l2 = l2;
        this.l3 = l3;
        this.l4 = l4;
        this.l5 = l5;
        this.price = price;
        this.price0 = price0;
        this.price01 = price01;
        this.price1 = price1;
        this.price2 = price2;
        this.price21 = price21;
        this.price3 = price3;
        this.price31 = price31;
        this.price4 = price4;
        this.sdfg1 = sdfg1;
        this.sdfgsdfg1 = sdfgsdfg1;
        this.sdfgsdfg2 = sdfgsdfg2;
        this.sdfgsdfg3 = sdfgsdfg3;
        this.sdfgsdfg4 = sdfgsdfg4;
        this.strelka = strelka;
        this.textBtn = textBtn;
        this.textBuyAccess = textBuyAccess;
        this.textView20 = textView20;
        this.underText = underText;
    }

    /**
     * Returns the same RelativeLayout passed to the constructor; this is the view to set as
     * content or add to a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root is not placed anywhere and the
     * caller must add getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static SelectBuyPreminumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so it can build layout params for the root from the
     * XML; attaching is done here by addView rather than by the inflater, and bind runs on the
     * root either way. When attachToParent is true, parent must be non-null because addView is
     * called on it.
     */
    @NonNull
    public static SelectBuyPreminumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout's own root instead of the parent, which
        // bind needs because it casts that view to RelativeLayout.
        View root = inflater.inflate(R.layout.select_buy_preminum, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each required view in declaration order and returns once all are found; the passed
     * view must be the layout root and a RelativeLayout, or the final cast throws
     * ClassCastException.
     */
    @NonNull
    public static SelectBuyPreminumBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up; because it is set before each lookup, after a
        // break it still names the view that was missing.
        int id;
        // Labeled block: a null lookup breaks out of it to the error path below, skipping the
        // constructor call. The label shares its name with the String declared after the block,
        // which Java allows because labels and variables live in separate namespaces.
        missingId: {
            id = R.id.confirm_btn;
            // findChildViewById returns null when no descendant of the root carries the id; a
            // found view of the wrong type would instead fail with ClassCastException at this
            // assignment.
            Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.confirm_buy;
            Button confirmBuy = ViewBindings.findChildViewById(rootView, id);
            if (confirmBuy == null) {
                break missingId;
            }

            id = R.id.confirm_buy0;
            Button confirmBuy0 = ViewBindings.findChildViewById(rootView, id);
            if (confirmBuy0 == null) {
                break missingId;
            }

            // Field and local names drop the underscores of the XML id, so confirm_buy_2 becomes
            // confirmBuy2 and, further down, price_21 becomes price21.
            id = R.id.confirm_buy_2;
            Button confirmBuy2 = ViewBindings.findChildViewById(rootView, id);
            if (confirmBuy2 == null) {
                break missingId;
            }

            id = R.id.confirm_buy_3;
            Button confirmBuy3 = ViewBindings.findChildViewById(rootView, id);
            if (confirmBuy3 == null) {
                break missingId;
            }

            id = R.id.confirm_buy_4;
            Button confirmBuy4 = ViewBindings.findChildViewById(rootView, id);
            if (confirmBuy4 == null) {
                break missingId;
            }

            id = R.id.confirm_le;
            LinearLayout confirmLe = ViewBindings.findChildViewById(rootView, id);
            if (confirmLe == null) {
                break missingId;
            }

            id = R.id.confirm_lll;
            LinearLayout confirmLll = ViewBindings.findChildViewById(rootView, id);
            if (confirmLll == null) {
                break missingId;
            }

            id = R.id.exit_buy;
            Button exitBuy = ViewBindings.findChildViewById(rootView, id);
            if (exitBuy == null) {
                break missingId;
            }

            id = R.id.l1;
            LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
            if (l1 == null) {
                break missingId;
            }

            id = R.id.l2;
            LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
            if (l2 == null) {
                break missingId;
            }

            id = R.id.l3;
            LinearLayout l3 = ViewBindings.findChildViewById(rootView, id);
            if (l3 == null) {
                break missingId;
            }

            id = R.id.l4;
            LinearLayout l4 = ViewBindings.findChildViewById(rootView, id);
            if (l4 == null) {
                break missingId;
            }

            id = R.id.l5;
            LinearLayout l5 = ViewBindings.findChildViewById(rootView, id);
            if (l5 == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.price0;
            TextView price0 = ViewBindings.findChildViewById(rootView, id);
            if (price0 == null) {
                break missingId;
            }

            id = R.id.price01;
            TextView price01 = ViewBindings.findChildViewById(rootView, id);
            if (price01 == null) {
                break missingId;
            }

            id = R.id.price1;
            TextView price1 = ViewBindings.findChildViewById(rootView, id);
            if (price1 == null) {
                break missingId;
            }

            id = R.id.price_2;
            TextView price2 = ViewBindings.findChildViewById(rootView, id);
            if (price2 == null) {
                break missingId;
            }

            id = R.id.price_21;
            TextView price21 = ViewBindings.findChildViewById(rootView, id);
            if (price21 == null) {
                break missingId;
            }

            id = R.id.price_3;
            TextView price3 = ViewBindings.findChildViewById(rootView, id);
            if (price3 == null) {
                break missingId;
            }

            id = R.id.price_31;
            TextView price31 = ViewBindings.findChildViewById(rootView, id);
            if (price31 == null) {
                break missingId;
            }

            id = R.id.price_4;
            TextView price4 = ViewBindings.findChildViewById(rootView, id);
            if (price4 == null) {
                break missingId;
            }

            id = R.id.sdfg1;
            LinearLayout sdfg1 = ViewBindings.findChildViewById(rootView, id);
            if (sdfg1 == null) {
                break missingId;
            }

            id = R.id.sdfgsdfg1;
            LinearLayout sdfgsdfg1 = ViewBindings.findChildViewById(rootView, id);
            if (sdfgsdfg1 == null) {
                break missingId;
            }

            id = R.id.sdfgsdfg2;
            LinearLayout sdfgsdfg2 = ViewBindings.findChildViewById(rootView, id);
            if (sdfgsdfg2 == null) {
                break missingId;
            }

            id = R.id.sdfgsdfg3;
            LinearLayout sdfgsdfg3 = ViewBindings.findChildViewById(rootView, id);
            if (sdfgsdfg3 == null) {
                break missingId;
            }

            id = R.id.sdfgsdfg4;
            LinearLayout sdfgsdfg4 = ViewBindings.findChildViewById(rootView, id);
            if (sdfgsdfg4 == null) {
                break missingId;
            }

            // strelka and textView20 are id names also used by the other select_ bindings; each
            // binding searches only under its own root, so the same id resolves to a different
            // view in each layout.
            id = R.id.strelka;
            RelativeLayout strelka = ViewBindings.findChildViewById(rootView, id);
            if (strelka == null) {
                break missingId;
            }

            id = R.id.text_btn;
            TextView textBtn = ViewBindings.findChildViewById(rootView, id);
            if (textBtn == null) {
                break missingId;
            }

            id = R.id.text_buy_access;
            TextView textBuyAccess = ViewBindings.findChildViewById(rootView, id);
            if (textBuyAccess == null) {
                break missingId;
            }

            id = R.id.textView20;
            TextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.under_text;
            LinearLayout underText = ViewBindings.findChildViewById(rootView, id);
            if (underText == null) {
                break missingId;
            }

            // Reached only when all 33 lookups succeeded, so every argument is non-null.
            return new SelectBuyPreminumBinding((RelativeLayout) rootView, confirmBtn, confirmBuy, confirmBuy0,
                    confirmBuy2, confirmBuy3, confirmBuy4, confirmLe, confirmLll, exitBuy, l1, l2, l3, l4, l5, price,
                    price0, price01, price1, price2, price21, price3, price31, price4, sdfg1, sdfgsdfg1, sdfgsdfg2,
                    sdfgsdfg3, sdfgsdfg4, strelka, textBtn, textBuyAccess, textView20, underText);
        }
        // getResourceName turns the numeric id into its full resource name, so the message shows,
        // for example, the name of price_4 rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws an unchecked NullPointerException, so callers of inflate and bind see a runtime
        // failure when the layout and this binding disagree; with several views missing, only the
        // first in lookup order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
