// Stand-in for the support library's RecyclerView: a scrolling vertical list (or grid) whose rows its adapter creates and binds.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds one view per adapter item in a vertical LinearLayout inside a ScrollView; a
 * GridLayoutManager puts the items in rows of spanCount cells, each as wide as its span size.
 * Every change the adapter reports rebinds all items, reusing the holder at the same position
 * when the view type is unchanged.
 */
public class RecyclerView extends ScrollView {
    public static final int NO_POSITION = -1;

    private final LinearLayout mRows;
    private final List<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final State mState = new State();
    /** Each item view's layout params as it came, before the list adds the decorations' offsets. */
    private final Map<View, ViewGroup.LayoutParams> mOwnLayoutParams = new WeakHashMap<>();
    private List<ViewHolder> mHolders = new ArrayList<>();
    private LayoutManager mLayoutManager;
    private Adapter mAdapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        mRows = new LinearLayout(context);
        mRows.setOrientation(LinearLayout.VERTICAL);
        addView(mRows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        fill();
    }

    /**
     * Shows the adapter's items; the adapter hears of this through onAttachedToRecyclerView.
     */
    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            // The old adapter hears nothing; the support list calls its
            // onDetachedFromRecyclerView.
            mAdapter.mRecyclerView = null;
        }
        mAdapter = adapter;
        mHolders = new ArrayList<>();
        if (adapter != null) {
            adapter.mRecyclerView = this;
            adapter.onAttachedToRecyclerView(this);
        }
        fill();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        mItemDecorations.add(decoration);
        fill();
    }

    /**
     * The adapter position of an item view of this list, or NO_POSITION for any other view.
     */
    public int getChildAdapterPosition(View child) {
        for (int position = 0; position < mHolders.size(); position++) {
            if (mHolders.get(position).itemView == child) {
                return position;
            }
        }
        // A view with another parent gives NO_POSITION here; the support RecyclerView throws
        // IllegalArgumentException.
        return NO_POSITION;
    }

    /**
     * Creates or reuses a holder for every item, binds it and lays the rows out again. Nothing
     * shows until both the adapter and the layout manager are set.
     */
    @SuppressWarnings("unchecked")
    private void fill() {
        mRows.removeAllViews();
        if (mAdapter == null || mLayoutManager == null) {
            return;
        }
        int spanCount = mLayoutManager instanceof GridLayoutManager
                ? ((GridLayoutManager) mLayoutManager).mSpanCount : 1;
        List<ViewHolder> oldHolders = mHolders;
        mHolders = new ArrayList<>();
        LinearLayout row = null;
        int spansUsed = 0;
        for (int position = 0; position < mAdapter.getItemCount(); position++) {
            int viewType = mAdapter.getItemViewType(position);
            ViewHolder holder = position < oldHolders.size() && oldHolders.get(position).mItemViewType == viewType
                    ? oldHolders.get(position) : createViewHolder(viewType);
            mHolders.add(holder);
            mAdapter.onBindViewHolder(holder, position);

            View itemView = holder.itemView;
            if (!mOwnLayoutParams.containsKey(itemView)) {
                mOwnLayoutParams.put(itemView, itemView.getLayoutParams());
            }
            if (itemView.getParent() != null) {
                ((ViewGroup) itemView.getParent()).removeView(itemView);
            }
            LinearLayout.LayoutParams params = itemLayoutParams(holder);
            if (spanCount == 1) {
                mRows.addView(itemView, params);
                continue;
            }
            int spanSize = ((GridLayoutManager) mLayoutManager).getSpanSize(position);
            // A span size above spanCount gets a row of its own here; the support grid throws.
            if (row == null || spansUsed + spanSize > spanCount) {
                row = new LinearLayout(getContext());
                row.setWeightSum(spanCount);
                mRows.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                spansUsed = 0;
            }
            params.width = 0;
            params.weight = spanSize;
            row.addView(itemView, params);
            spansUsed += spanSize;
        }
    }

    private ViewHolder createViewHolder(int viewType) {
        ViewHolder holder = mAdapter.onCreateViewHolder(this, viewType);
        holder.mItemViewType = viewType;
        return holder;
    }

    /**
     * The item's own size and margins from its layout, widened by the decorations' offsets.
     */
    private LinearLayout.LayoutParams itemLayoutParams(ViewHolder holder) {
        ViewGroup.LayoutParams own = mOwnLayoutParams.get(holder.itemView);
        LinearLayout.LayoutParams params;
        if (own instanceof MarginLayoutParams) {
            params = new LinearLayout.LayoutParams((MarginLayoutParams) own);
        } else if (own != null) {
            params = new LinearLayout.LayoutParams(own);
        } else {
            params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        Rect offsets = new Rect();
        for (ItemDecoration decoration : mItemDecorations) {
            offsets.setEmpty();
            decoration.getItemOffsets(offsets, holder.itemView, this, mState);
            params.leftMargin += offsets.left;
            params.topMargin += offsets.top;
            params.rightMargin += offsets.right;
            params.bottomMargin += offsets.bottom;
        }
        return params;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        reportLastItemShown();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        reportLastItemShown();
    }

    /**
     * Tells the adapter when the last row lies, at least in part, inside the visible area.
     */
    private void reportLastItemShown() {
        int rowCount = mRows.getChildCount();
        if (mAdapter != null && rowCount > 0 && getHeight() > 0
                && mRows.getChildAt(rowCount - 1).getTop() < getScrollY() + getHeight()) {
            mAdapter.onLastItemShown();
        }
    }

    /**
     * Makes and binds the views of the items.
     */
    public static abstract class Adapter<VH extends ViewHolder> {
        private RecyclerView mRecyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        /**
         * Rebinds every item of the list showing this adapter.
         */
        public final void notifyDataSetChanged() {
            // Only whole-list notices exist; the support adapter also has notifyItemChanged and
            // range notices.
            if (mRecyclerView != null) {
                mRecyclerView.fill();
            }
        }

        /**
         * Stand-in hook: called by the list after a layout or scroll that shows its last row.
         */
        protected void onLastItemShown() {
        }
    }

    /**
     * One item's view, as created by the adapter.
     */
    public static abstract class ViewHolder {
        public final View itemView;
        int mItemViewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /**
     * Arranges the items; see LinearLayoutManager and GridLayoutManager.
     */
    public static abstract class LayoutManager {
    }

    /**
     * Adds space around items; the offsets become the item's margins.
     */
    public static abstract class ItemDecoration {
        /**
         * Decorations draw nothing here: there is no onDraw, unlike the support class.
         */
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /**
     * Passed to item decorations; it carries nothing here.
     */
    public static class State {
    }
}
