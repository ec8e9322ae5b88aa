/*
 * Shows a user's collected list of news items in several row layouts, with native express ads
 * mixed in. Each item reports its own type number. The constructor maps that number to a layout,
 * and bindNewsItem switches on the same number to fill that layout's views. News rows set text and
 * load thumbnails through the shared ImageLoader. Ad rows move the item's NativeExpressADView into
 * the row's container and render it.
 */
package com.wellaro.app.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wellaro.app.R;
import com.wellaro.app.ui.mine.bean.UserCollectListBean;
import com.wellaro.app.utils.ImageLoader;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

/**
 * BaseMultiItemQuickAdapter chooses the row layout from each item's getItemType().
 */
public class NewsListTypeAdapter extends BaseMultiItemQuickAdapter<UserCollectListBean.DataBean, BaseViewHolder> {


    /**
     * The numbers are not in order: 1 is text only, 4 is text with one side image, 2 is one image,
     * 3 is three images, 5 is video and 6 is an express ad. The switch below must use the same
     * numbers.
     */
    public NewsListTypeAdapter(Context context, List<UserCollectListBean.DataBean> data) {
        super(data);
        addItemType(1, R.layout.item_newslist_type_text);
        addItemType(4, R.layout.item_newslist_type_text_img);
        addItemType(2, R.layout.item_newslist_type_img1);
        addItemType(3, R.layout.item_newslist_type_img3);
        addItemType(5, R.layout.item_newslist_type_video);
        addItemType(6, R.layout.item_express_ad);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCollectListBean.DataBean item) {

        bindNewsItem(helper, item);
    }

    protected void  bindNewsItem(BaseViewHolder holder, UserCollectListBean.DataBean item){
        holder.getLayoutPosition();

        // A type number with no case leaves the row's views unchanged.
        int itemType = item.getItemType();
        switch (itemType){
            case 1:
                TextView textTitle =holder.getView(R.id.item_text_title);
                holder.setText(R.id.item_text_title,item.getTitle());
                holder.setText(R.id.item_text_rouset,item.getAuthor_name());
                holder.setText(R.id.item_text_time,item.getDate());
                // When the flag is set, the title is drawn in the lighter grey; otherwise it is
                // drawn in the darker text colour.
                if (item.isFlg()){
                    textTitle.setTextColor(Color.parseColor("#FF999999"));
                }else {
                    textTitle.setTextColor(Color.parseColor("#FF333333"));
                }
                break;

            // This case has the same text fields as type 1, plus one thumbnail taken from
            // getThumbnail_pic_s.
            case 4:

                TextView textImgTitle = holder.getView(R.id.item_text_img_title);
                holder.setText(R.id.item_text_img_title, item.getTitle());
                holder.setText(R.id.item_text_img_rouset, item.getAuthor_name());
                holder.setText(R.id.item_text_img_time, item.getDate());
                SimpleDraweeView itemTextImgRight = holder.getView(R.id.item_text_img_right);
                ImageLoader.getInstance().displayThumbnail(mContext, item.getThumbnail_pic_s(), itemTextImgRight);
                if (item.isFlg()){
                    textImgTitle.setTextColor(Color.parseColor("#FF999999"));
                }else {
                    textImgTitle.setTextColor(Color.parseColor("#FF333333"));
                }
                break;

            // This layout sets no title colour from the flag.
            case 2:
                holder.setText(R.id.item_newslist_img1_title,item.getTitle());
                holder.setText(R.id.item_newslist_img1_resout,item.getAuthor_name());
                holder.setText(R.id.item_newslist_img1_gg,item.getDate());
                SimpleDraweeView itemNewslistImg1Img1 = holder.getView(R.id.item_newslist_img1_img1);
                ImageLoader.getInstance().displayThumbnail(mContext, item.getThumbnail_pic_s(), itemNewslistImg1Img1);
                break;
            // Each of the three image views gets its own thumbnail URL: s, then s2, then s3.
            case 3:
                TextView img3Title = holder.getView(R.id.item_newslist_img3_title);
                holder.setText(R.id.item_newslist_img3_title,item.getTitle());
                holder.setText(R.id.item_newslist_img3_resout,item.getAuthor_name());
                holder.setText(R.id.item_newslist_img3_gg,item.getDate());
                ImageLoader imageLoader = ImageLoader.getInstance();
                SimpleDraweeView itemNewslistImg3Img1 = holder.getView(R.id.item_newslist_img3_img1);
                SimpleDraweeView itemNewslistImg3Img2 = holder.getView(R.id.item_newslist_img3_img2);
                SimpleDraweeView itemNewslistImg3Img3 = holder.getView(R.id.item_newslist_img3_img3);
                imageLoader.displayThumbnail(mContext,item.getThumbnail_pic_s(),itemNewslistImg3Img1);
                imageLoader.displayThumbnail(mContext,item.getThumbnail_pic_s2(),itemNewslistImg3Img2);
                imageLoader.displayThumbnail(mContext,item.getThumbnail_pic_s3(),itemNewslistImg3Img3);

                if (item.isFlg()){
                    img3Title.setTextColor(Color.parseColor("#FF999999"));
                }else {
                    img3Title.setTextColor(Color.parseColor("#FF333333"));
                }
                break;
            case 5:

                break;
            // A recycled row may still hold an earlier ad, so the container is checked before this
            // item's ad is attached.
            case 6:
                ViewGroup container = holder.getView(R.id.express_ad_container);
                NativeExpressADView ad = item.getmAdView();
                // Ad view already attached to this container
                if (container.getChildCount() > 0
                        && container.getChildAt(0) == ad) {
                    return;
                }
                // The container holds some other view, so it is emptied first so that only one ad
                // is shown.
                if (container.getChildCount() > 0) {
                    container.removeAllViews();
                }
                // An Android view can have only one parent, and addView throws if the ad is still
                // attached to another row's container.
                if (ad.getParent() != null) {
                    ((ViewGroup) ad.getParent()).removeView(ad);
                }
                container.addView(ad);
                // render is called each time the ad is newly attached, but not when the early
                // return above found it already in place.
                ad.render();
                break;

        }


    }
}
