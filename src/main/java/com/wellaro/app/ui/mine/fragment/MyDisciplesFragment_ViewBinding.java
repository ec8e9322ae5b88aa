/*
 * Binds the four view fields of MyDisciplesFragment by id in the constructor and nulls them again
 * in unbind. No click listeners are attached.
 */
package com.wellaro.app.ui.mine.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaro.app.R;

public class MyDisciplesFragment_ViewBinding implements Unbinder {
    private MyDisciplesFragment target;

    /**
     * If an id is missing or the view has another type, the lookup throws, and the quoted text in
     * the message names the field.
     */
    public MyDisciplesFragment_ViewBinding(MyDisciplesFragment target, View source) {
        this.target = target;

        target.todayJinBi = Utils.findRequiredViewAsType(source, R.id.today_jin_bi, "field 'todayJinBi'", TextView.class);
        target.leiJinBi = Utils.findRequiredViewAsType(source, R.id.lei_jin_bi, "field 'leiJinBi'", TextView.class);
        target.myTuCount = Utils.findRequiredViewAsType(source, R.id.my_tu_count, "field 'myTuCount'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyDisciplesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind throws IllegalStateException at
        // the guard above.
        this.target = null;

        target.todayJinBi = null;
        target.leiJinBi = null;
        target.myTuCount = null;
        target.recyclerView = null;
    }
}
