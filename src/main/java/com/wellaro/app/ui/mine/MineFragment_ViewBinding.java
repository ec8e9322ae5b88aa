/*
 * Connects a MineFragment's layout to the fragment and undoes that connection later. The
 * constructor looks up views by id in the fragment's root view, fills fifteen view fields on the
 * fragment and attaches click listeners to sixteen views. Every listener forwards to the
 * fragment's single onViewClicked, which tells clicks apart by view id. The binding keeps its own
 * reference to each clickable view so that unbind, called once when the fragment's view goes away,
 * can detach every listener and clear every field.
 */
package com.wellaro.app.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wellaro.app.R;
import com.zhouwei.mzbanner.MZBannerView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and a second unbind detects that null.
   */
  private MineFragment target;

  /**
   * The private View fields hold every view that received a listener, including layout rows with
   * no matching fragment field, so unbind can remove those listeners later.
   */
  private View mineMessageView;

  private View mineSeetingIconView;

  private View mineAutorView;

  private View mineNameView;

  private View mineTixianView;

  private View mineShouzView;

  private View mineAddFireadView;

  private View mineTudView;

  private View mineBiLayoutView;

  private View mineMoneyLayoutView;

  private View mineShourLayoutView;

  private View mineQeustionView;

  private View mineAdviceView;

  private View mineScView;

  private View mineSeetingView;

  private View mineAboutView;

  /**
   * source is the root of the inflated layout. Each required lookup throws an exception whose
   * message includes the quoted description if the id is missing, so a layout without one of these
   * ids fails here, at bind time, rather than on a later click.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. It is used for views that
    // only need a field and no listener.
    target.mineCode = Utils.findRequiredViewAsType(source, R.id.mine_code, "field 'mineCode'", TextView.class);
    // Clickable views with a field take four steps: find the view as a plain View, cast it for the
    // field, keep the raw view for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.mine_message, "field 'mineMessage' and method 'onViewClicked'");
    target.mineMessage = Utils.castView(view, R.id.mine_message, "field 'mineMessage'", ImageView.class);
    mineMessageView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread has
    // run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view itself is passed on, so the fragment can switch on v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_seeting_icon, "field 'mineSeetingIcon' and method 'onViewClicked'");
    target.mineSeetingIcon = Utils.castView(view, R.id.mine_seeting_icon, "field 'mineSeetingIcon'", ImageView.class);
    mineSeetingIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_autor, "field 'mineAutor' and method 'onViewClicked'");
    target.mineAutor = Utils.castView(view, R.id.mine_autor, "field 'mineAutor'", SimpleDraweeView.class);
    mineAutorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_name, "field 'mineName' and method 'onViewClicked'");
    target.mineName = Utils.castView(view, R.id.mine_name, "field 'mineName'", TextView.class);
    mineNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three value texts are display-only and get no listener.
    target.mineBi = Utils.findRequiredViewAsType(source, R.id.mine_bi, "field 'mineBi'", TextView.class);
    target.mineMoney = Utils.findRequiredViewAsType(source, R.id.mine_money, "field 'mineMoney'", TextView.class);
    target.mineShour = Utils.findRequiredViewAsType(source, R.id.mine_shour, "field 'mineShour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_tixian, "field 'mineTixian' and method 'onViewClicked'");
    target.mineTixian = Utils.castView(view, R.id.mine_tixian, "field 'mineTixian'", TextView.class);
    mineTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_shouz, "field 'mineShouz' and method 'onViewClicked'");
    target.mineShouz = Utils.castView(view, R.id.mine_shouz, "field 'mineShouz'", TextView.class);
    mineShouzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_add_firead, "field 'mineAddFiread' and method 'onViewClicked'");
    target.mineAddFiread = Utils.castView(view, R.id.mine_add_firead, "field 'mineAddFiread'", TextView.class);
    mineAddFireadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tud, "field 'mineTud' and method 'onViewClicked'");
    target.mineTud = Utils.castView(view, R.id.mine_tud, "field 'mineTud'", TextView.class);
    mineTudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The banner and both recycler views are bound as fields only. Their contents and clicks are
    // handled by the fragment.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.activeRecycler = Utils.findRequiredViewAsType(source, R.id.mine_active_recycler, "field 'activeRecycler'", RecyclerView.class);
    target.taskRecycler = Utils.findRequiredViewAsType(source, R.id.mine_task_recycler, "field 'taskRecycler'", RecyclerView.class);
    // These layout rows have no fragment field, so only the raw view is kept, for unbind. The
    // description therefore mentions only the method.
    view = Utils.findRequiredView(source, R.id.mine_bi_layout, "method 'onViewClicked'");
    mineBiLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_money_layout, "method 'onViewClicked'");
    mineMoneyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_shour_layout, "method 'onViewClicked'");
    mineShourLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_qeustion, "method 'onViewClicked'");
    mineQeustionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_advice, "method 'onViewClicked'");
    mineAdviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_sc, "method 'onViewClicked'");
    mineScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_seeting, "method 'onViewClicked'");
    mineSeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_about, "method 'onViewClicked'");
    mineAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the fragment's fields first, then detaches each listener and drops the binding's own
   * view references.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Unbinding twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old views be collected while the fragment object
    // itself lives on.
    target.mineCode = null;
    target.mineMessage = null;
    target.mineSeetingIcon = null;
    target.mineAutor = null;
    target.mineName = null;
    target.mineBi = null;
    target.mineMoney = null;
    target.mineShour = null;
    target.mineTixian = null;
    target.mineShouz = null;
    target.mineAddFiread = null;
    target.mineTud = null;
    target.banner = null;
    target.activeRecycler = null;
    target.taskRecycler = null;

    // Each anonymous listener holds the fragment. Removing the listeners means the views no longer
    // reference it.
    mineMessageView.setOnClickListener(null);
    mineMessageView = null;
    mineSeetingIconView.setOnClickListener(null);
    mineSeetingIconView = null;
    mineAutorView.setOnClickListener(null);
    mineAutorView = null;
    mineNameView.setOnClickListener(null);
    mineNameView = null;
    mineTixianView.setOnClickListener(null);
    mineTixianView = null;
    mineShouzView.setOnClickListener(null);
    mineShouzView = null;
    mineAddFireadView.setOnClickListener(null);
    mineAddFireadView = null;
    mineTudView.setOnClickListener(null);
    mineTudView = null;
    mineBiLayoutView.setOnClickListener(null);
    mineBiLayoutView = null;
    mineMoneyLayoutView.setOnClickListener(null);
    mineMoneyLayoutView = null;
    mineShourLayoutView.setOnClickListener(null);
    mineShourLayoutView = null;
    mineQeustionView.setOnClickListener(null);
    mineQeustionView = null;
    mineAdviceView.setOnClickListener(null);
    mineAdviceView = null;
    mineScView.setOnClickListener(null);
    mineScView = null;
    mineSeetingView.setOnClickListener(null);
    mineSeetingView = null;
    mineAboutView.setOnClickListener(null);
    mineAboutView = null;
  }
}
