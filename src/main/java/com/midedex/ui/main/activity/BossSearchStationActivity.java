package com.midedex.ui.main.activity;

import com.midedex.ui.R;

/**
 * Results for the station id given as the int extra "StationID"; a tap returns like the trip
 * search.
 */
public class BossSearchStationActivity extends BossSearchTripActivity {

    @Override
    protected int layoutViewId() {
        return R.layout.s_activity_boss_search_station;
    }

    @Override
    protected void init() {
        initList(R.string.s_search_station);
        getP().postGetQueryResultByStation(0, getIntent().getIntExtra("StationID", 0));
    }
}
