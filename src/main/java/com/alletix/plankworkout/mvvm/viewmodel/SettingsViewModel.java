/*
 * Keeps only the context passed in and exposes no data or behavior to data binding.
 */
package com.alletix.plankworkout.mvvm.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;

public class SettingsViewModel extends BaseObservable {

    private Context context;

    public SettingsViewModel(Context context){
        this.context = context;
    }
}
