package cn.valsavo.app.widget.view;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.valsavo.app.R;

/**
 * 主界面底部导航栏：每个 tab 对应一个 Fragment，放在 activity 的 R.id.main_container 里，以 tab 标题为 tag
 */
public class MainNavigateTabBar extends LinearLayout {

    private static final String KEY_SELECTED_TAB = "main_navigate_tab_bar_selected";
    private static final int COLOR_NORMAL = Color.parseColor("#999999");
    private static final int COLOR_SELECTED = Color.parseColor("#21c0ae");

    private final List<Tab> mTabs = new ArrayList<>();
    // 默认选中第一个 tab，onRestoreInstanceState 可改为上次选中的
    private int mSelectedIndex = 0;

    public MainNavigateTabBar(Context context) {
        this(context, null);
    }

    public MainNavigateTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Adds a tab; its fragment is made from the class (public no-arg constructor) when the tab is
     * first shown, or taken over from the fragment manager after the activity is recreated.
     */
    public void addTab(Class<? extends Fragment> fragmentClass, TabParam param) {
        final int index = mTabs.size();
        Context context = getContext();
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(VERTICAL);
        view.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        int iconSize = Math.round(24 * getResources().getDisplayMetrics().density);
        view.addView(icon, new LayoutParams(iconSize, iconSize));
        TextView title = new TextView(context);
        title.setText(param.title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        view.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(v -> select(index));
        addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

        Tab tab = new Tab(fragmentClass, param, icon, title);
        tab.fragment = fragmentManager().findFragmentByTag(param.title);
        mTabs.add(tab);
        if (index == mSelectedIndex) {
            select(index);
        } else {
            setLook(tab, false);
        }
    }

    /**
     * Shows the tab's fragment, adding it the first time, and hides the others.
     */
    private void select(int index) {
        mSelectedIndex = index;
        FragmentTransaction transaction = fragmentManager().beginTransaction();
        for (int i = 0; i < mTabs.size(); i++) {
            Tab tab = mTabs.get(i);
            boolean selected = i == index;
            setLook(tab, selected);
            if (selected && tab.fragment == null) {
                tab.fragment = newFragment(tab.fragmentClass);
                transaction.add(R.id.main_container, tab.fragment, tab.param.title);
            } else if (selected) {
                transaction.show(tab.fragment);
            } else if (tab.fragment != null) {
                transaction.hide(tab.fragment);
            }
        }
        transaction.commit();
    }

    private void setLook(Tab tab, boolean selected) {
        tab.icon.setImageResource(selected ? tab.param.iconSelectedResId : tab.param.iconResId);
        tab.title.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }

    private static Fragment newFragment(Class<? extends Fragment> fragmentClass) {
        try {
            return fragmentClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + fragmentClass.getName(), e);
        }
    }

    private FragmentManager fragmentManager() {
        return ((Activity) getContext()).getFragmentManager();
    }

    /**
     * 保存选中的 tab
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_SELECTED_TAB, mSelectedIndex);
    }

    /**
     * 还原选中的 tab；须在 addTab 之前调用，savedInstanceState 可为 null
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mSelectedIndex = savedInstanceState.getInt(KEY_SELECTED_TAB, 0);
        }
    }

    /**
     * 一个 tab 的图标和标题
     */
    public static class TabParam {
        final int iconResId;
        final int iconSelectedResId;
        final String title;

        public TabParam(int iconResId, int iconSelectedResId, String title) {
            this.iconResId = iconResId;
            this.iconSelectedResId = iconSelectedResId;
            this.title = title;
        }
    }

    private static class Tab {
        final Class<? extends Fragment> fragmentClass;
        final TabParam param;
        final ImageView icon;
        final TextView title;
        Fragment fragment;

        Tab(Class<? extends Fragment> fragmentClass, TabParam param, ImageView icon, TextView title) {
            this.fragmentClass = fragmentClass;
            this.param = param;
            this.icon = icon;
            this.title = title;
        }
    }
}
