package cn.valsavo.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.valsavo.app.R;
import cn.valsavo.app.entity.OnlineAnswer;
import cn.valsavo.app.widget.imageloader.CircleTransfrom;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Shows replies to one online question with a round doctor avatar.
 */
public class AnswerDetailAdapter extends BaseQuickAdapter<OnlineAnswer> {
    private Context mContext;

    public AnswerDetailAdapter(Context context, List<OnlineAnswer> data) {
        super(R.layout.item_answer_detail, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OnlineAnswer onlineAnswer) {
        ImageView imageView = baseViewHolder.getView(R.id.avatar);
        // The avatar image covers both loading and failure, so a null or broken picture URL still
        // shows a face.
        Picasso.with(mContext).load(onlineAnswer.getPic())
                .placeholder(R.mipmap.avatar)
                .error(R.mipmap.avatar)
                .transform(new CircleTransfrom())
                .into(imageView);
        baseViewHolder.setText(R.id.answer, onlineAnswer.getReply());
        baseViewHolder.setText(R.id.name, onlineAnswer.getDoctorname());
        baseViewHolder.setText(R.id.time, onlineAnswer.getReplytime());
    }
}
