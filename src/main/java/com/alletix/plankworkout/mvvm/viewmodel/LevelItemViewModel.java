/*
 * Provides the label, background color and icon name for one level list row at a fixed position,
 * read by data binding. The label comes from the array passed in. The color and icon are picked by
 * position 0 to 3, going from a star through bronze, silver and gold medals. Two static adapters
 * apply the color string as a background and resolve the icon name to a drawable.
 */
package com.alletix.plankworkout.mvvm.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;

public class LevelItemViewModel extends BaseObservable {

    private Context context;
    private int position;
    private String[] levelArray;

    public LevelItemViewModel(Context context,
                              int position,
                              String[] levelArray) {

        this.context = context;
        this.position = position;
        this.levelArray = levelArray;
    }

    public String getLevel() {

        // position must be a valid index into levelArray.
        return levelArray[position];
    }

    public String getBgColorCode() {

        String colorCode = new String();

        // Positions above 3 return the string created above unchanged, and getLevelImg does the
        // same.
        switch(position){
            case 0:
                colorCode = "#2196F5";
                break;
            case 1:
                colorCode = "#EF472A";
                break;
            case 2:
                colorCode = "#76FF03";
                break;
            case 3:
                colorCode = "#FF9801";
                break;
        }

        return colorCode;
    }

    public String getLevelImg() {

        String levelImg = new String();

        switch(position){
            case 0:
                levelImg = "ic_star";
                break;
            case 1:
                levelImg = "ic_medal_bronze";
                break;
            case 2:
                levelImg = "ic_medal_silver";
                break;
            case 3:
                levelImg = "ic_medal_gold";
                break;
        }

        return levelImg;
    }

    @SuppressLint("NewApi")
    @BindingAdapter("android:itemBgColor")
    public static void setItemTitleBg(View view, String colorCode) {

        view.setBackgroundColor(Color.parseColor(colorCode));
    }

    @BindingAdapter("android:levelSrc")
    public static void setLevelImage(ImageView iv, String img) {

        Context context = iv.getContext();
        // Resolves the icon name to a drawable id in this package, so every name returned by
        // getLevelImg must exist as a drawable.
        int resourceId = context.getResources().getIdentifier(img, "drawable", context.getPackageName());
        iv.setImageDrawable(context.getResources().getDrawable(resourceId));
    }
}
