/*
 * Turns a touch gesture on a view into one of five callbacks on a SwipeInterface: a swipe in one
 * of four directions, or a tap. onTouch records where the finger went down, then on release
 * compares the two positions and calls the matching on* method, which forwards to the callback
 * object.
 */
package com.galtalio.surfreport.widgets;

import android.view.MotionEvent;
import android.view.View;

public class ActivitySwipeDetector implements View.OnTouchListener {

    static final String logTag = "ActivitySwipeDetector";
    /**
     * A gesture must exceed this pixel distance on an axis to count as a swipe, so a move of
     * exactly 50 still counts as a tap.
     */
    static final int MIN_DISTANCE = 50;
    private float downX, downY, upX, upY;
    private SwipeInterface activity;

    public ActivitySwipeDetector(SwipeInterface activity) {
        this.activity = activity;
    }

    public void onRightToLeftSwipe(View v) {
        activity.right2left(v);
    }

    public void onLeftToRightSwipe(View v) {
        activity.left2right(v);
    }

    public void onTopToBottomSwipe(View v) {
        activity.top2bottom(v);
    }

    public void onBottomToTopSwipe(View v) {
        activity.bottom2top(v);
    }

    public void onClickwithNoSwipe(View v) {
        activity.clickwithNoSwipe(v);
    }

    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                // Returning true claims the gesture, so the view keeps sending events and the
                // later ACTION_UP reaches this listener.
                return true;
            }
            case MotionEvent.ACTION_UP: {
                upX = event.getX();
                upY = event.getY();

                // Each delta is start minus end, so a negative deltaX means the finger moved
                // right. The horizontal test runs first: down at (100,100) and up at (20,300)
                // gives deltaX 80, which is a right-to-left swipe even though the vertical move is
                // 200.
                float deltaX = downX - upX;
                float deltaY = downY - upY;

                // horizontal swipe detection
                if (Math.abs(deltaX) > MIN_DISTANCE) {
                    // left or right
                    if (deltaX < 0) {
                        this.onLeftToRightSwipe(v);
                        return true;
                    }
                    if (deltaX > 0) {
                        this.onRightToLeftSwipe(v);
                        return true;
                    }
                } else if (Math.abs(deltaY) > MIN_DISTANCE) {
                    // top or down
                    if (deltaY < 0) {
                        this.onTopToBottomSwipe(v);
                        return true;
                    }
                    if (deltaY > 0) {
                        this.onBottomToTopSwipe(v);
                        return true;
                    }
                } else {
                    this.onClickwithNoSwipe(v);
                    return true;
                }
            }
        }
        // Move, cancel and other actions are not handled and return false.
        return false;
    }
}
