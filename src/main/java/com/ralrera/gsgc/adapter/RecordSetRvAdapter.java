/*
 * Binds settings rows that show an optional icon, a title, left and right texts, and either an
 * arrow or an on/off switch. A bind that carries any payload refreshes only the switch image and
 * status text and skips the full convert. Null Boolean flags count as false.
 */
package com.ralrera.gsgc.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrera.gsgc.bean.RecordSetItemBean;
import com.ralrera.gsgc.utils.CommonUtils;

import java.util.List;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class RecordSetRvAdapter extends BaseQuickAdapter<RecordSetItemBean, BaseViewHolder> {
    public RecordSetRvAdapter(List<RecordSetItemBean> data) {
        super(R.layout.item_record_setting, data);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // Any non-empty payload list takes the partial path, whatever the payload contents are, so
        // callers can notify with a payload to update the switch without rebinding the texts.
        if (payloads.size()>0) {
            setSwitchBtn(holder, getData().get(position));
        }else super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecordSetItemBean item) {
        ImageView imageView = holder.getView(R.id.iv_item_icon);
        imageView.setImageResource(item.getImgResId());
        // An image resource of 0 marks a row with no icon, and the view is collapsed so it takes
        // no space.
        imageView.setVisibility(item.getImgResId() != 0 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_item_title, item.getTitle());
        holder.setText(R.id.tv_item_leftContent, item.getLefContent());
        holder.setText(R.id.tv_item_rightContent, item.getRightContent());
        holder.setVisible(R.id.tv_item_leftContent, !CommonUtils.isEmptyString(item.getLefContent()));
        holder.setVisible(R.id.tv_item_rightContent, !CommonUtils.isEmptyString(item.getRightContent()));

        Group group1 = (Group) holder.getView(R.id.view_arrowGroup);
        Group group2 = (Group) holder.getView(R.id.view_switchGroup);
        // The arrow group and switch group are exclusive: hideArrow true shows the switch, while
        // false or null shows the arrow.
        if (item.getHideArrow() != null && item.getHideArrow()) {
            group1.setVisibility(View.GONE);
            group2.setVisibility(View.VISIBLE);
        } else {
            group1.setVisibility(View.VISIBLE);
            group2.setVisibility(View.GONE);
        }

        setSwitchBtn(holder, item);
    }

    /**
     * Shared by the full and partial bind paths, so the two paths always render the switch the
     * same way; a null switchOpen renders as off ("关").
     */
    private void setSwitchBtn(BaseViewHolder holder, RecordSetItemBean item) {
        if (item.getSwitchOpen() != null && item.getSwitchOpen()) {
            holder.setImageResource(R.id.iv_item_switch, R.mipmap.ic_check_selected);
            holder.setText(R.id.tv_item_switchStatus, "开");
        } else {
            holder.setImageResource(R.id.iv_item_switch, R.mipmap.ic_check_normal);
            holder.setText(R.id.tv_item_switchStatus, "关");
        }
    }
}
