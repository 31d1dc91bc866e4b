/*
 * Connects ExcelFragment's annotated fields and click handler to the views of an inflated layout.
 * The constructor finds the edit text, the cancel view and the RecyclerView by id, assigns them to
 * the fragment, and routes cancel clicks to cancelFilter. unbind reverses this by nulling the
 * fields and removing the listener.
 */
package com.draderix.scanner.ui.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.scanner.R;

public class ExcelFragment_ViewBinding implements Unbinder {
  private ExcelFragment target;

  private View cancelView;

  @UiThread
  public ExcelFragment_ViewBinding(final ExcelFragment target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_fragment_history, "field 'editText'", EditText.class);
    // Looked up once as a plain View, so the same instance becomes the cast tvCancel field and the
    // click target kept in cancelView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_fragment_cancel, "field 'tvCancel' and method 'cancelFilter'");
    target.tvCancel = Utils.castView(view, R.id.tv_fragment_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so rapid taps
    // call cancelFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancelFilter();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_fragment_history, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcelFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.tvCancel = null;
    target.rvList = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
