/*
 * Exposes eighteen views of the result screen as public final fields: a title, three star images,
 * score and best texts, a buttons layout, quit, replay and share buttons, a share layout, the
 * menuKoin layout with its txtKoin text and tblKoin image, and ad containers that include a
 * Banner. A subclass resolves them once from an inflated tree, so the references never change
 * afterwards.
 */
package com.ralmerex.blackpinkpianogame.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.startapp.android.publish.ads.banner.Banner;

public abstract class ResultLayoutBinding extends ViewDataBinding {
    public final LinearLayout adLayout;
    public final LinearLayout adView;
    public final LinearLayout adView2;
    public final TextView bestView;
    public final LinearLayout buttonsLayout;
    public final LinearLayout menuKoinLayout;
    public final ImageButton quitButton;
    /**
     * replayButton is a plain Button, while quitButton and shareButton are ImageButtons. The
     * subclass's casts must match these types.
     */
    public final Button replayButton;
    public final TextView scoreView;
    public final ImageButton shareButton;
    /**
     * shareLayout and shareButton come from different ids, share_view and share.
     */
    public final LinearLayout shareLayout;
    public final ImageView star1View;
    public final ImageView star2View;
    public final ImageView star3View;
    public final Banner startAppBanner;
    public final ImageView tblKoinView;
    public final TextView titleView;
    public final TextView txtKoinView;

    /**
     * Argument order differs from slot order. adLayout, which is first here, comes from slot 15,
     * and menuKoinLayout comes from slot 1.
     */
    protected ResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout adLayout, LinearLayout adView, LinearLayout adView2, TextView bestView
        , LinearLayout buttonsLayout, LinearLayout menuKoinLayout, ImageButton quitButton
        , Button replayButton, TextView scoreView, ImageButton shareButton, LinearLayout shareLayout
        , ImageView star1View, ImageView star2View, ImageView star3View, Banner startAppBanner
        , ImageView tblKoinView, TextView titleView, TextView txtKoinView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.adView = adView;
        this.adView2 = adView2;
        this.bestView = bestView;
        this.buttonsLayout = buttonsLayout;
        this.menuKoinLayout = menuKoinLayout;
        this.quitButton = quitButton;
        this.replayButton = replayButton;
        this.scoreView = scoreView;
        this.shareButton = shareButton;
        this.shareLayout = shareLayout;
        this.star1View = star1View;
        this.star2View = star2View;
        this.star3View = star3View;
        this.startAppBanner = startAppBanner;
        this.tblKoinView = tblKoinView;
        this.titleView = titleView;
        this.txtKoinView = txtKoinView;
    }

}
