package com.ralmerex.blackpinkpianogame.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a list's total scroll offset and moves a view with it, up to the view's own height; a
 * handler made closed keeps the view hidden.
 */
public class OffsetChangeHandler extends RecyclerView.OnScrollListener {

    private final View view;

    private final boolean closed;

    private float offset;

    public OffsetChangeHandler(View view, boolean closed) {
        this.view = view;
        this.closed = closed;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Clamped at 0, so scrolling up past the top never makes the offset negative.
        offset = Math.max(0, offset + dy);
        onOffsetChanged(offset);
    }

    public void onOffsetChanged(float offset) {
        // Translation stays between 0 and -height. With height 56: offset 30 gives -30, and offset
        // 200 gives -56.
        view.setTranslationY(closed ? -view.getHeight() : -Math.min(offset, view.getHeight()));
    }
}
