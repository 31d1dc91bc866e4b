/*
 * Connects MineFragment to its layout. The constructor finds each required view in source, fills
 * five fragment fields and attaches debounced click listeners that forward to six fragment
 * methods, keeping every clicked view in its own field. unbind undoes all of this and works only
 * once per binding.
 */
package com.draderix.scanner.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.scanner.R;
import com.draderix.scanner.widget.ImageViewPlus;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Clicked views are kept apart from the fragment's fields so unbind can detach listeners even
   * from views the fragment never stores.
   */
  private View llRecommendView;

  private View usernameView;

  private View headLogoView;

  private View contactQrcodeView;

  private View privateWebView;

  private View userWebView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description when the id is missing from source, so a
    // layout lacking any of these ids fails here rather than at first use.
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_mine_login, "field 'llLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_recommend, "field 'llRecommend' and method 'showQuestion'");
    target.llRecommend = Utils.castView(view, R.id.ll_mine_recommend, "field 'llRecommend'", LinearLayout.class);
    llRecommendView = view;
    // The listener captures target, which keeps the fragment reachable from the view until unbind
    // runs; debouncing drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showQuestion();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_mine_username, "field 'tvUsername' and method 'enterLogin1'");
    target.tvUsername = Utils.castView(view, R.id.tv_fragment_mine_username, "field 'tvUsername'", TextView.class);
    usernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterLogin1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plus_fragment_mine_head_logo, "field 'ivHeadLogo' and method 'enterLogin'");
    target.ivHeadLogo = Utils.castView(view, R.id.iv_plus_fragment_mine_head_logo, "field 'ivHeadLogo'", ImageViewPlus.class);
    headLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterLogin();
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_fragment_mine_version, "field 'tvVersion'", TextView.class);
    // The next three views get only a click handler and no fragment field, so the fragment cannot
    // reach them directly.
    view = Utils.findRequiredView(source, R.id.ll_mine_contact_qrcode, "method 'showContact'");
    contactQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_private_web, "method 'enterInformation'");
    privateWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterInformation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_user_web, "method 'enterRecommend'");
    userWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterRecommend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that any later unbind call fails at the check above.
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without holding on to them.
    target.llLogin = null;
    target.llRecommend = null;
    target.tvUsername = null;
    target.ivHeadLogo = null;
    target.tvVersion = null;

    // Removing the listeners drops the views' references to the fragment, which the anonymous
    // listeners hold through target.
    llRecommendView.setOnClickListener(null);
    llRecommendView = null;
    usernameView.setOnClickListener(null);
    usernameView = null;
    headLogoView.setOnClickListener(null);
    headLogoView = null;
    contactQrcodeView.setOnClickListener(null);
    contactQrcodeView = null;
    privateWebView.setOnClickListener(null);
    privateWebView = null;
    userWebView.setOnClickListener(null);
    userWebView = null;
  }
}
