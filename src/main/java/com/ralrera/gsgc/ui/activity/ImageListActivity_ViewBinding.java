/*
 * Binds the views of an ImageListActivity layout into the activity's fields and routes their
 * clicks to its single onClick(View) method. The constructor looks up each view by id under a root
 * view. For every clickable view it also keeps a private reference, so that unbind can detach the
 * listener later, even for views the activity has no field for. unbind reverses the whole binding
 * and may run only once per binding object.
 */
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class ImageListActivity_ViewBinding implements Unbinder {
    private ImageListActivity target;
    /**
     * These fields hold every view that got a click listener, including four that are bound only
     * for clicks and have no field on the activity, so unbind can reach them.
     */
    private View viewIvHelp;
    private View viewTvFolderName;
    private View viewIvCancel;
    private View viewIvSearch;
    private View viewTvSearch;
    private View viewTvNext;
    private View viewIvHelp1;

    public ImageListActivity_ViewBinding(ImageListActivity target) {
        // Uses the window's decor view as the search root, so the whole window is searched. The
        // content view must already be set, or the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    public ImageListActivity_ViewBinding(final ImageListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type. The
        // quoted text is used only to build that error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
        // The lookup and the cast are done as separate steps so the same instance can be stored in
        // the field, kept in viewIvHelp, and given the listener.
        View view = Utils.findRequiredView(source, R.id.iv_help, "field 'iv_help' and method 'onClick'");
        target.iv_help = Utils.castView(view, R.id.iv_help, "field 'iv_help'", ImageView.class);
        viewIvHelp = view;
        // Every listener forwards to the one onClick(View), which has to tell the sources apart by
        // view id. The debouncing base class drops rapid repeat clicks before they reach doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_folder_name, "field 'mTvFolderName' and method 'onClick'");
        target.mTvFolderName = Utils.castView(view, R.id.tv_folder_name, "field 'mTvFolderName'", TextView.class);
        viewTvFolderName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onClick'");
        target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
        viewIvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.srl_refreshList = Utils.findRequiredViewAsType(source, R.id.srl_refreshList, "field 'srl_refreshList'", SwipeRefreshLayout.class);
        // iv_search has no activity field, so the local reference kept in viewIvSearch is the only
        // handle unbind has on it.
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
        viewIvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        viewTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
        viewTvNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_help1, "method 'onClick'");
        viewIvHelp1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read and cleared first, so a second unbind fails at once with a clear message
        // instead of part-way through with a NullPointerException.
        ImageListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so it keeps no references to views after unbinding.
        target.mRecyclerView = null;
        target.rl_top = null;
        target.ll_top = null;
        target.iv_help = null;
        target.mTvFolderName = null;
        target.et_search = null;
        target.iv_cancel = null;
        target.srl_refreshList = null;

        // Each anonymous listener captures target, so removing it cuts the link from the view back
        // to the activity.
        viewIvHelp.setOnClickListener(null);
        viewIvHelp = null;
        viewTvFolderName.setOnClickListener(null);
        viewTvFolderName = null;
        viewIvCancel.setOnClickListener(null);
        viewIvCancel = null;
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewTvNext.setOnClickListener(null);
        viewTvNext = null;
        viewIvHelp1.setOnClickListener(null);
        viewIvHelp1 = null;
    }
}
