package cn.valsavo.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valsavo.app.R;
import cn.valsavo.app.entity.Adver;
import cn.valsavo.app.entity.HomeBanner;
import cn.valsavo.app.entity.Slide;
import cn.valsavo.app.ui.home.WebViewActivity;
import cn.valsavo.app.widget.banner.Banner;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Fixed home layout: position 0 is the banner, 1 to 6 are the six menu tiles, and 7 onward are the
 * adverts.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHodler> implements View.OnClickListener {
    private RecyclerView mRecyclerView;
    private Context mContext;
    private HomeBanner mHomeBanner;
    /**
     * Order must match texts and the menu positions 1 to 6; images[position - 1] picks the tile.
     */
    private Integer[] images = {R.mipmap.ic_physiotherapy, R.mipmap.ic_doctor, R.mipmap
            .ic_group_purchase, R.mipmap.ic_merchant, R.mipmap.ic_folk_prescription, R.mipmap
            .ic_online_question};
    private Integer[] texts = {R.string.physiotherapy_txt, R.string.doctor_txt, R.string
            .group_txt, R.string.merchant_txt, R.string.folk_prescription_txt, R.string
            .online_question_txt};
    private LayoutInflater inflater;
    private OnItemClickListener clickListener;

    public HomeAdapter(Context context, HomeBanner homeBanner) {
        mHomeBanner = homeBanner;
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // 1 banner plus 6 menu tiles is 7, then one row per advert; e.g. 3 adverts give 10 rows.
        return 7 + mHomeBanner.getAdver().size();
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types outside 1 to 3 leave view null; getItemViewType only returns these three.
        View view = null;
        switch (viewType) {
            case 1:
                view = inflater.inflate(R.layout.item_home_banner, parent, false);
                break;
            case 2:
                view = inflater.inflate(R.layout.item_home_menu, parent, false);
                // Menu and advert rows report clicks through onClick; the banner handles its own.
                view.setOnClickListener(this);
                break;
            case 3:
                view = inflater.inflate(R.layout.item_home_ad, parent, false);
                view.setOnClickListener(this);
                break;
        }
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(ViewHodler holder, int position) {
        switch (getItemViewType(position)) {
            case 1:
                Banner banner = (Banner) holder.getView(R.id.banner);
                banner.setBannerStyle(1);
                List<String> list = new ArrayList<>();
                // Copies the slide picture URLs in slide order, so banner index maps back to the
                // slide list.
                Observable.from(mHomeBanner.getSlide()).map(slide -> slide.getPicurl()).subscribe(s -> list.add(s));

                banner.setImages(list);
                banner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
                    @Override
                    public void OnBannerClick(View view, int i) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        // The banner passes a 1-based index, hence i - 1 into the slide list.
                        intent.putExtra("Activity_URL", mHomeBanner.getSlide().get(i - 1).getLinkurl());
                        intent.putExtra("Activity_title", "活动");
                        mContext.startActivity(intent);
                    }
                });
                break;

            case 2:
                ImageView img = (ImageView) holder.getView(R.id.imageView);
                TextView tv = (TextView) holder.getView(R.id.text);
                img.setImageResource(images[position - 1]);
                tv.setText(mContext.getString(texts[position - 1]));
                break;

            case 3:
                ImageView ad = (ImageView) holder.getView(R.id.ad);
                // Adverts start at position 7, so position - 7 is the advert index.
                Picasso.with(mContext).load(mHomeBanner.getAdver().get(position - 7).getPicurl()).into(ad);
                break;

        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return 1;
        else if (position > 6)
            return 3;
        else
            return 2;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so onClick can turn a clicked view back into its adapter position.
        mRecyclerView = recyclerView;
    }

    @Override
    public void onClick(View v) {
        // The position reported is the full adapter position, including banner and menu rows.
        int position = mRecyclerView.getChildAdapterPosition(v);
        if (clickListener != null) {
            clickListener.setItemClickListener(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public interface OnItemClickListener {
        void setItemClickListener(int position);
    }

    /**
     * Caches findViewById results per holder, because views are looked up on every bind.
     */
    public class ViewHodler extends RecyclerView.ViewHolder {
        private Map<Integer, View> mCacheView = new HashMap<>();

        public ViewHodler(View itemView) {
            super(itemView);
        }

        public View getView(int id) {
            View view = null;
            if (mCacheView.containsKey(id)) {
                view = mCacheView.get(id);
            } else {
                view = itemView.findViewById(id);
                mCacheView.put(id, view);
            }
            return view;
        }
    }
}
