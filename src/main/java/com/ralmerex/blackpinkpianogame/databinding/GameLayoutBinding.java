/*
 * Exposes seventeen views of the game screen as public final fields: a TileView, a progress bar,
 * score, best, end and title texts, a start panel, a resume panel with its text, countdown and
 * button, and ad containers that include a Banner and a native TemplateView. A subclass resolves
 * them once from an inflated view tree and hands them to the constructor, so the fields never
 * change afterwards.
 */
package com.ralmerex.blackpinkpianogame.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralmerex.blackpinkpianogame.support.TileView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.startapp.android.publish.ads.banner.Banner;

public abstract class GameLayoutBinding extends ViewDataBinding {
    public final LinearLayout adLayout;
    public final LinearLayout adView;
    public final LinearLayout adView2;
    public final TextView bestView;
    public final TextView countdownView;
    public final TextView endView;
    public final LinearLayout nativeBottomLayout;
    public final ProgressBar progressBar;
    public final Button resumeButton;
    public final TextView resumeTextView;
    public final RelativeLayout resumeLayout;
    public final TextView scoreView;
    public final Banner startAppBanner;
    public final LinearLayout startLayout;
    public final TemplateView templateNativeBottom;
    /**
     * Declared as the app's own TileView, so the subclass's cast throws ClassCastException if the
     * layout holds another view class at that id.
     */
    public final TileView tileView;
    public final TextView titleView;

    /**
     * Parameter order differs from the slot order of the subclass's id table, and the subclass
     * reorders slots to match. For example, adLayout comes first here but sits in slot 12.
     */
    protected GameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout adLayout, LinearLayout adView, LinearLayout adView2, TextView bestView
        , TextView countdownView, TextView endView, LinearLayout nativeBottomLayout
        , ProgressBar progressBar, Button resumeButton, TextView resumeTextView
        , RelativeLayout resumeLayout, TextView scoreView, Banner startAppBanner
        , LinearLayout startLayout, TemplateView templateNativeBottom, TileView tileView
        , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.adView = adView;
        this.adView2 = adView2;
        this.bestView = bestView;
        this.countdownView = countdownView;
        this.endView = endView;
        this.nativeBottomLayout = nativeBottomLayout;
        this.progressBar = progressBar;
        this.resumeButton = resumeButton;
        this.resumeTextView = resumeTextView;
        this.resumeLayout = resumeLayout;
        this.scoreView = scoreView;
        this.startAppBanner = startAppBanner;
        this.startLayout = startLayout;
        this.templateNativeBottom = templateNativeBottom;
        this.tileView = tileView;
        this.titleView = titleView;
    }

}
