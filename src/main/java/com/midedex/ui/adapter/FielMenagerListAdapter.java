/*
 * Binds file-manager entries into rows, choosing folder or file presentation from getIsFolder.
 * Folders show an unread-count badge, a sub-item count and the folder icon; files show a read
 * marker and an icon picked from their suffix type. Every row shows the name and the creation time
 * in the MM-dd HH:mm pattern.
 */
package com.midedex.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.midedex.base.BaseAdapter;
import com.midedex.entity.FielItemMode;
import com.midedex.ui.R;
import com.midedex.utils.DateUtils;
import com.midedex.utils.OpenFileUtils;

import java.util.List;

/**
 * @描述 文件管理界面列表适配器
 */
public class FielMenagerListAdapter extends BaseAdapter<FielItemMode> {


	private final Context mContext;

	public FielMenagerListAdapter(Context context, List list) {
		super(context, list);
		mContext = context;
	}

	@Override
	protected int getViewLayoutId() {
		return R.layout.item_feil_liebiao;
	}

	@Override
	protected void initData(ViewHolder viewHolder, FielItemMode data, int position) {
		// A null item returns at once, leaving the row's views as they were.
		if(data==null) return;
		TextView title= (TextView) viewHolder.getView(R.id.tv_feil_title);
		ImageView iv = (ImageView) viewHolder.getView(R.id.iv_feil_type);
		TextView feilNoRead= (TextView) viewHolder.getView(R.id.tv_feil_noread);
		TextView tv_feil_time= (TextView) viewHolder.getView(R.id.tv_feil_time);
		ImageView  isRead= (ImageView) viewHolder.getView(R.id.iv_fiel_isread);
		TextView size= (TextView) viewHolder.getView(R.id.tv_size);
		title.setText(data.getDocumentationName());
		tv_feil_time.setText(DateUtils.formatDate(data.getCreateDateTimeStamp(),"MM-dd HH:mm"));
		// Values other than 1 and 0 change none of the type-specific views.
		switch (data.getIsFolder()){
			case 1://文件夹
				size.setVisibility(View.VISIBLE);
				// A zero count hides the badge with INVISIBLE, so it keeps its layout space; a
				// count of 3 shows the text 3.
				if (data.getNotReadCount() == 0) {
					feilNoRead.setVisibility(View.INVISIBLE);
				} else {
					feilNoRead.setText(""+data.getNotReadCount());
					feilNoRead.setVisibility(View.VISIBLE);
				}
				isRead.setVisibility(View.INVISIBLE);
				iv.setImageResource(R.drawable.wenjianjia_icon);
				size.setText(data.getSubDocumentationCount()+mContext.getString(R.string.project));
				break;
			case 0://文件
				size.setVisibility(View.INVISIBLE);
				feilNoRead.setVisibility(View.INVISIBLE);
				// Only an isRead value of exactly 1 shows the marker.
				if (data.getIsRead() == 1) {
					isRead.setVisibility(View.VISIBLE);
				} else {
					isRead.setVisibility(View.INVISIBLE);
				}
				iv.setImageResource(OpenFileUtils.getFileTypeResources(data.getSuffixType()));
				break;
		}
	}
}
