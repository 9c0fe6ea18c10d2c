/*
 * Fills the category adapter during construction, then swaps the loading indicator for the content
 * view and notifies the listener. The layout binds both flags. Loading starts visible and content
 * hidden, and getCategory always ends with content shown and loading hidden. refreshData repeats
 * the same steps and ignores its context argument.
 */
package com.alletix.plankworkout.mvvm.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.alletix.plankworkout.mvvm.view.CategoryAdapter;
import com.alletix.plankworkout.mvvm.view.CompletedListener;

public class MainViewModel extends BaseObservable {

    private CompletedListener completedListener;
    private CategoryAdapter categoryAdapter;
    private Context context;

    public ObservableField<Integer> contentViewVisibility;
    public ObservableField<Integer> loadingVisibility;

    public MainViewModel(Context context,
                         CategoryAdapter categoryAdapter,
                         CompletedListener completedListener){

        this.context = context;
        this.categoryAdapter = categoryAdapter;
        this.completedListener = completedListener;

        initialData();
        getCategory();
    }

    private void initialData() {

        contentViewVisibility = new ObservableField<>();
        loadingVisibility = new ObservableField<>();

        contentViewVisibility.set(View.GONE);
        loadingVisibility.set(View.VISIBLE);
    }

    private void getCategory() {

        categoryAdapter.addItem();

        hideAll();
        contentViewVisibility.set(View.VISIBLE);
        // The listener is called after the flags change, so it runs once the content is shown, and
        // it runs again on each refresh.
        completedListener.onCompleted();
    }

    public void refreshData(Context context){

        getCategory();
    }

    private void hideAll(){

        contentViewVisibility.set(View.GONE);
        loadingVisibility.set(View.GONE);
    }
}
