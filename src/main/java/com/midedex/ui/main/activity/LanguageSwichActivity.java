/*
 * Lets the user pick the app language from a two-entry list, English or Chinese, and restarts the
 * app in the chosen language. init fills the list from two parallel arrays and highlights the
 * current choice. That choice comes from the saved preference or, if none is saved, from the
 * system locale. A tap passes the entry's code to setLanguage, which does nothing when that
 * language is already in effect. Otherwise it updates the language, closes every open activity and
 * opens the main screen again.
 */
package com.midedex.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.present.TestFristPresent;
import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.adapter.LanguageAdapter;
import com.midedex.utils.ActivityUtils;
import com.midedex.utils.SpUtils;
import com.midedex.utils.language.MultiLanguageUtil;
import com.midedex.view.ActionBar;

import java.util.ArrayList;
import java.util.List;

public class LanguageSwichActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    @BindView(R.id.lv_language_select)
    ListView lvLanguageSelect;
    private List<LanguageEntety> mLanguages;
    private LanguageAdapter mLanguageAdapter;
    @BindView(R.id.animation_point_view)
    LottieAnimationView animationPointView;

    /**
     * Parallel to Languagetype: index i pairs a display string with its code, and the adapter
     * index 0 or 1 follows this order.
     */
    private final int[] LanguageName = new int[]{R.string.English, R.string.Chinese};
    private final String[] Languagetype = new String[]{"en", "zh"};
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.action_bar_f)
    RelativeLayout actionBarF;

    @Override
    public BasePresent newP() {
        return new TestFristPresent();
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_language_swich;
    }

    @Override
    protected void init() {
        actionBar.setTitleText(R.string.switch_language);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLanguages = new ArrayList<>();
        mLanguageAdapter = new LanguageAdapter(this, mLanguages);
        lvLanguageSelect.setAdapter(mLanguageAdapter);
        lvLanguageSelect.setOnItemClickListener(this);
        for (int i = 0; i < LanguageName.length; i++) {
            mLanguages.add(new LanguageEntety(LanguageName[i], Languagetype[i]));
        }

        // "-1" means no language saved yet, so the system locale decides
        String string = SpUtils.getString(this, "save_language", "-1");
        switch (string) {
            case "-1":
                // Any system language other than "en" highlights Chinese, so a system locale such
                // as French still marks index 1.
                if (MultiLanguageUtil.getInstance().getSysLocale().getLanguage().equals("en")) {
                    mLanguageAdapter.setmIndex(0);
                } else {
                    mLanguageAdapter.setmIndex(1);
                }
                break;
            case "en":
                mLanguageAdapter.setmIndex(0);
                break;
            case "zh":
                mLanguageAdapter.setmIndex(1);
                break;
        }

        mLanguageAdapter.notifyDataSetChanged();
    }

    private void setLanguage(String Languagetype) {


        // string holds the saved code or "-1". Picking the saved code, for example "zh" when "zh"
        // is stored, returns at once.
        String string = SpUtils.getString(this, "save_language", "-1");
        if (Languagetype.equals(string)) {
            return;
        }
        // With nothing saved, picking the language the system already uses is also treated as no
        // change.
        if ("-1".equals(string)&&
                MultiLanguageUtil.getInstance().getSysLocale().getLanguage().equals(Languagetype)){
            return;
        }


        MultiLanguageUtil.getInstance().updateLanguage(Languagetype);
        // Every activity is closed, the main screen is started again and this one finishes, so the
        // app continues from the main screen after the language update.
        ActivityUtils.getInstance().finishAllActivity(LanguageSwichActivity.this);
        MainActivity.invoke(LanguageSwichActivity.this);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Checks the parent's id so that only taps in the language list act; the position maps
        // straight to mLanguages.
        switch (parent.getId()) {
            case R.id.lv_language_select:
                setLanguage(mLanguages.get(position).getLanguageType());
                break;
            default:
                break;
        }
    }


    public static void invoke(Activity activity) {
        activity.startActivity(new Intent(activity, LanguageSwichActivity.class));
    }

    /**
     * Pairs a string resource id for the label with the language code passed to setLanguage.
     */
    public static class LanguageEntety {
        public LanguageEntety(int languageName, String languageType) {
            this.languageName = languageName;
            this.languageType = languageType;
        }

        private int languageName;
        private String languageType;

        public int getLanguageName() {
            return languageName;
        }

        public void setLanguageName(int languageName) {
            this.languageName = languageName;
        }

        public String getLanguageType() {
            return languageType;
        }

        public void setLanguageType(String languageType) {
            this.languageType = languageType;
        }
    }
}
