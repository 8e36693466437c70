// Generated code from Butter Knife. Do not modify!
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Connects VideoListActivity's view fields and its onClick handler to views in its layout, and
 * unbind undoes both. Each click listener holds a reference to the activity until unbind detaches
 * it.
 */
public class VideoListActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which nulls it before anything else, so a second unbind call fails instead
   * of clearing views twice.
   */
  private VideoListActivity target;

  /**
   * This field and the five like it each hold one clickable view only so unbind can detach its
   * listener; none of these views is stored on the activity.
   */
  private View view7f08036b;

  private View view7f080148;

  private View view7f08037e;

  private View view7f080126;

  private View view7f080130;

  private View view7f080131;

  @UiThread
  public VideoListActivity_ViewBinding(VideoListActivity target) {
    // Lookups search the whole window through its decor view, so the content view must already be
    // set or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoListActivity_ViewBinding(final VideoListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view has another class; the quoted text only names the field in that message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.srl_refreshList = Utils.findRequiredViewAsType(source, R.id.srl_refreshList, "field 'srl_refreshList'", SwipeRefreshLayout.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.mTvFolderName = Utils.findRequiredViewAsType(source, R.id.tv_folder_name, "field 'mTvFolderName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    view7f08036b = view;
    // The six listeners all call the same onClick with the clicked view, so the activity must tell
    // them apart by view id. The debouncing base drops a click that arrives while another
    // debounced click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    view7f080148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view7f08037e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onClick'");
    view7f080126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help, "method 'onClick'");
    view7f080130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // If this last lookup throws, the listeners set above stay attached, and the binding is never
    // returned, so unbind cannot detach them.
    view = Utils.findRequiredView(source, R.id.iv_help1, "method 'onClick'");
    view7f080131 = view;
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
    VideoListActivity target = this.target;
    // target was nulled by the first unbind, so a second call ends here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.srl_refreshList = null;
    target.rl_top = null;
    target.ll_top = null;
    target.et_search = null;
    target.mTvFolderName = null;

    // Each anonymous listener captured target, so removing them stops the views from keeping the
    // activity reachable.
    view7f08036b.setOnClickListener(null);
    view7f08036b = null;
    view7f080148.setOnClickListener(null);
    view7f080148 = null;
    view7f08037e.setOnClickListener(null);
    view7f08037e = null;
    view7f080126.setOnClickListener(null);
    view7f080126 = null;
    view7f080130.setOnClickListener(null);
    view7f080130 = null;
    view7f080131.setOnClickListener(null);
    view7f080131 = null;
  }
}
