/*
 * Builds a bottom-anchored, screen-wide choice-list dialog through a fluent chain. builder must
 * run first, because it inflates the layout and creates the Dialog that setTitle, the cancel
 * setters and show use. addSheetItem only records rows. show clears the content layout and
 * inflates one 50dp row per recorded item, so calling show again does not duplicate rows. Tapping
 * a row calls its listener with the item's flag and its 1-based position, then dismisses the
 * dialog.
 */
package com.midedex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.midedex.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的选择列表Dialog
 */
public class ActionSheetDialog {
    private Context mContext;
    private Dialog dialog;
    private TextView txt_title;
    private TextView txt_cancel;
    private LinearLayout lLayout_content;
    private ScrollView sLayout_content;
    private List<SheetItem> sheetItemList;
    private Display mDisplay;
    private boolean showTitle = false;
    private String SelectItemStr = null;

    /**
     * Each constant holds a color string that Color.parseColor reads when rows are built; setName
     * changes the constant for every dialog in the process.
     */
    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E"), BLACK("#333333");

        private String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public ActionSheetDialog(Context context) {
        mContext = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The default display is kept so builder can set the layout's minimum width to the screen
        // width.
        mDisplay = windowManager.getDefaultDisplay();
    }

    public ActionSheetDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dailog_actionsheet,
                null);
        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(mDisplay.getWidth());
        // 获取自定义Dialog布局中的控件
        sLayout_content = (ScrollView) view.findViewById(R.id.sLayout_content);
        lLayout_content = (LinearLayout) view.findViewById(R.id.lLayout_content);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);

        // Cancel only dismisses the dialog; no item listener is called.
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Bottom gravity with zero offsets pins the sheet to the bottom edge, centered
        // horizontally.
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);
        return this;
    }

    /**
     * Requires builder to have run, because txt_title is null before that.
     */
    public ActionSheetDialog setTitle(String title) {
        showTitle = true;
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        return this;
    }

    /**
     * setCancleable and setCanceledOnTouchOutside also require builder to have run first; they
     * only configure the Dialog.
     */
    public ActionSheetDialog setCancleable(boolean isCancle) {
        this.dialog.setCancelable(isCancle);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean isCancle) {
        this.dialog.setCanceledOnTouchOutside(isCancle);
        return this;
    }

    /**
     * @param strItem 条目名称
     * @param flage   //标记
     * @param color   条目字体颜色，设置null则默认黑色
     * @param listener //条目点击点击监听
     * @return
     */
    public ActionSheetDialog addSheetItem(String strItem, int flage,
                                          SheetItemColor color, OnSheetItemClickListener listener) {
        // The list is created on first use; an empty list may be replaced, which loses no items.
        if (sheetItemList == null || sheetItemList.size() == 0) {
            sheetItemList = new ArrayList<ActionSheetDialog.SheetItem>();
        }
        sheetItemList.add(new SheetItem(strItem, flage, color, listener));
        return this;
    }

    /**
     * @param strItem 条目名称
     * @param flage   //标记
     * @param color   条目字体颜色，设置null则默认黑色
     * @param listener //条目点击点击监听
     * @return
     */
    public ActionSheetDialog addSheetItem(String[] strItem, int[] flage,
                                          SheetItemColor color, String selitem,
                                          OnSheetItemClickListener listener) {
        if (sheetItemList == null || sheetItemList.size() == 0) {
            sheetItemList = new ArrayList<ActionSheetDialog.SheetItem>();
        }
        // flage must have at least as many entries as strItem, since both arrays are read at each
        // index.
        for (int i = 0; i < strItem.length; i++) {
            sheetItemList.add(new SheetItem(strItem[i], flage[i], color,
                    listener));
        }
        return this;
    }

    // 设置条目布局
    private void setSheetItems() {
        // Nothing is built when no items were added, so the content area stays empty.
        if (sheetItemList == null || sheetItemList.size() <= 0) {
            return;
        }

        int size = sheetItemList.size();

        if (sheetItemList != null && sheetItemList.size() > 0) {

            // i runs from 1 to size and reads item i-1, so the index captured for the click is
            // 1-based: the first row reports 1.
            for (int i = 1; i <= size; i++) {
                SheetItem item = sheetItemList.get(i - 1);
                String strItem = item.name;
                SheetItemColor color = item.color;
                final int flage = item.flage;
                final OnSheetItemClickListener listener = item.itemClickListener;
                // 循环添加条目
                LayoutInflater inflater = LayoutInflater.from(mContext);
                final View view_item = inflater.inflate(
                        R.layout.layout_sheet_items, null);
                final RelativeLayout item_rl = (RelativeLayout) view_item.findViewById(R.id.item_rl);
                final TextView txtItem = (TextView) view_item
                        .findViewById(R.id.item_tv);
                ImageView item_iv = (ImageView) view_item.findViewById(R.id.item_iv);
                Resources r = mContext.getResources();
                // Converts 50dp to pixels with rounding: density 2.0 gives 50*2+0.5 = 100.5, which
                // is cast to 100; density 1.5 gives 75.
                int h= (int) (50* r.getDisplayMetrics().density+0.5f);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, h);
                item_rl.setLayoutParams(lp);
                txtItem.setText(strItem);
                txtItem.setTextSize(18f);

                // With a selection set, every row shows an indicator, marked selected only where
                // its text equals the selection, so item names must be non-null then. Without a
                // selection the indicator is hidden and the text is centered.
                if (SelectItemStr != null) {
                    if (strItem.equals(SelectItemStr)) {
                        item_iv.setImageResource(R.drawable.oval_select);
                    } else {
                        item_iv.setImageResource(R.drawable.oval_unselect);
                    }
                } else {
                    item_iv.setVisibility(View.GONE);
                    item_rl.setGravity(Gravity.CENTER);
                }

                // A null color falls back to BLACK.
                if (color == null) {
                    txtItem.setTextColor(Color.parseColor(SheetItemColor.BLACK.getName()));
                } else {
                    txtItem.setTextColor(Color.parseColor(color.getName()));
                }

                // 点击事件
                final int index = i;
                // The listener runs before dismiss, so it receives the dialog while it is still
                // showing; a null listener throws on tap.
                item_rl.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        listener.onClick(flage, index, dialog);
                        dialog.dismiss();
                    }
                });

                lLayout_content.addView(view_item);
            }
        }
    }

    /**
     * Must be set before show, because rows read SelectItemStr only while they are being built.
     */
    public ActionSheetDialog setSelectItem(String SelectItemStr) {
        this.SelectItemStr = SelectItemStr;
        return this;
    }

    public void show() {
        // Clearing first stops rows from piling up across repeated show calls.
        lLayout_content.removeAllViews();
        setSheetItems();
        dialog.show();
    }

    /**
     * index is the 1-based row position; dialog is the sheet's Dialog, which is dismissed right
     * after this call.
     */
    public interface OnSheetItemClickListener {
        void onClick(int flage, int index, Dialog dialog);
    }

    /**
     * A non-static inner class, so each item keeps a reference to its ActionSheetDialog.
     */
    public class SheetItem {
        String name;
        SheetItemColor color;
        int flage;
        OnSheetItemClickListener itemClickListener;

        public SheetItem(String name, int flage, SheetItemColor color,
                         OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.flage = flage;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }
}
