package cn.valsavo.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.valsavo.app.R;
import cn.valsavo.app.entity.GroupBuy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Each group buy row is only its picture; no text is bound.
 */
public class GroupBuyAdapter extends BaseQuickAdapter<GroupBuy> {
    private Context mContext;

    public GroupBuyAdapter(Context context, List<GroupBuy> data) {
        super(R.layout.item_group_buy, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupBuy groupBuy) {
        ImageView imageView = baseViewHolder.getView(R.id.group_buy);
        Picasso.with(mContext).load(groupBuy.getPic()).into(imageView);
    }
}
