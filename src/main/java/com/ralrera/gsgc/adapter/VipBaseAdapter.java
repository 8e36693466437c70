/*
 * Base for plan adapters built on CommonRecyclerAdapter. It keeps a selected index in select and
 * holds a listener for clicked plans, which subclasses invoke themselves.
 */
package com.ralrera.gsgc.adapter;

import android.content.Context;

import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.ralrera.gsgc.base.CommonRecyclerAdapter;

import java.util.List;

public abstract class VipBaseAdapter extends CommonRecyclerAdapter<Gds> {
    public int select = 0;

    public VipBaseAdapter(Context context, List<Gds> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public Gds getSelectVip() {
        // select must be a valid index into the inherited list, or get throws
        // IndexOutOfBoundsException.
        return mDatas.get(select);
    }

   public  ItemListner itemListner;

    public  interface ItemListner {
        void click(Gds gds, int position);
    }

    public void setItemListner(ItemListner itemListner) {
        this.itemListner = itemListner;
    }
}
