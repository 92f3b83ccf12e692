// Stand-in for the support library's ViewPager: shows its adapter's current page; a horizontal swipe or setCurrentItem turns it.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the current page in the container: turning the page destroys the old page through
 * the adapter and instantiates the new one. Listeners hear of every page turn.
 */
public class ViewPager extends FrameLayout {
    private final List<OnPageChangeListener> mListeners = new ArrayList<>();
    private final int mTouchSlop;
    private PagerAdapter mAdapter;
    private int mCurItem;
    private Object mCurObject;
    private float mDownX;
    private float mDownY;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Shows the adapter's first page, after taking the old adapter's page out.
     */
    public void setAdapter(PagerAdapter adapter) {
        if (mCurObject != null) {
            mAdapter.destroyItem(this, mCurItem, mCurObject);
            mAdapter.finishUpdate(this);
            mCurObject = null;
        }
        mAdapter = adapter;
        mCurItem = 0;
        if (adapter != null && adapter.getCount() > 0) {
            showPage(0);
        }
    }

    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    /**
     * Turns to the page, kept within the adapter's pages, and tells the listeners.
     */
    public void setCurrentItem(int item) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
        if (item == mCurItem) {
            return;
        }
        showPage(item);
        for (OnPageChangeListener listener : new ArrayList<>(mListeners)) {
            listener.onPageSelected(item);
            listener.onPageScrolled(item, 0f, 0);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        mListeners.add(listener);
    }

    private void showPage(int position) {
        if (mCurObject != null) {
            mAdapter.destroyItem(this, mCurItem, mCurObject);
        }
        mCurItem = position;
        mCurObject = mAdapter.instantiateItem(this, position);
        mAdapter.setPrimaryItem(this, position, mCurObject);
        mAdapter.finishUpdate(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
        }
        // Unlike the support pager, which follows the finger, the page turns only on release, by
        // one page.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && isSwipe(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && isSwipe(event)) {
            // A swipe to the left shows the next page, to the right the previous one.
            setCurrentItem(mCurItem + (event.getX() < mDownX ? 1 : -1));
        }
        return true;
    }

    /**
     * True when the finger has moved further sideways than the touch slop and than up or down.
     */
    private boolean isSwipe(MotionEvent event) {
        float dx = Math.abs(event.getX() - mDownX);
        return dx > mTouchSlop && dx > Math.abs(event.getY() - mDownY);
    }

    /**
     * Hears of page turns.
     */
    public interface OnPageChangeListener {

        default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        void onPageSelected(int position);

        /**
         * This stub never calls it; the support ViewPager reports idle, dragging and settling.
         */
        default void onPageScrollStateChanged(int state) {
        }
    }
}
