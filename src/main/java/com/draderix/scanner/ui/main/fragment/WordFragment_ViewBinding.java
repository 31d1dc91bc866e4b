/*
 * Binds WordFragment's RecyclerView field and routes clicks on four views to drawLeftLayout,
 * clickCamera, clickHistory and clickPhoto through debounced listeners. Each clicked view is
 * stored so unbind can detach its listener. unbind clears the field and the listeners and throws
 * if called again.
 */
package com.draderix.scanner.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.scanner.R;

public class WordFragment_ViewBinding implements Unbinder {
  private WordFragment target;

  private View settingView;

  private View cameraView;

  private View historyView;

  private View photoView;

  @UiThread
  public WordFragment_ViewBinding(final WordFragment target, View source) {
    this.target = target;

    View view;
    // A layout lacking any of these five ids makes construction throw, naming the missing field or
    // method from the description string.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_fragment_home, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_home_setting, "method 'drawLeftLayout'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.drawLeftLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_camera, "method 'clickCamera'");
    cameraView = view;
    // Debouncing drops a rapid second tap, so clickCamera starts GeneralActivity once rather than
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_more2, "method 'clickHistory'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_photo, "method 'clickPhoto'");
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPhoto();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so that a repeated call fails fast at the check above.
    this.target = null;

    target.rvList = null;

    // Detaching the listeners breaks the views' references to the fragment, which the anonymous
    // listeners hold through target.
    settingView.setOnClickListener(null);
    settingView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    photoView.setOnClickListener(null);
    photoView = null;
  }
}
