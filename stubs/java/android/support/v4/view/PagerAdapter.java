// Stand-in for the support library's PagerAdapter: the pages a ViewPager asks for by position.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies a ViewPager's pages. The pager instantiates the page it shows, destroys the one it
 * leaves, names the shown page the primary item, then calls finishUpdate.
 */
public abstract class PagerAdapter {

    /**
     * Unlike the support library, there is no notifyDataSetChanged.
     */
    public abstract int getCount();

    /**
     * Puts the page for the position into the container and returns the object that stands for it.
     */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /**
     * Takes the page that the object stands for out of the container.
     */
    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
    }

    public void finishUpdate(ViewGroup container) {
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
