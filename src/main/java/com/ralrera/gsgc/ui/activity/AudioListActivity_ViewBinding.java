/*
 * Connects an AudioListActivity to its layout. Construction assigns the view fields the activity
 * uses and routes clicks on six views (both help icons, search, cancel, search text and next) to
 * the activity's onClick. Each clickable view is kept in this object so unbind can detach its
 * listener. unbind then clears the target's fields and the stored target, so it can run only once.
 */
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class AudioListActivity_ViewBinding implements Unbinder {
  private AudioListActivity target;

  private View ivHelpView;
  private View ivCancelView;
  private View ivSearchView;
  private View tvSearchView;
  private View tvNextView;
  private View ivHelp1View;

  @UiThread
  public AudioListActivity_ViewBinding(AudioListActivity target) {
    // Uses the window's decor view as the search root, so this runs only after the activity's
    // content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioListActivity_ViewBinding(final AudioListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    // Required lookup: a missing id throws with this description, naming both the field and the
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'iv_help' and method 'onClick'");
    target.iv_help = Utils.castView(view, R.id.iv_help, "field 'iv_help'", ImageView.class);
    ivHelpView = view;
    // The debouncing listener drops a click that arrives while the previous one is still being
    // handled, then forwards to the activity's shared onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onClick'");
    target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is bound only for its click, with no field on the activity, so the local reference
    // is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help1, "method 'onClick'");
    ivHelp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioListActivity target = this.target;
    // A second unbind reaches here with a cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rl_top = null;
    target.iv_help = null;
    target.ll_top = null;
    target.et_search = null;
    target.iv_cancel = null;

    // Removing each listener breaks the link from the views back to the activity, since the
    // listeners capture the target.
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivHelp1View.setOnClickListener(null);
    ivHelp1View = null;
  }
}
