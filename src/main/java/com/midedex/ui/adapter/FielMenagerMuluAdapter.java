/*
 * Shows each FielItemMode entry as a single name label in the item_fiel_mulu layout.
 */
package com.midedex.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.midedex.base.BaseAdapter;
import com.midedex.entity.FielItemMode;
import com.midedex.ui.R;

import java.util.List;

/**
 * @描述 文件管理界面目录适配器
 */
public class FielMenagerMuluAdapter extends BaseAdapter<FielItemMode> {

	public FielMenagerMuluAdapter(Context context, List list) {
		super(context, list);
	}

	@Override
	protected int getViewLayoutId() {
		return R.layout.item_fiel_mulu;
	}

	@Override
	protected void initData(ViewHolder viewHolder, FielItemMode data, int position) {
		TextView tName= (TextView) viewHolder.getView(R.id.tv_mulu_name);
		// A null entry shows the fixed document string resource in place of a documentation name.
		if (data==null){
			tName.setText(R.string.document);
		}else{
			tName.setText(data.getDocumentationName());
		}
	}

}
