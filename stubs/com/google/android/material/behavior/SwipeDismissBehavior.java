// Stand-in for Material's SwipeDismissBehavior: only the members this library calls.
package com.google.android.material.behavior;

import android.view.View;

/**
 * Unlike Material's class, this stub is not a CoordinatorLayout.Behavior.
 */
public class SwipeDismissBehavior {
    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;

    /** One of the SWIPE_DIRECTION constants, or 2 for any direction. */
    public int swipeDirection;

    /** Whether the view may be swiped away; a subclass may refuse. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
