package cn.valsavo.app.widget.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表每行上方留出一小段间隔
 */
public class PaddingItemDecoration extends RecyclerView.ItemDecoration {

    private static final int GAP_DP = 8;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, Math.round(GAP_DP * parent.getResources().getDisplayMetrics().density), 0, 0);
    }
}
