package com.midedex.ui.main.activity;

import com.midedex.ui.R;

/**
 * Opened from the "add deep cleaning task" entries of the task lists; shows only its title.
 */
public class AddDeepCleanTaskActivity extends AddGeneralCleanTaskActivity {

    @Override
    protected int titleId() {
        return R.string.s_add_deep_task;
    }
}
