/*
 * Binds language options, each row showing an icon from countryRes and the language text.
 */
package com.ralrera.gsgc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrera.gsgc.videoeditor.entity.SelectDialogLanguageBean;

import java.util.List;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class SelectDialogLanguageAdapter extends BaseQuickAdapter<SelectDialogLanguageBean, SelectDialogLanguageAdapter.LanguageItemViewHolder> {

	private Context mContext;
	private int position;

	public SelectDialogLanguageAdapter(Context context, List<SelectDialogLanguageBean> list) {
		super(R.layout.item_select_language_dialog,list);
		mContext = context;
	}

	@Override
	protected void convert(LanguageItemViewHolder holder, SelectDialogLanguageBean data) {
		// The country icon goes into the view with id iv_checkBtn, the same id that the select
		// dialog adapter uses for its check image.
		holder.country.setImageResource(data.countryRes);
		holder.tvContent.setText(data.language);
	}

	static class LanguageItemViewHolder extends BaseViewHolder {
		ImageView country;
		TextView tvContent;

		/**
		 * Resolves both child views once when the holder is created, so convert only sets their
		 * values.
		 */
		LanguageItemViewHolder(View itemView) {
			super(itemView);
			country = itemView.findViewById(R.id.iv_checkBtn);
			tvContent = itemView.findViewById(R.id.tv_content);
		}
	}
}
