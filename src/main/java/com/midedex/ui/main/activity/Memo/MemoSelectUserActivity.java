/*
 * Lets the user pick memo members. The caller passes its current picks, the presenter fetches the
 * full user list, and successed merges the two so that matched picks become the fetched objects. A
 * pinyin-grouped list shows every user, a search list filters users by phone, pinyin or name, and
 * a horizontal strip shows the picks that fit the Fixed mode. Tapping a row's check toggles that
 * user in selectUsers and rebuilds the strip and the confirm count. The action bar's right text
 * returns selectUsers to the caller.
 */
package com.midedex.ui.main.activity.Memo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.base.BaseListPingYinActivity;
import com.midedex.entity.MemoDetailsModel.UserListBean;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.present.MemoSelectUserPresent;
import com.midedex.recyclerview.BaseRecyclerAdapter;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.ui.R;
import com.midedex.utils.ImageUtils;
import com.midedex.utils.LayoutManagerUtils;
import com.midedex.utils.UiUtil;
import com.midedex.utils.pinyin.CharacterParser;
import com.midedex.view.ActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择人员
 */
public class MemoSelectUserActivity extends BaseListPingYinActivity {

	@BindView(R.id.actionBar)
	ActionBar actionBar;

	@BindView(R.id.select_recyclerView)
	RecyclerView select_recyclerView;
	@BindView(R.id.ed_search_text)
	EditText ed_search_text;
	@BindView(R.id.search_recyclerView)
	RecyclerView search_recyclerView;
	@BindView(R.id.default_layout)
	FrameLayout default_layout;
	private BaseRecyclerAdapter<UserListBean> selectUsersAdapter;
	private BaseRecyclerAdapter<UserListBean> searchUsersAdapter;
	/**
	 * typeId is only forwarded to the presenter's fetch.
	 */
	private int typeId = 1;
	/**
	 * Mode flag: 1 counts read-only picks, 0 counts editable ones. A new pick gets readOnly false
	 * only when this is 0.
	 */
	private int Fixed = 0;
	/**
	 * Picks of both modes, returned to the caller. After successed, matched entries are the same
	 * objects the rows display, so contains and remove act on what the user tapped.
	 */
	private ArrayList<UserListBean> selectUsers = new ArrayList<UserListBean>();
	private ArrayList<UserListBean> allUsers = new ArrayList<UserListBean>();
	/**
	 * Search results, changed in place because searchUsersAdapter was built on this instance.
	 */
	private ArrayList<UserListBean> searchUsers = new ArrayList<UserListBean>();
	/**
	 * Strip contents, derived from selectUsers. The strip adapter holds this instance, so it is
	 * cleared and refilled rather than replaced.
	 */
	private ArrayList<UserListBean> selectShowUsers = new ArrayList<UserListBean>();

	/**
	 * The extra keys must match those init reads back. The picks return to the caller's
	 * onActivityResult under requestCode.
	 */
	public static void startMemoSelectUserActivity(Activity activity, int typeid, ArrayList<UserListBean> selectUsers, int requestCode, int Fixed) {
		Intent intent = new Intent();
		intent.setClass(activity, MemoSelectUserActivity.class);
		intent.putExtra("typeId", typeid);
		intent.putExtra("data", selectUsers);
		intent.putExtra("Fixed", Fixed);
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	public MemoSelectUserPresent newP() {
		return new MemoSelectUserPresent();
	}

	@Override
	protected MemoSelectUserPresent getP() {
		return (MemoSelectUserPresent) super.getP();
	}

	@Override
	protected int layoutViewId() {
		return R.layout.activity_memo_select_user;
	}

	@Override
	protected RecyclerView.LayoutManager getLayoutManager() {
		return LayoutManagerUtils.getLinearLayoutManager(this);
	}

	/**
	 * Every row of the base class's list uses adapterItem, whatever the view type.
	 */
	@Override
	public ViewHolderItme initItem(int type) {
		return new adapterItem();
	}

	/**
	 * 设置要显示的用户数据
	 */
	private void setShowUsers() {
		selectShowUsers.clear();
		for (UserListBean model : selectUsers) {
			// Turns readOnly into 1 or 0 and keeps the pick when that equals Fixed. For example,
			// Fixed 1 keeps read-only picks and hides editable ones; a Fixed other than 0 or 1
			// keeps none.
			if ((model.isReadOnly() ? 1 : 0) == Fixed) {
				selectShowUsers.add(model);
			}
		}
		selectUsersAdapter.notifyDataSetChanged();
	}

	@Override
	protected void init() {
		super.init();
		actionBar.setTitleText(R.string.select_members);
		actionBar.addLeftImageView(R.drawable.return_icon);
		actionBar.setLeftImgListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		actionBar.addRightTextView(R.string.add);
		actionBar.setRightTextListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finished();
			}
		});

		// Missing extras default typeId and Fixed to 1, which overrides the field's initial 0.
		this.typeId = getIntent().getIntExtra("typeId",1);
		this.Fixed = getIntent().getIntExtra("Fixed",1);
		this.selectUsers = (ArrayList<UserListBean>) getIntent().getSerializableExtra("data");
		getP().GetCalendarBasicData(this, typeId,Fixed);

		selectUsersAdapter = new BaseRecyclerAdapter<UserListBean>(this, selectShowUsers) {

			@Override
			public ViewHolderItme setItme(int viewType) {
				return new selectItem();
			}
		};
		select_recyclerView.setLayoutManager(LayoutManagerUtils.getLinearLayoutManager(this, false, false));
		selectUsersAdapter.setData(selectShowUsers);
		// selectUsersAdapter must exist before this call, because setShowUsers notifies it.
		setShowUsers();
		// The confirm label carries the strip count; for example, three shown picks give the
		// confirm text followed by (3). Each toggle rewrites it the same way.
		actionBar.setRightText(getString(R.string.picture_confirm) + "(" + selectShowUsers.size() + ")");
		select_recyclerView.setAdapter(selectUsersAdapter);
		
		searchUsersAdapter = new BaseRecyclerAdapter<UserListBean>(this, searchUsers) {

			@Override
			public ViewHolderItme setItme(int viewType) {
				return new searchItem();
			}
		};
		search_recyclerView.setLayoutManager(LayoutManagerUtils.getLinearLayoutManager(this));
		searchUsersAdapter.setData(searchUsers);
		search_recyclerView.setAdapter(searchUsersAdapter);

		ed_search_text.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Empty text hides the search list but keeps its old results. Any other text shows
				// the list and filters it again.
				if (s.toString().equals("") || s.toString() == null) {
					search_recyclerView.setVisibility(View.GONE);
				} else {
					search_recyclerView.setVisibility(View.VISIBLE);
					serachData(s.toString());
				}
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	/**
	 * Receives the fetched users, fills their pinyin fields, then replaces each matching pick with
	 * the fetched instance so both lists share objects.
	 */
	public void successed(List<UserListBean> data) {
		ArrayList<UserListBean> filtersUsers = new ArrayList<UserListBean>();
		ArrayList<UserListBean> serachSelectUsers = new ArrayList<UserListBean>();
		for (UserListBean user : data) {
			// cityName holds the full pinyin so serachData can match on it. cityNameEx holds only
			// its first letter, which drives the section headers.
			user.setCityName(CharacterParser.getInstance().getPinyin(user.getUserName()));
			// A name that yields empty pinyin is filed under "#".
			String pinyin = CharacterParser.getInstance().getPinyin(user.getUserName());
			user.setCityNameEx(pinyin == null || pinyin.isEmpty() ? "#" : pinyin.substring(0, 1));
			for (UserListBean selectuser : selectUsers) {
				// In mode 1 a matched user is ticked only if the pick was read-only; in mode 0,
				// only if it was editable. In both modes readOnly is copied over and the pair is
				// queued for the swap. For example, with Fixed 0 a read-only pick of the same ID
				// stays unticked but still returns to the caller.
				if(this.Fixed==1){
					if (user.getUserID() == selectuser.getUserID()) {
						if(selectuser.isReadOnly()){
							user.setSelect(true);
						}
						
						user.setReadOnly(selectuser.isReadOnly());
						serachSelectUsers.add(user);
						filtersUsers.add(selectuser);
					}
				}else{
					if (user.getUserID() == selectuser.getUserID()) {
						if(!selectuser.isReadOnly()){
							user.setSelect(true);
						}
						
						user.setReadOnly(selectuser.isReadOnly());
						serachSelectUsers.add(user);
						filtersUsers.add(selectuser);
					}
				}
			}
		}
		// The swap waits until after the loop because selectUsers is being iterated inside it.
		// Picks with no fetched match stay in the list unchanged.
		selectUsers.removeAll(filtersUsers);
		selectUsers.addAll(serachSelectUsers);
		setShowUsers();
		allUsers.clear();
		allUsers.addAll(data);
		// Hands the full list to the base class, which drives the main list's rows and section
		// positions.
		setData(allUsers);
	}

	/**
	 * Matches by case-sensitive substring, testing phone, then full pinyin, then name. The else-if
	 * chain adds each user at most once; for example, "138" hits phone numbers and "zhang" hits
	 * pinyin.
	 */
	public void serachData(String str) {
		searchUsers.clear();
		for (UserListBean user : allUsers) {
			if (user.getMobilePhone() != null && user.getMobilePhone().indexOf(str) > -1) {
				searchUsers.add(user);
			} else if (user.getCityName() != null && user.getCityName().indexOf(str) > -1) {
				searchUsers.add(user);
			} else if (user.getUserName() != null && user.getUserName().indexOf(str) > -1) {
				searchUsers.add(user);
			}
		}

		searchUsersAdapter.setData(searchUsers);
		searchUsersAdapter.notifyDataSetChanged();
	}

	/**
	 * A strip cell shows only the avatar, loaded rounded from the photo base URL plus the user's
	 * photo name, with a default avatar drawable passed along.
	 */
	public class selectItem extends ViewHolderItme<UserListBean> {

		@BindView(R.id.user_avatar)
		ImageView mUserAvatar;

		@Override
		public int getContentViewId() {
			return R.layout.item_memo_selectuser;
		}

		@Override
		public void handleData(UserListBean t, int position, int viewType) {
			ImageUtils.loadRoundImage(activity, HttpUrlUtils.loadUserPhotosUrl + t.getPhoto(), UiUtil.dip2px(5), mUserAvatar, R.drawable.default_avatar_six);
		}
	}

	public class adapterItem extends ViewHolderItme<UserListBean> {

		@BindView(R.id.index_tv)
		TextView mIndexTv;
		@BindView(R.id.iv_touxiang)
		ImageView mIvTouxiang;
		@BindView(R.id.user_name)
		TextView mUserName;
		@BindView(R.id.user_phone)
		TextView mUserPhone;
		@BindView(R.id.button_check)
		TextView mButtonCheck;
		@BindView(R.id.context_layout)
		RelativeLayout mContextLayout;

		@Override
		public int getContentViewId() {
			return R.layout.item_memo_select;
		}

		@Override
		public void handleData(UserListBean data, int position, int viewType) {
			// The letter header appears only on the row whose position equals the one
			// getPositionForSection gives for that letter, so each letter is headed once.
			int section = getPositionForSection(data.getCityNameEx().charAt(0));
			if (section == position) {
				mIndexTv.setVisibility(View.VISIBLE);
				mIndexTv.setText(String.valueOf(data.getCityNameEx().charAt(0)));
			} else {
				mIndexTv.setVisibility(View.GONE);
			}
			mIndexTv.setText(data.getCityNameEx());
			mUserName.setText(data.getUserName());
			mUserPhone.setText(data.getMobilePhone());
			ImageUtils.loadRoundImage(activity, HttpUrlUtils.loadUserPhotosUrl + data.getPhoto(), UiUtil.dip2px(5), mIvTouxiang, R.drawable.default_avatar_six);

			if (data.isSelect()) {
				mButtonCheck.setBackgroundResource(R.drawable.select_true);
			} else {
				mButtonCheck.setBackgroundResource(R.drawable.no_select);
			}
			mButtonCheck.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Unticking drops the user from selectUsers in either mode. Ticking sets
					// readOnly from Fixed and adds the user once. Either way the strip and the
					// confirm count are rebuilt.
					if (data.isSelect()) {
						data.setSelect(false);
						mAdapter.notifyDataSetChanged();
						selectUsers.remove(data);
						setShowUsers();
						actionBar.setRightText(getString(R.string.picture_confirm) + "(" + selectShowUsers.size() + ")");
					} else {
						data.setSelect(true);
						mAdapter.notifyDataSetChanged();
						switch (Fixed) {
						case 0:
							data.setReadOnly(false);
							break;
						case 1:
							data.setReadOnly(true);
							break;
						default:
							data.setReadOnly(true);
							break;
						}
						if (!selectUsers.contains(data)) {
							selectUsers.add(data);
						}
						setShowUsers();
						actionBar.setRightText(getString(R.string.picture_confirm) + "(" + selectShowUsers.size() + ")");
					}
				}
			});
		}
	}
	
	/**
	 * Same row layout as adapterItem, but for the search list, so its header position is computed
	 * against searchUsers.
	 */
	public class searchItem extends ViewHolderItme<UserListBean> {

		@BindView(R.id.index_tv)
		TextView mIndexTv;
		@BindView(R.id.iv_touxiang)
		ImageView mIvTouxiang;
		@BindView(R.id.user_name)
		TextView mUserName;
		@BindView(R.id.user_phone)
		TextView mUserPhone;
		@BindView(R.id.button_check)
		TextView mButtonCheck;
		@BindView(R.id.context_layout)
		RelativeLayout mContextLayout;

		@Override
		public int getContentViewId() {
			return R.layout.item_memo_select;
		}

		@Override
		public void handleData(UserListBean data, int position, int viewType) {

			int section = getPositionForSection(searchUsers, data.getCityNameEx().charAt(0));
			if (section == position) {
				mIndexTv.setVisibility(View.VISIBLE);
				mIndexTv.setText(String.valueOf(data.getCityNameEx().charAt(0)));
			} else {
				mIndexTv.setVisibility(View.GONE);
			}
			mIndexTv.setText(data.getCityNameEx());
			mUserName.setText(data.getUserName());
			mUserPhone.setText(data.getMobilePhone());
			ImageUtils.loadRoundImage(activity, HttpUrlUtils.loadUserPhotosUrl + data.getPhoto(), UiUtil.dip2px(5), mIvTouxiang, R.drawable.default_avatar_six);

			if (data.isSelect()) {
				mButtonCheck.setBackgroundResource(R.drawable.select_true);
			} else {
				mButtonCheck.setBackgroundResource(R.drawable.no_select);
			}
			mButtonCheck.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (data.isSelect()) {
						data.setSelect(false);
						// A user can be visible in both the full list and the search list, so both
						// adapters are refreshed.
						mAdapter.notifyDataSetChanged();
						selectUsers.remove(data);
						setShowUsers();
						searchUsersAdapter.notifyDataSetChanged();
						actionBar.setRightText(getString(R.string.picture_confirm) + "(" + selectShowUsers.size() + ")");
					} else {
						data.setSelect(true);
						mAdapter.notifyDataSetChanged();
						searchUsersAdapter.notifyDataSetChanged();
						
						switch (Fixed) {
						case 0:
							data.setReadOnly(false);
							break;
						case 1:
							data.setReadOnly(true);
							break;
						default:
							data.setReadOnly(true);
							break;
						}
						if (!selectUsers.contains(data)) {
							selectUsers.add(data);
						}
						setShowUsers();
						actionBar.setRightText(getString(R.string.picture_confirm) + "(" + selectShowUsers.size() + ")");

					}
				}
			});
		}
	}

	/**
	 * Returns RESULT_OK (-1) with all picks of both modes under "data", the same key the starter
	 * used.
	 */
	private void finished() {
		Intent i = new Intent();
		i.putExtra("data", selectUsers);
		this.setResult(-1, i);
		finish();
	}
}
