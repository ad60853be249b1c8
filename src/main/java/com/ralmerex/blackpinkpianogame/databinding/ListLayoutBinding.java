/*
 * Exposes thirteen views of the list screen as public final fields: a RecyclerView, a header
 * layout, an image, a title text, the menuKoin layout with its txtKoin text and tblKoin image, and
 * ad containers that include a Banner and a native TemplateView. A subclass resolves them once
 * from an inflated tree and passes them to the constructor.
 */
package com.ralmerex.blackpinkpianogame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.startapp.android.publish.ads.banner.Banner;

public abstract class ListLayoutBinding extends ViewDataBinding {
    public final LinearLayout adLayout;
    public final LinearLayout adView;
    public final LinearLayout adView2;
    public final LinearLayout headerLayout;
    public final ImageView imageView;
    /**
     * Only the view reference is stored here. No adapter or layout manager is attached in this
     * binding.
     */
    public final RecyclerView listView;
    public final LinearLayout menuKoinLayout;
    public final LinearLayout nativeBottomLayout;
    public final Banner startAppBanner;
    public final ImageView tblKoinView;
    public final TemplateView templateNativeBottom;
    public final TextView titleView;
    public final TextView txtKoinView;

    /**
     * Parameters do not follow slot order. The subclass passes listView from slot 1 as the sixth
     * argument and adLayout from slot 8 as the first.
     */
    protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout adLayout, LinearLayout adView, LinearLayout adView2
        , LinearLayout headerLayout, ImageView imageView, RecyclerView listView
        , LinearLayout menuKoinLayout, LinearLayout nativeBottomLayout, Banner startAppBanner
        , ImageView tblKoinView, TemplateView templateNativeBottom, TextView titleView
        , TextView txtKoinView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.adView = adView;
        this.adView2 = adView2;
        this.headerLayout = headerLayout;
        this.imageView = imageView;
        this.listView = listView;
        this.menuKoinLayout = menuKoinLayout;
        this.nativeBottomLayout = nativeBottomLayout;
        this.startAppBanner = startAppBanner;
        this.tblKoinView = tblKoinView;
        this.templateNativeBottom = templateNativeBottom;
        this.titleView = titleView;
        this.txtKoinView = txtKoinView;
    }

}
