/*
 * Lists purchasable plans as cards showing name, description, current price and old price. The
 * first card carries an extra label, and one card is highlighted as selected. The selected index
 * lives in position. It starts at 0 and is reset to 0 whenever the data is replaced, and
 * setmCurrentPosition moves it while refreshing only the affected cards. setWidth derives a card
 * width from the screen width and the plan count.
 */
package com.ralrera.gsgc.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.ralrera.gsgc.utils.DeviceUtils;

import java.util.Collection;
import java.util.List;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class VipAdapter extends BaseQuickAdapter<Gds, BaseViewHolder> {
    public VipAdapter(List<Gds> data) {
        super(R.layout.activity_vip_item, data);
        mDatas = data;
        if (data != null && data.size() > 0)
            position = 0;
    }

    public void setWidth() {
        int speculate_width = DeviceUtils.getWidth();
        if (mDatas.size() <= 3) {
            // Up to three plans share the screen after four margins. For example, with a 1080 px
            // screen, a 50 px margin and two plans, each gets (1080 - 200) / 2 = 440. More plans
            // are sized so that three fit beside five margins. An empty list makes this division
            // throw ArithmeticException.
            width = (speculate_width - left * 4) / mDatas.size();
        } else {
            width = (speculate_width - left * 5) / 3;
        }
    }

    /**
     * Margin of 17 dp, converted to pixels when the adapter is constructed.
     */
    private int left = DeviceUtils.dip2px(16 + 1);
    private int width;

    public static String getYuan() {
        //“&yen;” && “&#165;” 显示为¥
        String encode = "&yen";
        return Html.fromHtml(encode).toString();
    }

    public static final float MAX_SCALE = 1.12f;
    public static final float MIN_SCALE = 1.0f;
    protected List<Gds> mDatas;
    public int select = 0;

    @Override
    protected void convert(BaseViewHolder holder, Gds gds) {


        View ll_vip_item_bg = holder.getView(R.id.ll_vip_item_bg);
        TextView tv_vip_item_name = holder.getView(R.id.tv_vip_item_name);
        TextView tv_vip_item_desc = holder.getView(R.id.tv_vip_item_desc);
        TextView tv_vip_item_newPrice = holder.getView(R.id.tv_vip_item_newPrice);
        TextView tv_vip_item_oldPrice = holder.getView(R.id.tv_vip_item_oldPrice);
        TextView tv_vip_item_tj = holder.getView(R.id.tv_vip_item_tj);
        ImageView iv_group = holder.getView(R.id.iv_group);

        // A localized word in plan names is replaced by "VIP", and both prices are prefixed with
        // the currency sign from getYuan.
        tv_vip_item_name.setText(gds.getName().replaceAll("会员", "VIP"));
        tv_vip_item_desc.setText(gds.getRemark());
        tv_vip_item_newPrice.setText(getYuan() + gds.getPrice());
        tv_vip_item_oldPrice.setText(getYuan() + gds.getXwprice());

        // The extra label appears only on the card at position 0.
        if (holder.getAdapterPosition() == 0)
            tv_vip_item_tj.setVisibility(View.VISIBLE);
        else
            tv_vip_item_tj.setVisibility(View.GONE);

        // select just mirrors position for the card being bound.
        select = getmCurrentPosition();
        if (select == holder.getAdapterPosition()) {
            ll_vip_item_bg.setBackgroundResource(R.drawable.search_border_b1);
            tv_vip_item_name.setTextColor(getContext().getColor(R.color.vip_selected));
            tv_vip_item_desc.setTextColor(getContext().getColor(R.color.vip_selected));
            tv_vip_item_newPrice.setTextColor(getContext().getColor(R.color.vip_selected));
            tv_vip_item_oldPrice.setTextColor(getContext().getColor(R.color.vip_selected));
        } else {
            ll_vip_item_bg.setBackgroundResource(R.drawable.search_border_b);
            tv_vip_item_name.setTextColor(getContext().getColor(R.color.vip_not_selected));
            tv_vip_item_desc.setTextColor(getContext().getColor(R.color.vip_not_selected));
            tv_vip_item_newPrice.setTextColor(getContext().getColor(R.color.vip_not_selected));
            tv_vip_item_oldPrice.setTextColor(getContext().getColor(R.color.vip_not_selected));
        }
    }

    private int position;

    public int getmCurrentPosition() {
        return position;
    }

    public void setmCurrentPosition(int position) {
        int lastPosition = this.position;
        this.position = (position);
        notifyItemChanged(lastPosition);
        notifyItemChanged(this.position);

    }

    @Override
    public void replaceData(Collection<? extends Gds> data) {
        // Resetting before the new list arrives makes its first plan the selected one.
        position = 0;
        super.replaceData(data);
    }
}
