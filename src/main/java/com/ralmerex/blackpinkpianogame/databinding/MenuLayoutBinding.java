/*
 * Exposes the menu's rate, share and quit image buttons as public final fields. A subclass sets
 * them once from an inflated view tree.
 */
package com.ralmerex.blackpinkpianogame.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class MenuLayoutBinding extends ViewDataBinding {
    public final ImageButton quitButton;
    public final ImageButton rateButton;
    public final ImageButton shareButton;

    /**
     * The argument order is quit, rate, share, which differs from the subclass's slot order of
     * rate, share, quit.
     */
    protected MenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton quitButton, ImageButton rateButton, ImageButton shareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quitButton = quitButton;
        this.rateButton = rateButton;
        this.shareButton = shareButton;
    }

}
