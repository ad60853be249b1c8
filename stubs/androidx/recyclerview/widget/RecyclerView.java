// Stand-in for androidx RecyclerView (not served by a reachable registry): a ScrollView that lays every item out in one vertical list, without recycling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {
    private final LinearLayout list;
    private final List<OnScrollListener> listeners = new ArrayList<>();
    private Adapter<?> adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Ignored here: rows always stack vertically in the inner LinearLayout, whereas androidx
     * RecyclerView lays out nothing until a layout manager is set.
     */
    public void setLayoutManager(LayoutManager layoutManager) {
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setAdapter(Adapter<?> newAdapter) {
        if (adapter != null) {
            adapter.attached = null;
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.attached = this;
        }
        rebuild();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        listeners.add(listener);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : new ArrayList<>(listeners)) {
            listener.onScrolled(this, l - oldl, t - oldt);
        }
    }

    void rebuild() {
        list.removeAllViews();
        if (adapter != null) {
            fill(adapter);
        }
    }

    private <VH extends ViewHolder> void fill(Adapter<VH> a) {
        // Every row is created and bound at once, with one new holder per position and no reuse;
        // androidx creates holders lazily during layout and recycles them.
        for (int pos = 0; pos < a.getItemCount(); pos++) {
            VH holder = a.onCreateViewHolder(list, a.getItemViewType(pos));
            a.onBindViewHolder(holder, pos);
            list.addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView attached;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Data changed: the attached list rebuilds and rebinds every row. */
        public final void notifyDataSetChanged() {
            if (attached != null) {
                attached.rebuild();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class LayoutManager {
    }
}
