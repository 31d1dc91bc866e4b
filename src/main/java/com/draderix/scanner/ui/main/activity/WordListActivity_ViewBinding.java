/*
 * Binds WordListActivity's RecyclerView by id and routes taps on the upload button and back icon
 * to onViewClicked and back. The click views are held in fields so unbind can remove their
 * listeners after nulling rvFile, and a second unbind throws.
 */
package com.draderix.scanner.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.scanner.R;

public class WordListActivity_ViewBinding implements Unbinder {
  private WordListActivity target;

  private View btnUploadView;

  private View ivBackView;

  @UiThread
  public WordListActivity_ViewBinding(WordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WordListActivity_ViewBinding(final WordListActivity target, View source) {
    this.target = target;

    View view;
    target.rvFile = Utils.findRequiredViewAsType(source, R.id.rv_activity_file_word, "field 'rvFile'", RecyclerView.class);
    // The upload button has no field in the activity, so only btnUploadView keeps it for unbind,
    // and the description names only the method.
    view = Utils.findRequiredView(source, R.id.btn_upload, "method 'onViewClicked'");
    btnUploadView = view;
    // Debouncing ignores a second tap that arrives before the first is handled, so a double tap
    // starts at most one chooser or permission request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFile = null;

    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
