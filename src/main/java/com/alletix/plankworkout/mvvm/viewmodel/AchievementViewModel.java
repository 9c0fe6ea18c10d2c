/*
 * Loads every stored Challenge from the ObjectBox store, newest completedDate first, into the
 * adapter. It drives four visibility flags that the layout binds to show the content, loading,
 * retry or empty state. The constructor makes loading visible and then runs the query at once;
 * retry and refreshData run the same load again. The empty flag is static, so all instances share
 * it and setEmptyView works without an instance, but only after some instance has been
 * constructed.
 */
package com.alletix.plankworkout.mvvm.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.alletix.plankworkout.activity.App;
import com.alletix.plankworkout.entity.Challenge;
import com.alletix.plankworkout.entity.Challenge_;
import com.alletix.plankworkout.mvvm.view.AchievementAdapter;
import com.alletix.plankworkout.mvvm.view.CompletedListener;
import com.alletix.plankworkout.view.CustomButtonView;

import java.util.List;

import io.objectbox.Box;

public class AchievementViewModel extends BaseObservable {

    private CompletedListener completedListener;
    private Context context;
    private AchievementAdapter achievementAdapter;

    public ObservableField<Integer> contentViewVisibility;
    public ObservableField<Integer> loadingVisibility;
    public ObservableField<Integer> retryVisibility;
    /**
     * This field is static and each constructor replaces it, so setEmptyView updates the field
     * created by the latest instance.
     */
    public static ObservableField<Integer> emptyVisibility;

    public AchievementViewModel(Context context,
                                AchievementAdapter achievementAdapter,
                                CompletedListener completedListener){

        this.context = context;
        this.achievementAdapter = achievementAdapter;
        this.completedListener = completedListener;

        initialData();

        getAchievement(context);
    }

    private void getAchievement(Context context) {

        try {

            // The application context must be App; a failed cast or a failed query goes to the
            // catch, which shows retry.
            Box<Challenge> challengeBox = ((App) context.getApplicationContext()).getBoxStore().boxFor(Challenge.class);
            List<Challenge> challengeList = challengeBox.query().orderDesc(Challenge_.completedDate).build().find();

            if((challengeList!=null)&&(challengeList.size()>0)){

                for(int i=0;i<challengeList.size();i++){
                    Challenge challenge = challengeList.get(i);
                    achievementAdapter.addItem(challenge);
                }

                // Each branch clears all four flags first, so exactly one state view ends up
                // visible.
                hideAll();
                contentViewVisibility.set(View.VISIBLE);
                // The listener fires only when at least one challenge was loaded, not on the empty
                // or error paths.
                completedListener.onCompleted();

            } else {

                hideAll();
                setEmptyView();
            }
        } catch (Exception error){
            error.printStackTrace();
            hideAll();
            retryVisibility.set(View.VISIBLE);
        }
    }

    private void initialData() {

        contentViewVisibility = new ObservableField<>();
        loadingVisibility = new ObservableField<>();
        retryVisibility = new ObservableField<>();
        emptyVisibility = new ObservableField<>();

        contentViewVisibility.set(View.GONE);
        loadingVisibility.set(View.VISIBLE);
        retryVisibility.set(View.GONE);
        emptyVisibility.set(View.GONE);
    }

    private void hideAll(){

        contentViewVisibility.set(View.GONE);
        retryVisibility.set(View.GONE);
        loadingVisibility.set(View.GONE);
        emptyVisibility.set(View.GONE);
    }

    public void refreshData(Context context){

        // Runs the same load as the constructor, using the given context for the store lookup.
        getAchievement(context);
    }

    public static void setEmptyView() {

        emptyVisibility.set(View.VISIBLE);
    }

    public CustomButtonView.OnClickListener onClickRetry(){
        return new CustomButtonView.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Loading is shown before the synchronous reload. The empty flag is not touched
                // here, and the hideAll inside the reload resets it.
                loadingVisibility.set(View.VISIBLE);
                retryVisibility.set(View.GONE);
                contentViewVisibility.set(View.GONE);

                getAchievement(context);
            }
        };
    }
}
