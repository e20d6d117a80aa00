/*
 * A screen with only a back arrow and a title: init wires the arrow to finish and takes the title
 * text from titleId(), so a subclass such as the deep-clean screen changes only the title.
 */
package com.midedex.ui.main.activity;

import android.view.View;

import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.ui.R;
import com.midedex.view.ActionBar;

/**
 * Opened from the "add cleaning task" entries of the task lists; shows only its title.
 */
public class AddGeneralCleanTaskActivity extends BaseActivity {

    @Override
    protected int layoutViewId() {
        return R.layout.s_activity_add_clean_task;
    }

    @Override
    protected void init() {
        ActionBar actionBar = findViewById(R.id.actionBar);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        actionBar.setTitleText(titleId());
    }

    /**
     * The title string id; subclasses override this instead of init.
     */
    protected int titleId() {
        return R.string.s_add_general_task;
    }

    @Override
    public BasePresent newP() {
        // Returns no presenter, as this screen sends no requests.
        return null;
    }
}
