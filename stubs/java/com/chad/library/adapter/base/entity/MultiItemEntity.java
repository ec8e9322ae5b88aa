// Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity: an item that names its row type; written for this app.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    /** The row type; BaseMultiItemQuickAdapter picks the layout registered for it. */
    int getItemType();
}
