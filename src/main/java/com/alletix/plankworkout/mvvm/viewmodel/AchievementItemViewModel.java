/*
 * Builds the display text and a background image name for one stored Challenge, for data binding
 * in a list item. getChallengeType turns the numeric challengeType into localized type text.
 * getLevelDetails joins the level and day count, with a word order that depends on the default
 * locale's language. getBgImage picks one of six drawable names at random, and the static setBgSrc
 * adapter resolves that name into the image for the view bound to android:bgSrc.
 */
package com.alletix.plankworkout.mvvm.viewmodel;

import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;

import com.alletix.plankworkout.R;
import com.alletix.plankworkout.entity.Challenge;

import java.util.Locale;
import java.util.Random;

public class AchievementItemViewModel extends BaseObservable {

    private Challenge achievementData;
    private Context context;

    /**
     * These hold the last getter results; each getter overwrites its field before returning it.
     */
    private String levelDetails;
    private String challengeType;

    public AchievementItemViewModel(Context context, Challenge achievementData){
        this.context = context;
        this.achievementData = achievementData;

        challengeType = new String();
        levelDetails = new String();
    }

    /**
     * Codes 3 to 6 put the left or right suffix straight after the plank name with no separator. A
     * code outside 1 to 6 leaves the field as it was, so it returns the value set in the
     * constructor or the previous result.
     */
    public String getChallengeType() {

        switch (achievementData.challengeType) {

            case 1:
                challengeType = context.getString(R.string.type)+": "+context.getString(R.string.full_plank);
                break;
            case 2:
                challengeType = context.getString(R.string.type)+": "+context.getString(R.string.elbow_plank);
                break;
            case 3:
                challengeType = context.getString(R.string.type)+": "+context.getString(R.string.single_leg_plank)+context.getString(R.string.left);
                break;
            case 4:
                challengeType = context.getString(R.string.type)+": "+context.getString(R.string.single_leg_plank)+context.getString(R.string.right);
                break;
            case 5:
                challengeType = context.getString(R.string.type)+": "+context.getString(R.string.side_plank)+context.getString(R.string.left);
                break;
            case 6:
                challengeType = context.getString(R.string.type)+": "+context.getString(R.string.side_plank)+context.getString(R.string.right);
                break;
        }

        return challengeType;
    }

    public String getLevelDetails() {

        // For the zh language the count comes before the day word with no space, so level 2 with 5
        // days gives "<level> 2: 5<day>"; every other language gives "<level> 2: <day> 5".
        if(Locale.getDefault().getLanguage().equalsIgnoreCase("zh")){
            levelDetails = context.getString(R.string.level)+" "+achievementData.level+": "+achievementData.daysCount+context.getString(R.string.day);
        } else {
            levelDetails = context.getString(R.string.level)+" "+achievementData.level+": "+context.getString(R.string.day)+" "+achievementData.daysCount;
        }

        return levelDetails;
    }

    public String getBgImage() {

        String bgImg = "achievement_bg_0";

        // A new Random is created on each call, so each time the item is bound it can get a
        // different background.
        Random random = new Random();
        // Yields 1 to 6, one for each of the six backgrounds.
        int randomInt = random.nextInt(6) + 1;
        switch (randomInt) {
            case 1:
                bgImg = "achievement_bg_0";
                break;
            case 2:
                bgImg = "achievement_bg_1";
                break;
            case 3:
                bgImg = "achievement_bg_2";
                break;
            case 4:
                bgImg = "achievement_bg_3";
                break;
            case 5:
                bgImg = "achievement_bg_4";
                break;
            case 6:
                bgImg = "achievement_bg_5";
                break;
        }

        return bgImg;
    }

    @BindingAdapter("android:bgSrc")
    public static void setBgSrc(ImageView imageView, String imgSrc) {

        Context context = imageView.getContext();
        // The name is looked up among this package's drawables when the view is bound, so it must
        // match an existing drawable resource.
        int resource = context.getResources().getIdentifier(imgSrc, "drawable", context.getPackageName());
        imageView.setImageDrawable(context.getResources().getDrawable(resource));
    }
}
