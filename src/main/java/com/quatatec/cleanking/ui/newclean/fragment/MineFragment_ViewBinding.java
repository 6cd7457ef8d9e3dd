/*
 * Connects eleven views of the MineFragment layout to the fragment's single onViewClicked handler,
 * and later detaches them. The constructor looks up each required view in source, keeps it in its
 * own field and gives it a debounced listener. That listener passes the clicked View to
 * target.onViewClicked, so the fragment tells the views apart by the View it receives. unbind
 * drops the fragment reference and every stored view, and a second call throws.
 */
package com.quatatec.cleanking.ui.newclean.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatec.cleanking.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Serves as the bound flag for unbind. The listeners do not read this field; they reach the
   * fragment through the constructor's final parameter.
   */
  private MineFragment target;

  /**
   * Each view field keeps its looked-up view only so unbind can remove the listener that view was
   * given.
   */
  private View view7f090751;

  private View view7f090225;

  private View view7f0906a3;

  private View view7f0905bc;

  private View view7f0900c3;

  private View view7f090794;

  private View view7f090365;

  private View view7f090b0c;

  private View view7f090aed;

  private View view7f0906ef;

  private View view7f090325;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when source has no view with this id, with the
    // description string in its message. A layout missing any of these eleven views therefore
    // fails at bind time rather than on a click.
    view = Utils.findRequiredView(source, R.id.setting_ll, "method 'onViewClicked'");
    view7f090751 = view;
    // The debouncing listener ignores a click that arrives before an earlier debounced click has
    // been reset on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_img_iv, "method 'onViewClicked'");
    view7f090225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_num_tv, "method 'onViewClicked'");
    view7f0906a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_invite_friend, "method 'onViewClicked'");
    view7f0905bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.body_data_ll, "method 'onViewClicked'");
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.step_record_ll, "method 'onViewClicked'");
    view7f090794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_ll, "method 'onViewClicked'");
    view7f090365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawal_ll, "method 'onViewClicked'");
    view7f090b0c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_ll, "method 'onViewClicked'");
    view7f090aed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_card_award, "method 'onViewClicked'");
    view7f0906ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_medal_btn, "method 'onViewClicked'");
    view7f090325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The first call nulls target, so a later call stops here before touching the view fields.
    // Those fields are null by then and would otherwise throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target = null;

    // The anonymous listener holds the fragment, so leaving it on the view would keep the fragment
    // reachable from the view after unbind.
    view7f090751.setOnClickListener(null);
    view7f090751 = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
    view7f0906a3.setOnClickListener(null);
    view7f0906a3 = null;
    view7f0905bc.setOnClickListener(null);
    view7f0905bc = null;
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f090794.setOnClickListener(null);
    view7f090794 = null;
    view7f090365.setOnClickListener(null);
    view7f090365 = null;
    view7f090b0c.setOnClickListener(null);
    view7f090b0c = null;
    view7f090aed.setOnClickListener(null);
    view7f090aed = null;
    view7f0906ef.setOnClickListener(null);
    view7f0906ef = null;
    view7f090325.setOnClickListener(null);
    view7f090325 = null;
  }
}
