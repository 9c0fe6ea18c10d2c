/*
 * Supplies the text, color and image name for one category card at a fixed position, for data
 * binding. The name and description come from the two parallel arrays passed in. The color and
 * image are chosen by position 0 to 3, and the image also depends on the GENDER value in shared
 * preferences. Two static adapters turn the color string into a background and the image name into
 * a drawable.
 */
package com.alletix.plankworkout.mvvm.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;

import com.alletix.plankworkout.storage.SharedPreferencesStorage;

public class CategoryViewModel extends BaseObservable {

    private Context context;
    private int position;
    private String[] plankTypeArray;
    private String[] plankDescriptionArray;

    public CategoryViewModel(Context context,
                             int position,
                             String[] plankTypeArray,
                             String[] plankDescriptionArray) {

        this.context = context;
        this.position = position;
        this.plankTypeArray = plankTypeArray;
        this.plankDescriptionArray = plankDescriptionArray;
    }

    public String getCategoryName() {

        // position must be a valid index into both arrays, which the caller supplies together.
        return plankTypeArray[position];
    }

    public String getCategoryDescription() {

        return plankDescriptionArray[position];
    }

    public String getColorCode() {

        String colorCode = new String();

        // Only positions 0 to 3 get a color; any other position returns the string created above
        // unchanged.
        switch(position){
            case 0:
                colorCode = "#ec407a";
                break;
            case 1:
                colorCode = "#ffb73a";
                break;
            case 2:
                colorCode = "#7bed50";
                break;
            case 3:
                colorCode = "#ca55f8";
                break;
        }

        return colorCode;
    }

    public String getCategoryImg() {

        String categoryImg = new String();

        // Any stored value other than MALE, compared ignoring case, selects the female image.
        String gender = SharedPreferencesStorage.getStringValue(context, "GENDER");

        switch(position){
            case 0:
                categoryImg = (gender.equalsIgnoreCase("MALE"))?"male_full_plank":"female_full_plank";
                break;
            case 1:
                categoryImg = (gender.equalsIgnoreCase("MALE"))?"male_plank":"female_plank";
                break;
            case 2:
                categoryImg = (gender.equalsIgnoreCase("MALE"))?"male_single_leg_plank":"female_single_leg_plank";
                break;
            case 3:
                categoryImg = (gender.equalsIgnoreCase("MALE"))?"male_side_plank":"female_side_plank";
                break;
        }

        return categoryImg;
    }

    @SuppressLint("NewApi")
    @BindingAdapter("android:itemBackground")
    public static void setItemTitleBg(View view, String colorCode) {

        // Color.parseColor accepts the #rrggbb form that getColorCode returns.
        view.setBackgroundColor(Color.parseColor(colorCode));
    }

    @BindingAdapter("android:src")
    public static void setImageDrawable(ImageView iv, String img) {

        Context context = iv.getContext();
        // Resolves the name to a drawable id in this package when the view is bound.
        int resourceId = context.getResources().getIdentifier(img, "drawable", context.getPackageName());
        iv.setImageDrawable(context.getResources().getDrawable(resourceId));
    }
}
