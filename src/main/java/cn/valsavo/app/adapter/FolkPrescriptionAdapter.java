package cn.valsavo.app.adapter;

import android.widget.ImageView;

import cn.valsavo.app.R;
import cn.valsavo.app.entity.Title;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Lists folk prescription titles with description and picture.
 */
public class FolkPrescriptionAdapter extends BaseQuickAdapter<Title> {
    public FolkPrescriptionAdapter(List<Title> data) {
        super(R.layout.item_folk_prescription, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Title title) {
        baseViewHolder.setText(R.id.title, title.getTitle());
        baseViewHolder.setText(R.id.content, title.getDescription());
        ImageView imageView = baseViewHolder.getView(R.id.imageView);
        // Uses the base adapter's own context field, since this class stores none of its own.
        Picasso.with(mContext).load(title.getPic()).into(imageView);
    }
}
