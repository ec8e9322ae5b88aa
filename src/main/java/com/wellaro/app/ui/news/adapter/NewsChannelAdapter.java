/*
 * Maps adapter positions onto two lists, with headers at 0 and at myChannels.size() + 1. Every
 * index for my channels therefore subtracts 1, and every index for the others subtracts size + 2.
 * Taps move a DataBean between the lists before notifying the move, and drags reorder myChannels
 * through onItemMove. isEditMode is shared by the header button, the taps and binding: setEditMode
 * pushes it to visible cells, and onBindViewHolder applies it to cells bound later.
 */
package com.wellaro.app.ui.news.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellaro.app.R;
import com.wellaro.app.ui.news.bean.NewsTitleBean;
import com.wellaro.app.widget.interfaces.IOnDragVHListener;
import com.wellaro.app.widget.interfaces.IOnItemMoveListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Channel grid: a header, my channels, a header, the other channels. While editing, a tap on one
 * of my channels moves it to the others; a tap on another channel adds it to mine; a long press
 * on one of mine drags it. Leaving edit mode through the header's button reports the finish.
 */
public class NewsChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IOnItemMoveListener {
    /**
     * HeaderViewHolder serves both header types, while MyViewHolder and OtherViewHolder share one
     * cell layout.
     */
    private static final int TYPE_MY_HEADER = 0;
    private static final int TYPE_MY = 1;
    private static final int TYPE_OTHER_HEADER = 2;
    private static final int TYPE_OTHER = 3;

    private final LayoutInflater inflater;
    private final ItemTouchHelper itemTouchHelper;
    /**
     * These are the caller's own lists when given, not copies, so every move here changes them in
     * place.
     */
    private final List<NewsTitleBean.DataBean> myChannels;
    private final List<NewsTitleBean.DataBean> otherChannels;
    /**
     * Set on attach and read only by setEditMode; it is null before then.
     */
    private RecyclerView recyclerView;
    private boolean isEditMode;
    private OnFinishClickLitener onFinishClickListener;

    public NewsChannelAdapter(Context context, ItemTouchHelper helper, List<NewsTitleBean.DataBean> myChannels,
                              List<NewsTitleBean.DataBean> otherChannels) {
        this.inflater = LayoutInflater.from(context);
        this.itemTouchHelper = helper;
        // Either list may be missing when the titles had not loaded.
        this.myChannels = myChannels != null ? myChannels : new ArrayList<NewsTitleBean.DataBean>();
        this.otherChannels = otherChannels != null ? otherChannels : new ArrayList<NewsTitleBean.DataBean>();
    }

    public List<NewsTitleBean.DataBean> getMyChannels() {
        return myChannels;
    }

    public List<NewsTitleBean.DataBean> getOtherChannels() {
        return otherChannels;
    }

    public void setOnFinishClickListener(OnFinishClickLitener listener) {
        this.onFinishClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 of mine and 2 others: 0 is a header, 1–3 are mine, 4 is the other header
        // and 5–6 are the others.
        if (position == 0) {
            return TYPE_MY_HEADER;
        }
        if (position <= myChannels.size()) {
            return TYPE_MY;
        }
        return position == myChannels.size() + 1 ? TYPE_OTHER_HEADER : TYPE_OTHER;
    }

    @Override
    public int getItemCount() {
        // The two headers are always counted, so with both lists empty the grid still shows both
        // of them.
        return myChannels.size() + otherChannels.size() + 2;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MY_HEADER || viewType == TYPE_OTHER_HEADER) {
            final HeaderViewHolder holder = new HeaderViewHolder(inflater.inflate(R.layout.item_channel_header, parent, false));
            // Both headers get this listener, but only the one at position 0 shows the button at
            // bind time. Each tap flips edit mode, and only the switch back out of editing reports
            // onFinishClick.
            holder.tvBtnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setEditMode(!isEditMode);
                    if (!isEditMode && onFinishClickListener != null) {
                        onFinishClickListener.onFinishClick();
                    }
                }
            });
            return holder;
        }
        final View view = inflater.inflate(R.layout.item_channel, parent, false);
        if (viewType == TYPE_OTHER) {
            final OtherViewHolder holder = new OtherViewHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    // getAdapterPosition gives NO_POSITION while the holder is being removed or a
                    // layout is pending; acting then would compute a wrong index.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Works in or out of edit mode. Example with 3 mine and 2 others, tap at 6:
                    // index 6 − 3 − 2 = 1 is removed from the others and appended to mine. Mine
                    // grows to 4, and the cell moves to position 4, the new last of mine.
                    myChannels.add(otherChannels.remove(position - myChannels.size() - 2));
                    // Turned on before the notify, so the rebound cell shows its edit icon.
                    setEditMode(true);
                    moveItem(position, myChannels.size());
                }
            });
            return holder;
        }
        final MyViewHolder holder = new MyViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // Outside edit mode, a tap on one of my channels does nothing.
                if (!isEditMode || position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Example with 3 mine, tap at 2: index 1 goes to the head of the others and mine
                // shrinks to 2. The other header is now at 3, so the cell moves to 4.
                otherChannels.add(0, myChannels.remove(position - 1));
                moveItem(position, myChannels.size() + 2);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setEditMode(true);
                itemTouchHelper.startDrag(holder);
                // Returning true consumes the long press, so no click follows the drag start.
                return true;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder header = (HeaderViewHolder) holder;
            // Only position 0 is my header; it alone shows the button, whose label follows
            // isEditMode.
            boolean mine = position == 0;
            header.tvTitle.setText(mine ? "我的频道" : "频道推荐");
            header.tvBtnEdit.setVisibility(mine ? View.VISIBLE : View.GONE);
            header.tvBtnEdit.setText(isEditMode ? "完成" : "编辑");
        } else if (holder instanceof MyViewHolder) {
            MyViewHolder my = (MyViewHolder) holder;
            my.tvChannel.setText(myChannels.get(position - 1).getTitle());
            my.imgEdit.setVisibility(isEditMode ? View.VISIBLE : View.INVISIBLE);
        } else {
            OtherViewHolder other = (OtherViewHolder) holder;
            // Same offset as the click handler: minus the size of mine and the two headers.
            other.tvChannel.setText(otherChannels.get(position - myChannels.size() - 2).getTitle());
            // Cells in the other list never show the edit icon.
            other.imgEdit.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Expects both positions inside my channels, since minus one turns each into a myChannels
        // index. For example, a move from 3 to 1 takes index 2 to index 0. The list changes before
        // the notify, so later binds read the new order.
        myChannels.add(toPosition - 1, myChannels.remove(fromPosition - 1));
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * A channel that changed sides also changes its view type, so it is rebound after the move.
     */
    private void moveItem(int fromPosition, int toPosition) {
        // The move gives the animation, and the change at the target rebinds the cell with the
        // view type and listeners of its new side.
        notifyItemMoved(fromPosition, toPosition);
        notifyItemChanged(toPosition);
    }

    /**
     * Updates the shown cells in place, so a drag that starts with edit mode keeps its holder.
     */
    private void setEditMode(boolean editMode) {
        isEditMode = editMode;
        // Before attach only the flag changes; cells bound later read it in onBindViewHolder.
        if (recyclerView == null) {
            return;
        }
        // Only attached children are touched; cells off screen pick up the flag when they are next
        // bound.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (holder instanceof MyViewHolder) {
                ((MyViewHolder) holder).imgEdit.setVisibility(editMode ? View.VISIBLE : View.INVISIBLE);
            } else if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).tvBtnEdit.setText(editMode ? "完成" : "编辑");
            }
        }
    }

    public interface OnFinishClickLitener {
        void onFinishClick();
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvBtnEdit;

        HeaderViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_channel_title);
            tvBtnEdit = itemView.findViewById(R.id.tv_btn_edit);
        }
    }

    static class OtherViewHolder extends RecyclerView.ViewHolder {
        final TextView tvChannel;
        final ImageView imgEdit;

        OtherViewHolder(View itemView) {
            super(itemView);
            tvChannel = itemView.findViewById(R.id.tv_channel);
            imgEdit = itemView.findViewById(R.id.img_edit);
        }
    }

    /**
     * One of my channels; it grows while dragged.
     */
    static class MyViewHolder extends OtherViewHolder implements IOnDragVHListener {
        /**
         * Reuses the views found by OtherViewHolder and adds the drag callbacks.
         */
        MyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onDragStart() {
            // The cell is enlarged by 10% while it is dragged.
            itemView.setScaleX(1.1f);
            itemView.setScaleY(1.1f);
        }

        @Override
        public void onDragEnd() {
            // Resets to normal size, so a reused holder does not stay enlarged.
            itemView.setScaleX(1f);
            itemView.setScaleY(1f);
        }
    }
}
