package com.midedex.ui.main.activity;

import android.view.View;

import com.midedex.ui.R;

/**
 * Results for the station id given as the int extra "StationID", on the trip search's screen without
 * its search box; a tap returns like the trip search.
 */
public class BossSearchStationActivity extends BossSearchTripActivity {

    @Override
    protected void init() {
        initList(R.string.s_search_station);
        findViewById(R.id.s_et_search).setVisibility(View.GONE);
        getP().postGetQueryResultByStation(0, getIntent().getIntExtra("StationID", 0));
    }
}
