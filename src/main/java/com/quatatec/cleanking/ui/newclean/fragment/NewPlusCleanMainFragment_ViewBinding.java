/*
 * Fills the view fields of NewPlusCleanMainFragment from its layout and wires one clickable view
 * to nowClean. The constructor writes each required view, cast to its declared type, straight into
 * a field of the fragment. It then attaches a debounced click listener to the
 * view_lottie_top_center view and keeps that view locally. unbind reverses both steps: it nulls
 * every field it filled on the fragment and removes the listener, and a second call throws.
 */
package com.quatatec.cleanking.ui.newclean.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.newclean.view.ObservableScrollView;
import com.quatatec.cleanking.ui.securitycenter.view.HomeFunctionGridView;
import com.quatatec.cleanking.ui.view.CardViewTwo;
import com.quatatec.cleanking.ui.view.DeviceInfoViewCardOne;
import com.quatatec.cleanking.ui.view.HomeHeadCardView;
import com.quatatec.cleanking.ui.view.HomeToolTableView;
import com.quatatec.cleanking.widget.CommonTitleLayout;
import com.quatatec.cleanking.widget.LuckBubbleView;
import com.quatatec.cleanking.widget.OneKeyCircleBtnView;

public class NewPlusCleanMainFragment_ViewBinding implements Unbinder {
  private NewPlusCleanMainFragment target;

  /**
   * Only the clickable view is kept here. The other views live on the fragment itself, so unbind
   * reaches them through target.
   */
  private View view7f090ad2;

  @UiThread
  public NewPlusCleanMainFragment_ViewBinding(final NewPlusCleanMainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the found view is not of the given class. A layout change that drops or retypes any of these
    // views therefore fails during binding.
    target.view_lottie_top = Utils.findRequiredViewAsType(source, R.id.view_lottie_top, "field 'view_lottie_top'", OneKeyCircleBtnView.class);
    target.rtBottom = Utils.findRequiredViewAsType(source, R.id.rtbotm, "field 'rtBottom'", LuckBubbleView.class);
    // This id, like those for commonTitleLayout and tvTitle, comes from another module's R class.
    // It must still resolve to a view inside this fragment's layout, or binding throws.
    target.functionGridView = Utils.findRequiredViewAsType(source, com.pelvivel.browser.engine.R.id.function_gridView, "field 'functionGridView'", HomeFunctionGridView.class);
    target.homeToolTableView = Utils.findRequiredViewAsType(source, R.id.home_tool_table, "field 'homeToolTableView'", HomeToolTableView.class);
    target.layoutCleanTop = Utils.findRequiredViewAsType(source, R.id.layout_clean_top, "field 'layoutCleanTop'", RelativeLayout.class);
    target.tvWithDraw = Utils.findRequiredViewAsType(source, R.id.tv_withDraw, "field 'tvWithDraw'", TextView.class);
    target.tvCoinNum = Utils.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'tvCoinNum'", TextView.class);
    target.imageHomeCoin = Utils.findRequiredViewAsType(source, R.id.image_home_coin, "field 'imageHomeCoin'", ImageView.class);
    target.imageHomeMedal = Utils.findRequiredViewAsType(source, R.id.image_home_medal, "field 'imageHomeMedal'", ImageView.class);
    target.commonTitleLayout = Utils.findRequiredViewAsType(source, com.pelvivel.browser.engine.R.id.commonTitleLayout, "field 'commonTitleLayout'", CommonTitleLayout.class);
    target.adLayoutOne = Utils.findRequiredViewAsType(source, R.id.ad_one, "field 'adLayoutOne'", FrameLayout.class);
    target.adLayoutTwo = Utils.findRequiredViewAsType(source, R.id.ad_two, "field 'adLayoutTwo'", FrameLayout.class);
    target.adLayoutThree = Utils.findRequiredViewAsType(source, R.id.ad_three, "field 'adLayoutThree'", FrameLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.layout_scroll, "field 'mScrollView'", ObservableScrollView.class);
    target.homeHeadView = Utils.findRequiredViewAsType(source, R.id.homeHeadView, "field 'homeHeadView'", HomeHeadCardView.class);
    target.cardAllKillVirus = Utils.findRequiredViewAsType(source, R.id.card_all_kill_virus, "field 'cardAllKillVirus'", CardViewTwo.class);
    target.cardSoftDetection = Utils.findRequiredViewAsType(source, R.id.card_soft_detection, "field 'cardSoftDetection'", CardViewTwo.class);
    target.cardVirusWarehouseUpdate = Utils.findRequiredViewAsType(source, R.id.card_virus_warehouse_update, "field 'cardVirusWarehouseUpdate'", CardViewTwo.class);
    target.deviceInfoCard = Utils.findRequiredViewAsType(source, R.id.device_info_card, "field 'deviceInfoCard'", DeviceInfoViewCardOne.class);
    target.bxmContainer = Utils.findRequiredViewAsType(source, R.id.bxm_container_2, "field 'bxmContainer'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.comm.jksdk.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The untyped lookup is enough here because the view is needed only for its click listener,
    // not as a fragment field.
    view = Utils.findRequiredView(source, R.id.view_lottie_top_center, "method 'nowClean'");
    view7f090ad2 = view;
    // The listener captures the final target parameter, so it keeps calling nowClean on the
    // fragment until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nowClean(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field into a local lets the method clear this.target first, marking the binding
    // released, and still null the fragment's view fields afterwards.
    NewPlusCleanMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, fragment code that reads any of these fields sees null. The fragment no longer
    // holds views from the released layout.
    target.view_lottie_top = null;
    target.rtBottom = null;
    target.functionGridView = null;
    target.homeToolTableView = null;
    target.layoutCleanTop = null;
    target.tvWithDraw = null;
    target.tvCoinNum = null;
    target.imageHomeCoin = null;
    target.imageHomeMedal = null;
    target.commonTitleLayout = null;
    target.adLayoutOne = null;
    target.adLayoutTwo = null;
    target.adLayoutThree = null;
    target.mScrollView = null;
    target.homeHeadView = null;
    target.cardAllKillVirus = null;
    target.cardSoftDetection = null;
    target.cardVirusWarehouseUpdate = null;
    target.deviceInfoCard = null;
    target.bxmContainer = null;
    target.tvTitle = null;

    // The stored view is the only path to the listener. Left in place, the listener would keep the
    // fragment referenced from the view.
    view7f090ad2.setOnClickListener(null);
    view7f090ad2 = null;
  }
}
