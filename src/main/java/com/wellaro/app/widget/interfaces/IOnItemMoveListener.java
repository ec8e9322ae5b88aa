package com.wellaro.app.widget.interfaces;

public interface IOnItemMoveListener {
    void onItemMove(final int p0, final int p1);
}
