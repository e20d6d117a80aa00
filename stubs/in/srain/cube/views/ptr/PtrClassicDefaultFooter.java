// Stand-in for Ultra-PTR with load-more (in.srain.cube.views.ptr): footer with a spinner while loading and the
// time of the last load for its key.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class PtrClassicDefaultFooter extends LinearLayout implements PtrUIHandler {
    /**
     * In this stub the times are kept only in this static map, so they are lost when the process
     * ends. Ultra-PTR's classic header keeps them in SharedPreferences under the same class-name
     * key.
     */
    private static final Map<String, Long> LAST_UPDATE = new HashMap<>();
    private final ProgressBar progress;
    private final TextView lastUpdate;
    private String key;

    public PtrClassicDefaultFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progress.setVisibility(GONE);
        lastUpdate = new TextView(context);
        addView(progress);
        addView(lastUpdate);
    }

    public void setLastUpdateTimeRelateObject(Object object) {
        key = object.getClass().getName();
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        progress.setVisibility(GONE);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        Long time = key == null ? null : LAST_UPDATE.get(key);
        lastUpdate.setText(time == null ? "" : DateUtils.getRelativeTimeSpanString(time));
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame, boolean isSuccess) {
        progress.setVisibility(GONE);
        if (key != null && isSuccess) {
            LAST_UPDATE.put(key, System.currentTimeMillis());
        }
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
    }
}
