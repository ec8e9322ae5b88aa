/*
 * Callback pair fired when a drag starts and when it ends.
 */
package com.wellaro.app.widget.interfaces;

public interface IOnDragVHListener {
    void onDragStart();
    
    void onDragEnd();
}
