package cn.valsavo.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.valsavo.app.R;
import cn.valsavo.app.ui.main.MainActivity;

import java.util.List;

/**
 * The guide pages; the button on the last page leads on to the main screen.
 */
public class GuidePagerAdapter extends PagerAdapter {

    private List<View> mViews;
    private Context mContext;

    /**
     * The context must be an Activity, because the last page's button casts it to finish that
     * screen.
     */
    public GuidePagerAdapter(List<View> views, Context context) {
        mViews = views;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is its view, so comparing identities is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        // Pages are reused, not recreated, so destroyItem must remove a view before it can be
        // added again.
        container.addView(view);
        // The last view must contain guide_start, or findViewById returns null here.
        if (position == mViews.size() - 1) {
            view.findViewById(R.id.guide_start).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, MainActivity.class));
                    ((Activity) mContext).finish();
                }
            });
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
