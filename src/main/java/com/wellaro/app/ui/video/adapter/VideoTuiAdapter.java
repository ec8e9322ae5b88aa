/*
 * Fills a recommendation list that mixes image-and-text rows (type 1) and ad rows (type 2). A type
 * 1 row gets a title, an author name and a thumbnail, and unlike VideoListAdapter it registers no
 * child-click targets. A type 2 row goes through the same steps as in VideoListAdapter: the item's
 * ad view is detached from any old parent, placed as the only child of the row's container and
 * rendered, unless it is already there.
 */
package com.wellaro.app.ui.video.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaro.app.R;
import com.wellaro.app.ui.video.bean.VideoListBean;
import com.wellaro.app.utils.ImageLoader;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

public class VideoTuiAdapter extends BaseMultiItemQuickAdapter<VideoListBean,BaseViewHolder> {

    public VideoTuiAdapter(List data) {
        super(data);
        addItemType(1, R.layout.item_newslist_type_text_img);//图文类型
        addItemType(2, R.layout.item_express_ad);//广告类型
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean item) {
        bindTuiItem(helper,item);
    }

    /**
     * 推荐item
     */
    protected void bindTuiItem(BaseViewHolder helper,VideoListBean item){
        switch (item.getItemType()){
            case 1:{

                helper.setText(R.id.item_text_img_title,item.getTitle());
                helper.setText(R.id.item_text_img_rouset,item.getAuthor_name());
                // Uses ImageLoader's displayThumbnail, where the video list uses displayImage.
                ImageLoader.getInstance().displayThumbnail(mContext,item.getImage(), helper.getView(R.id.item_text_img_right));
                break;
            }
            case 2:{
                //广告
                ViewGroup container = helper.getView(R.id.express_ad_container);
                NativeExpressADView adView = item.getmAdView();
                // The same ad is already in this container, so there is nothing to attach or
                // render.
                if (container.getChildCount() > 0 && container.getChildAt(0) == adView) {
                    break;
                }
                if (container.getChildCount() > 0) {
                    container.removeAllViews();
                }
                // ADView每次使用前都需要removeFromParent，否则可能会出现IllegalStateException，
                if (adView.getParent() != null) {
                    ((ViewGroup)adView.getParent()).removeView(adView);
                }
                container.addView(adView);
                adView.render();
                break;
            }
            // Any other item type is left showing whatever its layout already holds.
            default:
                break;
        }
    }
}
