/*
 * Callbacks the swipe detector calls, one for each swipe direction plus a tap.
 */
package com.galtalio.surfreport.widgets;

import android.view.View;

public interface SwipeInterface {

    void bottom2top(View v);

    void left2right(View v);

    void right2left(View v);

    void top2bottom(View v);

    void clickwithNoSwipe(View v);
}
