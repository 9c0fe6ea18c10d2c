/*
 * Stand-in for the ArcNavigationView library (com.rom4ek.arcnavigationview), which no registry
 * serves: the drawer of activity_main, here a plain material NavigationView without the arc edge.
 */
package com.rom4ek.arcnavigationview;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.navigation.NavigationView;

public class ArcNavigationView extends NavigationView {

    public ArcNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
