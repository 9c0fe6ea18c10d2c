/*
 * Keeps only the context passed in and exposes no data or behavior to data binding.
 */
package com.alletix.plankworkout.mvvm.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;

public class ChallengeViewModel extends BaseObservable {

    private Context context;

    public ChallengeViewModel(Context context){
        this.context = context;
    }
}
