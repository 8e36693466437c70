/*
 * Binds select-dialog rows whose check image and text share one selected state taken from the
 * item.
 */
package com.ralrera.gsgc.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrera.gsgc.bean.SelectDialogItemBean;

import java.util.List;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class SelectDialogRvAdapter extends BaseQuickAdapter<SelectDialogItemBean, BaseViewHolder> {

    public SelectDialogRvAdapter(List<SelectDialogItemBean> list) {
        super(R.layout.item_select_dialog,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectDialogItemBean item) {
        ImageView imageView = helper.getView(R.id.iv_checkBtn);
        TextView textView = helper.getView(R.id.tv_content);
        // A null select flag counts as unselected; setting the selected state on both views lets
        // state-based drawables and colours switch together.
        boolean isSelected = item.getSelect() != null && item.getSelect();
        imageView.setSelected(isSelected);
        textView.setSelected(isSelected);
        textView.setText(item.getContent());
    }
}
