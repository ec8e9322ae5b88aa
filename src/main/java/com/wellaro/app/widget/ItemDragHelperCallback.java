/*
 * Tells ItemTouchHelper which rows may move, and forwards moves and drag start and end to the
 * adapter and the holders. getMovementFlags allows dragging in four directions, and no swipe, only
 * for IOnDragVHListener holders. onMove passes the two adapter positions to the adapter.
 * onSelectedChanged and clearView bracket each drag with onDragStart and onDragEnd.
 */
package com.wellaro.app.widget;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.wellaro.app.widget.interfaces.IOnDragVHListener;
import com.wellaro.app.widget.interfaces.IOnItemMoveListener;

/**
 * Drag-to-reorder for the holders that implement IOnDragVHListener; the adapter, an
 * IOnItemMoveListener, moves the items. Drags are started by the adapter, not by long press.
 */
public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Holders without the interface get 0, so ItemTouchHelper never picks them up.
        int dragFlags = viewHolder instanceof IOnDragVHListener
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
        // Swipe flags are 0, so onSwiped is never called.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Items only swap places with other draggable items.
        if (!(target instanceof IOnDragVHListener)) {
            return false;
        }
        ((IOnItemMoveListener) recyclerView.getAdapter()).onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // With swipe off, any non-idle state is a drag. In the idle state viewHolder is null, and
        // the instanceof test is false for it.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof IOnDragVHListener) {
            ((IOnDragVHListener) viewHolder).onDragStart();
        }
        // super still runs so ItemTouchHelper's default selection handling takes place.
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // clearView runs once the dropped row has settled, ending each drag started in
        // onSelectedChanged.
        if (viewHolder instanceof IOnDragVHListener) {
            ((IOnDragVHListener) viewHolder).onDragEnd();
        }
        super.clearView(recyclerView, viewHolder);
    }
}
