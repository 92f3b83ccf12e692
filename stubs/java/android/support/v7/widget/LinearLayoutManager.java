// Stand-in for the support library's LinearLayoutManager: makes a RecyclerView a vertical list.
package android.support.v7.widget;

import android.content.Context;

/**
 * Lays a RecyclerView's items out one under another.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
