/*
 * Builds the result screen binding from an inflated view. ViewDataBinding.mapBindings walks the
 * tree and places each view whose id is in the static table into its array slot, then the private
 * constructor casts the slots into the eighteen base-class fields. A dirty flag guarded by this
 * object's lock tracks a pending rebind: invalidateAll raises it and schedules a rebind, and
 * executeBindings clears it without writing any view.
 */
package com.ralmerex.blackpinkpianogame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralmerex.blackpinkpianogame.R;
import com.startapp.android.publish.ads.banner.Banner;

public class ResultLayoutBindingImpl extends ResultLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root RelativeLayout, so ids run from 1 to 18. For example, R.id.replay
        // at 13 becomes replayButton through bindings[13].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuKoin, 1);
        sViewsWithIds.put(R.id.txtkoin, 2);
        sViewsWithIds.put(R.id.tblkoin, 3);
        sViewsWithIds.put(R.id.share_view, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.star1, 6);
        sViewsWithIds.put(R.id.star2, 7);
        sViewsWithIds.put(R.id.star3, 8);
        sViewsWithIds.put(R.id.score, 9);
        sViewsWithIds.put(R.id.best, 10);
        sViewsWithIds.put(R.id.buttons, 11);
        sViewsWithIds.put(R.id.quit, 12);
        sViewsWithIds.put(R.id.replay, 13);
        sViewsWithIds.put(R.id.share, 14);
        sViewsWithIds.put(R.id.adLayout, 15);
        sViewsWithIds.put(R.id.adView, 16);
        sViewsWithIds.put(R.id.adView2, 17);
        sViewsWithIds.put(R.id.startAppBanner, 18);
    }
    // views
    private final RelativeLayout rootLayout;

    public ResultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the root plus the 18 ids. An id absent from the tree leaves its slot null, and the
        // matching field null with it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ResultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the base class registers no observable fields for this
        // binding.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[1]
            , (ImageButton) bindings[12]
            , (Button) bindings[13]
            , (TextView) bindings[9]
            , (ImageButton) bindings[14]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (Banner) bindings[18]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag on the root layout before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending, and requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is read and cleared in one locked step, so this cannot interleave with
            // invalidateAll's write.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
