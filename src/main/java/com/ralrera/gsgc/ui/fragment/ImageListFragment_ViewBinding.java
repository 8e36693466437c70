/*
 * Assigns the two views of ImageListFragment from the inflated view as required views of the
 * stated types, after the base class binds its own views, and clears them again in unbind.
 */
package com.ralrera.gsgc.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ralrera.gsgc.base.BaseLazyFragment_ViewBinding;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class ImageListFragment_ViewBinding extends BaseLazyFragment_ViewBinding {
    private ImageListFragment target;

    public ImageListFragment_ViewBinding(ImageListFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'mRecyclerView'", RecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ImageListFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.rlEmpty = null;

        super.unbind();
    }
}
