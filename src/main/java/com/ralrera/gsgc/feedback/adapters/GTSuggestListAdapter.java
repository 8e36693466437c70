/*
 * Puts each ServiceItemBean's content into text1 of the platform's simple single-line list item.
 * BaseQuickAdapter handles inflation and holds the data list.
 */
package com.ralrera.gsgc.feedback.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gtdev5.geetolsdk.mylibrary.beans.ServiceItemBean;

import java.util.List;

/**
 * The user's feedback items, one line each.
 */
public class GTSuggestListAdapter extends BaseQuickAdapter<ServiceItemBean, BaseViewHolder> {

    public GTSuggestListAdapter(List<ServiceItemBean> data) {
        super(android.R.layout.simple_list_item_1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceItemBean item) {
        helper.setText(android.R.id.text1, item.getContent());
    }
}
