/*
 * Shows a full-screen list for choosing the app language. show is guarded by the static isShowing
 * flag and starts a DelayedStartThread. It builds thirteen LanguageObject entries, each pairing a
 * localized display name with a language code, then reuses or builds the dialog. Finally it fills
 * the dialog's RecyclerView with a LanguageListAdapter that also receives the current
 * Preferences.LANGUAGE.
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DelayedStartThread;
import app.navigation.ClickHandler;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;
import com.garlanor.obvofen.helpers.LanguageListAdapter;
import com.garlanor.obvofen.helpers.LanguageObject;

import java.util.ArrayList;

public class LanguageDialog extends ContextContainer {

    public Dialog dialog;
    public static boolean isShowing = false;

    public LanguageDialog(Context context) {
        super(context);
    }

    public void InitializeDialog(){

        // A dialog built for this same Context object is reused, and the exit listener is attached
        // only when a new dialog is built.
        if(dialog != null && dialog.getContext() == context){
            return;
        }

        dialog = new Dialog(context);
        dialog.setContentView(R.layout.select_change_language);
        WindowHelper.applyWindowStyle(dialog.getWindow(),0);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        dialog.findViewById(R.id.exit_change_language).setOnClickListener(new ClickHandler(this,20));

    }

    public void clearDialog() {
        dialog = null;
    }


    public void show() {

        if (isShowing) {
            return;
        } else {
            isShowing = true;
        }
        DelayedStartThread thread = new DelayedStartThread(this, 22);
        thread.setSleepTime(500);
        thread.start();

        // Codes are paired with display names by index in the add calls below, so adding or
        // reordering a language means changing both this array and the matching add call.
        final String[] language_codes =  new String[]{"de","en","es","fr","it","hu","pl","pt","ro","tr","ru","uk","zh"};

        // The list and adapter are rebuilt on every show, even for a reused dialog, so the adapter
        // always gets the language saved at the time of the call.
        final ArrayList<LanguageObject> languageObjects = new ArrayList<>();

        languageObjects.add(new LanguageObject(context.getString(R.string.Germany_lang),language_codes[0]));
        languageObjects.add(new LanguageObject(context.getString(R.string.English_lang),language_codes[1]));
        languageObjects.add(new LanguageObject(context.getString(R.string.Spanish_lang),language_codes[2]));
        languageObjects.add(new LanguageObject(context.getString(R.string.French_lang),language_codes[3]));
        languageObjects.add(new LanguageObject(context.getString(R.string.Italy_lang),language_codes[4]));
        languageObjects.add(new LanguageObject(context.getString(R.string.Hungarian_lang),language_codes[5]));
        languageObjects.add(new LanguageObject(context.getString(R.string.Poland_lang),language_codes[6]));
        languageObjects.add(new LanguageObject(context.getString(R.string.Portuguese_lang),language_codes[7]));
        languageObjects.add(new LanguageObject(context.getString(R.string.Romanian_lang),language_codes[8]));
        languageObjects.add(new LanguageObject(context.getString(R.string.Turkish_lang),language_codes[9]));
        languageObjects.add(new LanguageObject(context.getString(R.string.Russian_lang),language_codes[10]));
        languageObjects.add(new LanguageObject(context.getString(R.string.Ukraine_lang),language_codes[11]));
        // Display names come from string resources through context.getString, so they follow the
        // current context's language, while the codes stay fixed.
        languageObjects.add(new LanguageObject(context.getString(R.string.Сhinese_traditional_lang),language_codes[12]));

        InitializeDialog();

        final RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // setHasFixedSize tells RecyclerView that changes to the adapter's content do not change
        // the view's own size, so it can skip a relayout.
        recyclerView.setHasFixedSize(true);

        LanguageListAdapter mAdapter = new LanguageListAdapter(languageObjects, context, Preferences.LANGUAGE);
        recyclerView.setAdapter(mAdapter);

        dialog.show();

    }
}
