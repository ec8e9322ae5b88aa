// Replaces MZBannerView's MZHolderCreator (com.zhouwei.mzbanner): gives a new holder per page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
