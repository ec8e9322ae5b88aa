/*
 * Binds PhoneRaisingActivity's views and routes taps on both the withdrawal button and the back
 * view to onViewClicked(View). It passes the tapped view so the activity can switch on its id.
 * unbind clears the fields and both listeners, and can succeed only once.
 */
package com.wellaro.app.ui.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaro.app.R;
import com.wellaro.app.widget.EditTextWithDelete;

public class PhoneRaisingActivity_ViewBinding implements Unbinder {
  private PhoneRaisingActivity target;

  private View phoneRaisingBtnView;

  private View titleBackView;

  public PhoneRaisingActivity_ViewBinding(final PhoneRaisingActivity target, View source) {
    this.target = target;

    View view;
    target.titleTvc = Utils.findRequiredViewAsType(source, R.id.title_tvc, "field 'titleTvc'", TextView.class);
    target.phoneRaisingMoney = Utils.findRequiredViewAsType(source, R.id.phone_raising_money, "field 'phoneRaisingMoney'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditTextWithDelete.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The button is both a field and a click source, so it is found once as a plain View and then
    // cast to Button for the field; castView throws if it is not a Button.
    view = Utils.findRequiredView(source, R.id.phone_raising_btn, "field 'phoneRaisingBtn' and method 'onViewClicked'");
    target.phoneRaisingBtn = Utils.castView(view, R.id.phone_raising_btn, "field 'phoneRaisingBtn'", Button.class);
    phoneRaisingBtnView = view;
    // Both listeners pass v, the tapped view, which is what onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tvl_l, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneRaisingActivity target = this.target;
    // Throws on a second call, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTvc = null;
    target.phoneRaisingMoney = null;
    target.editPhone = null;
    target.recyclerView = null;
    target.phoneRaisingBtn = null;

    // Both click listeners are removed, so neither view keeps a reference to the activity after
    // unbind.
    phoneRaisingBtnView.setOnClickListener(null);
    phoneRaisingBtnView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
