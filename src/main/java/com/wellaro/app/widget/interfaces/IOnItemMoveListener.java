/*
 * Callback that receives the old and new positions of a moved item.
 */
package com.wellaro.app.widget.interfaces;

public interface IOnItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);
}
