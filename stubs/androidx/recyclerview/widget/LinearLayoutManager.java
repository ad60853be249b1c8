// Stand-in for androidx LinearLayoutManager (not served by a reachable registry): a marker; the stand-in RecyclerView is always a vertical list.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
