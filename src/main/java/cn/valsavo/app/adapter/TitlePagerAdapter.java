package cn.valsavo.app.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentPagerAdapter;

import cn.valsavo.app.data.model.Category;
import cn.valsavo.app.ui.prescription.FolkPrescriptionFragment;

import java.util.List;

/**
 * One folk-prescription page per category, titled with the category's title.
 */
public class TitlePagerAdapter extends FragmentPagerAdapter {

    private List<Category> mCategories;

    /**
     * The list is held as given; changing it needs notifyDataSetChanged.
     */
    public TitlePagerAdapter(FragmentManager fm, List<Category> categories) {
        super(fm);
        mCategories = categories;
    }

    /**
     * FragmentPagerAdapter calls this only for positions with no cached fragment, so the category
     * id is fixed when the page is first created.
     */
    @Override
    public Fragment getItem(int position) {
        return FolkPrescriptionFragment.newInstance(mCategories.get(position).getId());
    }

    @Override
    public int getCount() {
        return mCategories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mCategories.get(position).getTitle();
    }
}
