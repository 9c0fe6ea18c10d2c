/*
 * Fills the level adapter as soon as the view model is built and then makes the content view
 * visible; refreshData repeats the same fill.
 */
package com.alletix.plankworkout.mvvm.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.alletix.plankworkout.mvvm.view.LevelAdapter;

public class LevelViewModel extends BaseObservable {

    private Context context;
    private LevelAdapter levelAdapter;

    public ObservableField<Integer> contentViewVisibility;

    public LevelViewModel(Context context, LevelAdapter levelAdapter){

        this.context = context;
        this.levelAdapter = levelAdapter;

        initialData();
        getLevel();
    }

    private void initialData() {

        // The content starts hidden so that it only appears after the adapter has been filled.
        contentViewVisibility = new ObservableField<>();
        contentViewVisibility.set(View.GONE);
    }

    private void getLevel() {

        // Items are added before the flag changes, so the list already has its rows when it is
        // shown.
        levelAdapter.addItem();

        hideAll();
        contentViewVisibility.set(View.VISIBLE);
    }

    public void refreshData(){

        getLevel();
    }

    private void hideAll(){

        contentViewVisibility.set(View.GONE);
    }
}
