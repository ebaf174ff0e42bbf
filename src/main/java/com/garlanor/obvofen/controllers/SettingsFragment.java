/*
 * Hosts the settings screen by returning the root view of a prebuilt ViewSettings holder; a
 * fragment made with the no-argument constructor has no holder and returns no view, and onDestroy
 * only defers to the framework.
 */
package com.garlanor.obvofen.controllers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garlanor.obvofen.views.ViewSettings;

public class SettingsFragment extends Fragment {

    public ViewSettings settingsView;

    public SettingsFragment() {
        super();
    }

    public SettingsFragment(ViewSettings settingsView) {
        this.settingsView = settingsView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(settingsView==null) return  null;
        return settingsView.getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
