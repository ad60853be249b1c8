/*
 * Extends OffsetChangeHandler's offset handling by fading MainActivity's header background in step
 * with the slide offset.
 */
package com.ralmerex.blackpinkpianogame;

import android.view.View;

import com.ralmerex.blackpinkpianogame.support.OffsetChangeHandler;

class SlideOffsetListener extends OffsetChangeHandler {
        final MainActivity activity;

        SlideOffsetListener(MainActivity activity, View view, boolean closed) {
            super(view, closed);
            this.activity = activity;
        }

        @Override
        public void onOffsetChanged(float offset) {
            super.onOffsetChanged(offset);
            if (activity.binding.headerLayout.getBackground() != null) {
                // The offset is capped at 225 and truncated to int, so 120.7 gives alpha 120 and
                // 300 gives 225; with no background, nothing changes.
                activity.binding.headerLayout.getBackground().setAlpha((int) Math.min(offset, 225));
            }
        }
    }
