/*
 * Exposes the seven views of one level entry as public final fields: an image, a title text, a
 * best text, three star images and a play button.
 */
package com.ralmerex.blackpinkpianogame.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LevelItemBinding extends ViewDataBinding {
    public final TextView bestView;
    public final ImageView imageView;
    public final Button playButton;
    public final ImageView star1View;
    public final ImageView star2View;
    public final ImageView star3View;
    public final TextView titleView;

    /**
     * The subclass passes views in this order, taking them from slots that are not in sequence,
     * such as bestView from slot 3 and imageView from slot 1.
     */
    protected LevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bestView, ImageView imageView, Button playButton, ImageView star1View
        , ImageView star2View, ImageView star3View, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bestView = bestView;
        this.imageView = imageView;
        this.playButton = playButton;
        this.star1View = star1View;
        this.star2View = star2View;
        this.star3View = star3View;
        this.titleView = titleView;
    }

}
