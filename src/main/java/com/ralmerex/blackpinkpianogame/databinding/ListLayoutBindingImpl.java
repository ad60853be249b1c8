/*
 * Builds the list screen binding. ViewDataBinding.mapBindings walks the inflated view tree and
 * puts each view whose id is in the static table into its array slot, and the private constructor
 * casts the slots into the base-class fields. A dirty flag guarded by this object's lock tracks a
 * pending rebind, which invalidateAll raises and executeBindings clears without writing to any
 * view.
 */
package com.ralmerex.blackpinkpianogame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.blackpinkpianogame.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.startapp.android.publish.ads.banner.Banner;

public class ListLayoutBindingImpl extends com.ralmerex.blackpinkpianogame.databinding.ListLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root RelativeLayout, so ids run from 1 to 13. For example,
        // R.id.list at 1 becomes listView through bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.menuKoin, 3);
        sViewsWithIds.put(R.id.txtkoin, 4);
        sViewsWithIds.put(R.id.tblkoin, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.adLayout, 8);
        sViewsWithIds.put(R.id.nativebottom, 9);
        sViewsWithIds.put(R.id.template_native_bottom, 10);
        sViewsWithIds.put(R.id.adView, 11);
        sViewsWithIds.put(R.id.adView2, 12);
        sViewsWithIds.put(R.id.startAppBanner, 13);
    }
    // views
    private final RelativeLayout rootLayout;

    public ListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the root plus the 13 ids. Slots for ids not found in the tree stay null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (Banner) bindings[13]
            , (ImageView) bindings[5]
            , (TemplateView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        // The root must be a RelativeLayout, or this cast fails when the binding is built.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view after the root's tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings returns true from here until the scheduled executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
