// Stand-in for the support library's GridLayoutManager: makes a RecyclerView a grid of spanCount columns.
package android.support.v7.widget;

import android.content.Context;

/**
 * Lays a RecyclerView's items out in rows of spanCount spans; an item takes the spans its
 * SpanSizeLookup gives (one by default), and an item that does not fit starts the next row.
 */
public class GridLayoutManager extends LinearLayoutManager {
    final int mSpanCount;
    private SpanSizeLookup mSpanSizeLookup;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        // A spanCount below one is accepted; the support class throws.
        mSpanCount = spanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        mSpanSizeLookup = spanSizeLookup;
    }

    int getSpanSize(int position) {
        return mSpanSizeLookup == null ? 1 : mSpanSizeLookup.getSpanSize(position);
    }

    /**
     * Tells how many spans the item at a position takes.
     */
    public static abstract class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
