/*
 * Builds the game screen binding from an inflated view. ViewDataBinding.mapBindings walks the tree
 * and puts each view whose id is in the static table into the matching array slot, then the
 * private constructor casts those slots into the base-class fields. A dirty flag guarded by this
 * object's lock tracks whether a rebind is pending: invalidateAll raises it and requests a rebind,
 * and executeBindings lowers it without touching any view.
 */
package com.ralmerex.blackpinkpianogame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralmerex.blackpinkpianogame.R;
import com.ralmerex.blackpinkpianogame.support.TileView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.startapp.android.publish.ads.banner.Banner;

public class GameLayoutBindingImpl extends com.ralmerex.blackpinkpianogame.databinding.GameLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root layout, so ids run from 1 to 17. For example,
        // R.id.tile_view at 1 becomes tileView through bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tile_view, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.score_view, 3);
        sViewsWithIds.put(R.id.end_view, 4);
        sViewsWithIds.put(R.id.start_view, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.best, 7);
        sViewsWithIds.put(R.id.resume_view, 8);
        sViewsWithIds.put(R.id.resume_text, 9);
        sViewsWithIds.put(R.id.countdown, 10);
        sViewsWithIds.put(R.id.resume, 11);
        sViewsWithIds.put(R.id.adLayout, 12);
        sViewsWithIds.put(R.id.nativebottom, 13);
        sViewsWithIds.put(R.id.template_native_bottom, 14);
        sViewsWithIds.put(R.id.adView, 15);
        sViewsWithIds.put(R.id.adView2, 16);
        sViewsWithIds.put(R.id.startAppBanner, 17);
    }
    // views
    private final RelativeLayout rootLayout;

    public GameLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the root plus the 17 ids in the table. A view missing from the layout leaves its
        // slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private GameLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the base class tracks no observable fields for this
        // binding.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[13]
            , (ProgressBar) bindings[2]
            , (Button) bindings[11]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[3]
            , (Banner) bindings[17]
            , (LinearLayout) bindings[5]
            , (TemplateView) bindings[14]
            , (TileView) bindings[1]
            , (TextView) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag left on the root layout, then setRootTag attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pending rebind. requestRebind then schedules executeBindings rather than
                // running it inline.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
