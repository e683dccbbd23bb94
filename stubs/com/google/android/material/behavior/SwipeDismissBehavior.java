// Stand-in for Material's SwipeDismissBehavior: only the members this library calls.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    /** The swipe direction: 0 start to end, 1 end to start, 2 any. */
    public int d;

    /** Whether a view may be swiped away; a subclass may refuse. */
    public boolean w() {
        return true;
    }
}
