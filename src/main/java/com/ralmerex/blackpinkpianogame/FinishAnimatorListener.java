/*
 * Animation listener for the end-of-game text: the text becomes visible when its grow-and-fade
 * animation starts, and the result dialog appears when the animation ends.
 */
package com.ralmerex.blackpinkpianogame;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class FinishAnimatorListener extends AnimatorListenerAdapter {

    final GameActivity activity;

    FinishAnimatorListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.finishDialog.show();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        activity.binding.endView.setVisibility(View.VISIBLE);
    }
}
