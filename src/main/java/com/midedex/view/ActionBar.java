/*
 * Builds a title bar as a RelativeLayout whose child views are created in code when asked for. The
 * constructor adds a centred title from app_name, sets a transparent background and attaches a
 * slide-in animation. Each side add* method creates its view once and ignores repeat calls. First
 * items align to the parent's left or right edge; later items are placed beside an earlier one,
 * chosen by which view exists when they are added and found by its view id. Side-item text, image
 * and visibility setters need the matching add* call first, while listener setters skip views that
 * are absent.
 */
package com.midedex.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midedex.ui.MideDexApplication;
import com.midedex.ui.R;
import com.midedex.utils.EmptyUtils;
import com.midedex.utils.ResourcesUtils;
import com.midedex.utils.UiUtil;

public class ActionBar extends RelativeLayout {

    /**
     * Horizontal gap in pixels, 20dp converted in initAttribute; used as side padding of menu
     * items and as the margin in the five-argument addLocalView.
     */
    private int padding;
    /**
     * Title text size in sp; SIZE_RIGHT is the size used for the side text items.
     */
    private int SIZE_MAX = 20;
    private int SIZE_RIGHT = 14;

    private TextView titleTextView;
    private ImageView titleImageView;
    private TextView rightCountView;
    private TextView rightTextView;
    private ImageView rightImageView;
    private ImageView leftImageView;
    private TextView leftTextView;
    private TextView rightTextView2;
    private ImageView rightImageView2;
    private ImageView rightImageView3;
    private ImageView leftImageView2;
    private TextView leftTextView2;
    /**
     * Applied to each text view when it is built, so setTextColor affects only views added
     * afterwards, not the title made in the constructor.
     */
    private int textColor = ResourcesUtils.getColor(R.color.text_content);

    public ActionBar(Context context) {
        this(context, null);
    }

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttribute();
    }

    private void initAttribute() {

        padding = UiUtil.dip2px(20);

        // The title must exist before setTitleViewVisibility below, which dereferences it.
        addTitleView(R.string.app_name);

        setBackgroundResource(R.color.c00000000);

        setTitleViewVisibility(true);

        // An empty listener makes the bar clickable, so taps on its blank areas are consumed by
        // the bar instead of reaching views beneath it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        setINBottom();
    }

    /**
     * Takes a colour resource id and resolves it; setbackgroundColor takes an already resolved
     * ARGB value.
     */
    public void setBackground(@ColorRes int color) {
        setBackgroundColor(getContext().getResources().getColor(color));
    }

    public void setbackgroundColor(@ColorInt int color) {
        setBackgroundColor(color);
    }

    public void setTextColor(@ColorInt int color) {
        this.textColor = color;
    }

    /**
     * First image items get the gap on both sides; second and third items get it only on the side
     * facing away from their anchor.
     */
    private ImageView addImageViewMenu(int id, int imgId) {
        return setImageViewMenu(id, imgId, padding, 0, padding, 0);
    }

    private ImageView setImageViewMenu(int id, int imgId, int left, int top, int right, int bottom) {
        ImageView imageView = new ImageView(getContext());
        imageView.setId(id);
        imageView.setPadding(left, top, right, bottom);
        imageView.setImageResource(imgId);
        return imageView;
    }

    private TextView addTextViewMenu(int id, int textId, int size, int imgId) {
        return setTextViewMenu(id, textId, padding, 0, padding, 0, size, imgId);
    }

    private TextView addCountViewMenu(@IdRes int id, @StringRes int textId) {
        return setCountViewMenu(id, textId, 0, 0, 0, 0);
    }

    /**
     * Used only for the count badge: it wraps both dimensions and sits 3dp in from the top and 3dp
     * in from the parent edge named by addRule.
     */
    private void addLocalView2(View view, int addRule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(addRule);
        params.topMargin = UiUtil.dip2px(3);
        params.rightMargin = UiUtil.dip2px(3);
        addView(view, params);
    }

    /**
     * textId here is the count itself, not a resource: above 99 shows "99", 1 to 99 shows the
     * number (5 shows "5"), and zero or less hides the badge. Minimum size is 30 by 30 pixels and
     * the text is 8sp.
     */
    private TextView setCountViewMenu(int id, int textId, int left, int top, int right, int bottom) {
        TextView textView = new TextView(getContext());
        textView.setId(id);
        textView.setPadding(left, top, right, bottom);
        if (textId > 0) {
            if (textId > 99)
                textView.setText("99");
            else
                textView.setText(textId + "");
            textView.setVisibility(VISIBLE);
        } else
            textView.setVisibility(GONE);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundResource(R.color.c00000000);
        textView.setGravity(Gravity.CENTER);
        textView.setMinHeight(30);
        textView.setMinWidth(30);
        textView.setTextSize(8);
        return textView;
    }

    private TextView addTitleView(int id, int textId, int size, int imgId) {
        return setTextViewMenu(id, textId, 0, 0, 0, 0, size, imgId);
    }

    /**
     * An id of -1 leaves the view without an id, and an imgId of -1 leaves out the left compound
     * drawable; padding is applied either way.
     */
    private TextView setTextViewMenu(int id, int textId, int left, int top, int right, int bottom, int size, int imgId) {
        TextView textView = new TextView(getContext());
        if (-1 != id) {
            textView.setId(id);
        }
        if (-1 != imgId) {
            textView.setCompoundDrawablesWithIntrinsicBounds(imgId, 0, 0, 0);
            textView.setPadding(left, top, right, bottom);
        } else {
            textView.setPadding(left, top, right, bottom);
        }
        textView.setText(textId);
        textView.setTextSize(size);
        textView.setTextColor(textColor);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Listener setters silently skip a slot that has not been added, so a listener set before the
     * matching add* call is lost.
     */
    public void setLeftTextListenner(OnClickListener onClickListener) {
        if (leftTextView != null) {
            leftTextView.setOnClickListener(onClickListener);
        }
    }

    public void setLeftText2Listenner(OnClickListener onClickListener) {
        if (leftTextView2 != null) {
            leftTextView2.setOnClickListener(onClickListener);
        }
    }

    public void setLeftImgListener(OnClickListener onClickListener) {
        if (leftImageView != null) {
            leftImageView.setOnClickListener(onClickListener);
        }
    }

    public void setLeftImg2Listener(OnClickListener onClickListener) {
        if (leftImageView2 != null) {
            leftImageView2.setOnClickListener(onClickListener);
        }
    }

    public void setRightTextListener(OnClickListener onClickListener) {
        if (rightTextView != null) {
            rightTextView.setOnClickListener(onClickListener);
        }
    }

    public void setRightText2Listener(OnClickListener onClickListener) {
        if (rightTextView2 != null) {
            rightTextView2.setOnClickListener(onClickListener);
        }
    }

    public void setRightImgListener(OnClickListener onClickListener) {
        if (rightImageView != null) {
            rightImageView.setOnClickListener(onClickListener);
        }
    }

    public void setRightImg2Listener(OnClickListener onClickListener) {
        if (rightImageView2 != null) {
            rightImageView2.setOnClickListener(onClickListener);
        }
    }

    public void setRightImg3Listener(OnClickListener onClickListener) {
        if (rightImageView3 != null) {
            rightImageView3.setOnClickListener(onClickListener);
        }
    }


    /**
     * Side items fill the bar's height and wrap their width, placed by one rule against the
     * parent, such as ALIGN_PARENT_LEFT or CENTER_IN_PARENT.
     */
    private void addLocalView(View view, int addRule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(addRule);
        addView(view, params);
    }

    /**
     * Applies rule postLocal against the sibling with id preLocal; for example, RIGHT_OF with
     * actionbar_left_img_click puts the view right of the left image.
     */
    public void addLocalView(View view, int preLocal, int postLocal) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(postLocal, preLocal);
        addView(view, params);
    }

    /**
     * Here the caller picks width and height; the view is centred vertically and gets the padding
     * value as its left and right margins.
     */
    public void addLocalView(View view, int addRule, int w, int h, int anchor) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, h);
        params.setMargins(padding, 0, padding, 0);
        params.addRule(addRule, anchor);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(view, params);
    }

    public void addTitleView(@StringRes int textId) {
        // An imgId of -1 means no drawable; the title is sized SIZE_MAX and centred in the bar.
        titleTextView = addTitleView(R.id.actionbar_title_click, textId, SIZE_MAX, -1);
        addLocalView(titleTextView, CENTER_IN_PARENT);
    }

    public String getTitleText() {
        return titleTextView.getText().toString();
    }

    public void setTitleText(@StringRes int textId) {
        titleTextView.setText(textId);
    }

    public void setTitleText(String text) {
        titleTextView.setText(text);
    }

    /**
     * Adds a second centred view; the title text stays visible unless hidden through
     * setTitleViewVisibility.
     */
    public void addTitleImageView(@DrawableRes int imgId) {
        titleImageView = addImageViewMenu(R.id.actionbar_title_click, imgId);
        addLocalView(titleImageView, CENTER_IN_PARENT);
    }

    public void setTitleViewVisibility(Boolean isTag) {
        titleTextView.setVisibility(isTag ? VISIBLE : GONE);
    }

    public void addLeftTextView(@StringRes int textId) {
        // The null check keeps one view per slot: a second call, even with other text, changes
        // nothing, and setLeftText is the way to update it.
        if (leftTextView == null) {
            leftTextView = addTextViewMenu(R.id.actionbar_left_text_click, textId, SIZE_RIGHT, -1);
            addLocalView(leftTextView, ALIGN_PARENT_LEFT);
        }
    }

    public void addLeftTextView2(@StringRes int textId) {
        if (leftTextView2 == null) {
            leftTextView2 = setTextViewMenu(R.id.actionbar_left_text_click2, textId, 0, 0, padding, 0, SIZE_RIGHT, -1);
            // The anchor is chosen now, so the left image must already be added for this text to
            // sit beside it; otherwise it anchors to the left text's id.
            int postLocal = EmptyUtils.isNotEmpty(leftImageView) ? R.id.actionbar_left_img_click : R.id.actionbar_left_text_click;
            addLocalView(leftTextView2, postLocal, RIGHT_OF);
        }
    }

    public void setLeftTextVisibility(Boolean isTag) {
        leftTextView.setVisibility(isTag ? VISIBLE : GONE);
    }

    public void setLeftTextVisibility2(Boolean isTag) {
        leftTextView2.setVisibility(isTag ? VISIBLE : GONE);
    }

    /**
     * Same as the one-argument version, but imgId is drawn to the left of the text.
     */
    public void addLeftTextView(@StringRes int textId, @DrawableRes int imgId) {
        if (leftTextView == null) {
            leftTextView = addTextViewMenu(R.id.actionbar_left_text_click, textId, SIZE_RIGHT, imgId);
            addLocalView(leftTextView, ALIGN_PARENT_LEFT);
        }
    }

    public void addLeftTextView2(@StringRes int textId, @DrawableRes int imgId) {
        if (leftTextView2 == null) {
            leftTextView2 = setTextViewMenu(R.id.actionbar_left_text_click2, textId, 0, 0, padding, 0, SIZE_RIGHT, imgId);
            int postLocal = EmptyUtils.isNotEmpty(leftImageView) ? R.id.actionbar_left_img_click : R.id.actionbar_left_text_click;
            addLocalView(leftTextView2, postLocal, RIGHT_OF);
        }
    }

    public void addLeftImageView(@DrawableRes int imgId) {
        if (leftImageView == null) {
            leftImageView = addImageViewMenu(R.id.actionbar_left_img_click, imgId);
            addLocalView(leftImageView, ALIGN_PARENT_LEFT);
        }
    }

    public void addLeftImageView2(@DrawableRes int imgId) {
        if (leftImageView2 == null) {
            leftImageView2 = setImageViewMenu(R.id.actionbar_left_img_click2, imgId, 0, 0, padding, 0);
            int postLocal = EmptyUtils.isNotEmpty(leftImageView) ? R.id.actionbar_left_img_click : R.id.actionbar_left_text_click;
            addLocalView(leftImageView2, postLocal, RIGHT_OF);
        }
    }

    public void setLeftImageVisibility(Boolean isTag) {
        leftImageView.setVisibility(isTag ? VISIBLE : GONE);
    }

    public void setLeftImageVisibility2(Boolean isTag) {
        leftImageView2.setVisibility(isTag ? VISIBLE : GONE);
    }

    public void addRightImageView(@DrawableRes int imgId) {
        if (rightImageView == null) {
            rightImageView = addImageViewMenu(R.id.actionbar_right_img_click, imgId);
            addLocalView(rightImageView, ALIGN_PARENT_RIGHT);
        }
    }

    public void addRightImageView2(@DrawableRes int imgId) {
        if (rightImageView2 == null) {
            rightImageView2 = setImageViewMenu(R.id.actionbar_right_img_click2, imgId, padding, 0, 0, 0);
            // Right-side second items sit LEFT_OF the right image when it exists, otherwise
            // LEFT_OF the right text.
            int postLocal = EmptyUtils.isNotEmpty(rightImageView) ? R.id.actionbar_right_img_click : R.id.actionbar_right_text_click;
            addLocalView(rightImageView2, postLocal, LEFT_OF);
        }
    }

    public void addRightImageView3(@DrawableRes int imgId) {
        if (rightImageView3 == null) {
            rightImageView3 = setImageViewMenu(R.id.actionbar_right_img_click3, imgId, padding, 0, 0, 0);
            // The third image chains off the second image, or off the second right text when there
            // is no second image.
            int postLocal = EmptyUtils.isNotEmpty(rightImageView2) ? R.id.actionbar_right_img_click2 : R.id.actionbar_right_text_click2;
            addLocalView(rightImageView3, postLocal, LEFT_OF);
        }
    }

    public void setRightImageVisibility(Boolean isTag) {
        // Like the other side-item text, image and visibility setters, this dereferences the view
        // unchecked, so it throws a NullPointerException if addRightImageView was never called.
        rightImageView.setVisibility(isTag ? VISIBLE : GONE);
    }

    public void setRightImageVisibility2(Boolean isTag) {
        rightImageView2.setVisibility(isTag ? VISIBLE : GONE);
    }

    public void addRightTextView(@StringRes int textId) {
        if (rightTextView == null) {
            rightTextView = addTextViewMenu(R.id.actionbar_right_text_click, textId, SIZE_RIGHT, -1);
            addLocalView(rightTextView, ALIGN_PARENT_RIGHT);
        }
    }

    public void setRightTextVisibility(Boolean isTag) {
        rightTextView.setVisibility(isTag ? VISIBLE : GONE);
    }

    public void addRightTextView2(@StringRes int textId) {
        if (rightTextView2 == null) {
            rightTextView2 = setTextViewMenu(R.id.actionbar_right_text_click2, textId, padding, 0, 0, 0, SIZE_RIGHT, -1);
            int postLocal = EmptyUtils.isNotEmpty(rightImageView) ? R.id.actionbar_right_img_click : R.id.actionbar_right_text_click;
            addLocalView(rightTextView2, postLocal, LEFT_OF);
        }
    }

    public void setRightTextVisibility2(Boolean isTag) {
        rightTextView2.setVisibility(isTag ? VISIBLE : GONE);
    }

    /**
     * Later calls are ignored, so changing the count afterwards has to go through
     * getRightCountView.
     */
    public void addRightCountView(int count) {
        if (rightCountView == null) {
            rightCountView = addCountViewMenu(R.id.actionbar_right_count, count);
            addLocalView2(rightCountView, ALIGN_PARENT_RIGHT);
        }
    }

    public void setLeftText(@StringRes int textId) {
        leftTextView.setText(textId);
    }

    public void setLeftText2(@StringRes int textId) {
        leftTextView2.setText(textId);
    }

    public void setLeftText(String text) {
        leftTextView.setText(text);
    }

    public void setLeftText2(String text) {
        leftTextView2.setText(text);
    }

    /**
     * Replaces any left drawable with imgId; passing 0 removes the drawable.
     */
    public void setLeftText(@StringRes int textId, @DrawableRes int imgId) {
        leftTextView.setCompoundDrawablesWithIntrinsicBounds(imgId, 0, 0, 0);
        leftTextView.setText(textId);
    }

    public void setLeftText2(@StringRes int textId, @DrawableRes int imgId) {
        leftTextView2.setCompoundDrawablesWithIntrinsicBounds(imgId, 0, 0, 0);
        leftTextView2.setText(textId);
    }

    public void setLeftText(String text, @DrawableRes int imgId) {
        leftTextView.setCompoundDrawablesWithIntrinsicBounds(imgId, 0, 0, 0);
        leftTextView.setText(text);
    }

    public void setLeftText2(String text, @DrawableRes int imgId) {
        leftTextView2.setCompoundDrawablesWithIntrinsicBounds(imgId, 0, 0, 0);
        leftTextView2.setText(text);
    }

    public void setRightText(int textId) {
        rightTextView.setText(textId);
    }

    public void setRightText2(int textId) {
        rightTextView2.setText(textId);
    }

    public void setRightText(String text) {
        rightTextView.setText(text);
    }

    public void setRightText2(String text) {
        rightTextView2.setText(text);
    }

    public void setLeftImage(@DrawableRes int imgId) {
        leftImageView.setImageResource(imgId);
    }

    public void setLeftImage2(@DrawableRes int imgId) {
        leftImageView2.setImageResource(imgId);
    }

    public void setRightImage(@DrawableRes int imgId) {
        rightImageView.setImageResource(imgId);
    }

    public void setRightImage2(@DrawableRes int imgId) {
        rightImageView2.setImageResource(imgId);
    }

    public void setRightImage3(@DrawableRes int imgId) {
        rightImageView3.setImageResource(imgId);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getTitleImageView() {
        return titleImageView;
    }

    public TextView getRightCountView() {
        return rightCountView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    public ImageView getLeftImageView() {
        return leftImageView;
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public TextView getRightTextView2() {
        return rightTextView2;
    }

    public ImageView getRightImageView2() {
        return rightImageView2;
    }

    public ImageView getRightImageView3() {
        return rightImageView3;
    }

    public ImageView getLeftImageView2() {
        return leftImageView2;
    }

    public TextView getLeftTextView2() {
        return leftTextView2;
    }

    public void setSildBottom() {
        // Moves the bar down by 20dp over 500ms, easing in and out; the view keeps the final
        // translationY, so it stays shifted until that property is reset.
        ObjectAnimator objectAnimatorUp = ObjectAnimator.ofFloat(this, "translationY",
                new float[]{0f, UiUtil.dip2px(20)}).setDuration(500);
        objectAnimatorUp.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimatorUp.start();
    }

    public void setINBottom() {
        // Loaded from the application context and attached with setAnimation, which starts it the
        // next time the view is drawn.
        Animation anim = AnimationUtils.loadAnimation(MideDexApplication.getInstance(), R.anim.slide_in_bottom);
        this.setAnimation(anim);
    }
}
