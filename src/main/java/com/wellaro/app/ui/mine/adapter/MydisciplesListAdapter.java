/*
 * Shows one row per apprentice. Each row has the nickname, an ID line built from the invitation
 * value, a coin reward line and a round avatar loaded with Glide.
 */
package com.wellaro.app.ui.mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaro.app.R;
import com.wellaro.app.ui.mine.bean.MyApprenticeBean;
import com.wellaro.app.utils.UIUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class MydisciplesListAdapter extends BaseQuickAdapter<MyApprenticeBean.ListBean, BaseViewHolder> {

    public MydisciplesListAdapter(int layoutResId, List<MyApprenticeBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyApprenticeBean.ListBean item) {
        bindDiscipleItem(helper, item);
    }

    protected void  bindDiscipleItem(BaseViewHolder helper, MyApprenticeBean.ListBean item) {

        helper.setText(R.id.my_tulist_name,item.getNickname());
        // For example, an invitation value of 8123 shows as "ID：8123" with the full-width colon.
        helper.setText(R.id.my_tulist_id,"ID："+item.getInvitation());
        // The plus sign is prefixed in every case, so a money value of 5 shows as "+5金币".
        helper.setText(R.id.my_tulist_money,"+"+item.getMoney()+"金币");
        // Circular avatar with the app logo as fallback
        Glide.with(mContext).load(item.getImg()).centerCrop().bitmapTransform(new CropCircleTransformation(Glide.get(mContext).getBitmapPool())).placeholder(UIUtils.getDrawable(R.mipmap.logo)).into((ImageView) helper.getView(R.id.my_tulist_img));
    }

}
