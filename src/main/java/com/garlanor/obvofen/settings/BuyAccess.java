/*
 * Shows the purchase dialog in two forms. show() offers the week, month, semi and annual plans
 * plus the one-time access item, while showSale() offers only the sale month plan and hides the
 * other blocks. Both share a static dialog, a static isShowing guard and a DelayedStartThread in
 * mode 8. When access is already bought, showBoughtState replaces the offers with a confirmation
 * message. Otherwise prices are read from InAppPurchase, buy listeners come from its fields, and a
 * receiver is registered for the access-bought broadcast, which unregisterReceiver later removes.
 */
package com.garlanor.obvofen.settings;

import static android.view.View.VISIBLE;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.callbacks.DispatchingReceiver;
import app.listeners.BuyAccessDismissListener;
import listeners.ConfirmClickListener;
import app.listeners.DelayedStartThread;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;
import com.garlanor.obvofen.inapp.InAppPurchase;

public class BuyAccess extends ContextContainer
{
    /**
     * Static, so every instance shares one dialog, and clearDialog on any instance drops it for
     * all of them.
     */
    public static Dialog dialog;

    public static boolean isShowing = false;
    /**
     * Each instance has one receiver, registered in the not-bought branch of show and showSale; it
     * dispatches with mode 16.
     */
    public final DispatchingReceiver receiver = new DispatchingReceiver(this,16);

    public BuyAccess(Context context) {
        super(context);
    }

    public void InitializeDialog(Context context) {
        if (BuyAccess.dialog != null && BuyAccess.dialog.getContext() == context)
            return;

        dialog = new Dialog(context);
        dialog.setContentView(R.layout.select_buy_preminum);
        WindowHelper.setWindowBackground(dialog.getWindow(),0);
        dialog.getWindow().setLayout(MATCH_PARENT, MATCH_PARENT);
    }

    /**
     * This is static and reads the static dialog, so InitializeDialog must have run first or
     * findViewById fails on null. It sets the already-bought text, shows the confirm row, and
     * hides rows l1 to l5 and the text under them.
     */
    public static void showBoughtState(Context context)
    {
        TextView text_buy_access_text_view = dialog.findViewById(R.id.text_buy_access);
        text_buy_access_text_view.setText(context.getText(R.string.purchases_reset_already_bought));

        dialog.findViewById(R.id.confirm_lll).setVisibility(VISIBLE);
        dialog.findViewById(R.id.confirm_btn).setOnClickListener(new ConfirmClickListener(3));

        dialog.findViewById(R.id.l1).setVisibility(View.GONE);
        dialog.findViewById(R.id.l2).setVisibility(View.GONE);
        dialog.findViewById(R.id.l3).setVisibility(View.GONE);
        dialog.findViewById(R.id.l4).setVisibility(View.GONE);
        dialog.findViewById(R.id.l5).setVisibility(View.GONE);

        dialog.findViewById(R.id.under_text).setVisibility(View.GONE);
    }

    public void clearDialog() {
        dialog = null;
    }

    public void dismiss()
    {
        // The null check lets this be called after clearDialog or before any show.
        if(dialog != null)
            dialog.dismiss();
    }

    public void show()
    {
        if (isShowing)
            return;
        isShowing = true;

        DelayedStartThread thread = new DelayedStartThread(this, 8);
        thread.setSleepTime(500);
        thread.start();

        InitializeDialog(context);
        dialog.show();

        if(Preferences.IS_ACCESS_BOUGHT) {
            showBoughtState(context);
        }
        else
        {
            // Each plan uses the same two-price pattern. When the second price is null or empty,
            // the first price goes in the main field and the secondary field is hidden; otherwise
            // the second price is the main one and the first fills the secondary field. For
            // example, PRICE_WEEK2 empty with PRICE_WEEK set shows PRICE_WEEK once; if PRICE_WEEK
            // is null too, both fields keep their layout text.
            if(InAppPurchase.PRICE_WEEK2 == null || InAppPurchase.PRICE_WEEK2.equals(""))
            {
                if(InAppPurchase.PRICE_WEEK != null){
                    ((TextView)dialog.findViewById(R.id.price0)).setText(InAppPurchase.PRICE_WEEK);
                    dialog.findViewById(R.id.price01).setVisibility(View.GONE);
                }
            }
            else
                ((TextView)dialog.findViewById(R.id.price0)).setText(InAppPurchase.PRICE_WEEK2);

            // This runs in both cases, so the secondary field gets the first price even when it
            // was hidden above.
            if(InAppPurchase.PRICE_WEEK != null)
                ((TextView)dialog.findViewById(R.id.price01)).setText(InAppPurchase.PRICE_WEEK);

            // Buy buttons reuse listener objects held in InAppPurchase fields instead of creating
            // them here.
            dialog.findViewById(R.id.confirm_buy0).setOnClickListener(InAppPurchase.week);

            if(InAppPurchase.PRICE_MONTH2 == null || InAppPurchase.PRICE_MONTH2.equals(""))
            {
                if(InAppPurchase.PRICE_MONTH != null) {
                    ((TextView) dialog.findViewById(R.id.price)).setText(InAppPurchase.PRICE_MONTH);
                    dialog.findViewById(R.id.price1).setVisibility(View.GONE);
                }
            }
            else
                ((TextView)dialog.findViewById(R.id.price)).setText(InAppPurchase.PRICE_MONTH2);

            if(InAppPurchase.PRICE_MONTH != null)
                ((TextView)dialog.findViewById(R.id.price1)).setText(InAppPurchase.PRICE_MONTH);

            dialog.findViewById(R.id.confirm_buy).setOnClickListener(InAppPurchase.month);

            if(InAppPurchase.PRICE_SEMI2 == null || InAppPurchase.PRICE_SEMI2.equals(""))
            {
                if(InAppPurchase.PRICE_SEMI != null) {
                    ((TextView) dialog.findViewById(R.id.price_2)).setText(InAppPurchase.PRICE_SEMI);
                    dialog.findViewById(R.id.price_21).setVisibility(View.GONE);
                }
            }
            else
                ((TextView)dialog.findViewById(R.id.price_2)).setText(InAppPurchase.PRICE_SEMI2);

            if(InAppPurchase.PRICE_SEMI != null)
                ((TextView)dialog.findViewById(R.id.price_21)).setText(InAppPurchase.PRICE_SEMI);

            dialog.findViewById(R.id.confirm_buy_2).setOnClickListener(InAppPurchase.semi);

            if(InAppPurchase.PRICE_ANNUAL2 == null || InAppPurchase.PRICE_ANNUAL2.equals(""))
            {
                if(InAppPurchase.PRICE_ANNUAL != null) {
                    ((TextView) dialog.findViewById(R.id.price_3)).setText(InAppPurchase.PRICE_ANNUAL);
                    dialog.findViewById(R.id.price_31).setVisibility(View.GONE);
                }
            }
            else
                ((TextView)dialog.findViewById(R.id.price_3)).setText(InAppPurchase.PRICE_ANNUAL2);

            if(InAppPurchase.PRICE_ANNUAL != null)
                ((TextView) dialog.findViewById(R.id.price_31)).setText(InAppPurchase.PRICE_ANNUAL);
            dialog.findViewById(R.id.confirm_buy_3).setOnClickListener(InAppPurchase.annual);

            // The access item has a single price, shown only when it is not null.
            if(InAppPurchase.PRICE_ACCESS != null)
                ((TextView) dialog.findViewById(R.id.price_4)).setText(InAppPurchase.PRICE_ACCESS);
            dialog.findViewById(R.id.confirm_buy_4).setOnClickListener(InAppPurchase.access);

            // The receiver is registered only while an offer is shown. RECEIVER_NOT_EXPORTED
            // limits it to broadcasts from this app.
            IntentFilter intentFilter = new IntentFilter("com.garlanor.obvofen.onaccessbought");
            ContextCompat.registerReceiver(context, receiver,intentFilter,ContextCompat.RECEIVER_NOT_EXPORTED);

            // Dismiss listener mode 0 marks the regular offer; showSale uses mode 1.
            dialog.setOnDismissListener(new BuyAccessDismissListener(this,0));
        }
        // Exit is wired in both branches, with mode 1 here and mode 2 in showSale.
        dialog.findViewById(R.id.exit_buy)
                .setOnClickListener(new ConfirmClickListener(1));
    }

    public void showSale()
    {
        if (isShowing)
            return;
        isShowing = true;

        DelayedStartThread thread = new DelayedStartThread(this, 8);
        thread.setSleepTime(500);
        thread.start();

        InitializeDialog(context);
        dialog.show();

        if(Preferences.IS_ACCESS_BOUGHT) {
            showBoughtState(context);
        }
        else
        {
            // This follows the same two-price pattern as show, but puts the sale month prices in
            // the first plan's fields.
            if(InAppPurchase.PRICE_SALE_MONTH2 == null || InAppPurchase.PRICE_SALE_MONTH2.equals(""))
            {
                if(InAppPurchase.PRICE_SALE_MONTH != null){
                    ((TextView)dialog.findViewById(R.id.price0)).setText(InAppPurchase.PRICE_SALE_MONTH);
                    dialog.findViewById(R.id.price01).setVisibility(View.GONE);
                }
            }
            else
                ((TextView)dialog.findViewById(R.id.price0)).setText(InAppPurchase.PRICE_SALE_MONTH2);

            if(InAppPurchase.PRICE_SALE_MONTH != null)
                ((TextView)dialog.findViewById(R.id.price01)).setText(InAppPurchase.PRICE_SALE_MONTH);

            dialog.findViewById(R.id.confirm_buy0).setOnClickListener(InAppPurchase.saleMonth);

            // Only the first block stays visible; l2 to l5 are hidden.
            dialog.findViewById(R.id.l2).setVisibility(View.GONE);
            dialog.findViewById(R.id.l3).setVisibility(View.GONE);
            dialog.findViewById(R.id.l4).setVisibility(View.GONE);
            dialog.findViewById(R.id.l5).setVisibility(View.GONE);

            IntentFilter intentFilter = new IntentFilter("com.garlanor.obvofen.onaccessbought");
            ContextCompat.registerReceiver(context, receiver,intentFilter,ContextCompat.RECEIVER_NOT_EXPORTED);

            dialog.setOnDismissListener(new BuyAccessDismissListener(this,1));
        }
        dialog.findViewById(R.id.exit_buy)
                .setOnClickListener(new ConfirmClickListener(2));
    }

    /**
     * Exceptions are swallowed. Android throws IllegalArgumentException for a receiver that is not
     * registered, as after the bought branch, so that case does nothing here.
     */
    public void unregisterReceiver(Context context)
    {
        try
        {
            context.unregisterReceiver(receiver);
        }
        catch (Exception ignored)
        {

        }
    }
}
