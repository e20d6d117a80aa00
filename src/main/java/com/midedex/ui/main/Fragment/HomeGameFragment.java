/*
 * Runs a three-number lottery game screen: it loads the game state through the presenter, shows
 * the drawn numbers, points, bonus and jackpot, runs a countdown, and lets the user fill in rows
 * of three numbers with a keypad dialog. Requests go out through HomeGamePresenter, and its
 * results come back through the public success and failure callbacks, which rebuild the shared
 * fields mHomeGameData, mtime, mIntegral and mPourList. Timer ticks arrive in ValueCallListener.
 * NexPourStata reads that shared state to decide whether another row may be added, and it recolors
 * the add button to match. init must run after the views are bound, because it uses them straight
 * away.
 */
package com.midedex.ui.main.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.appolica.flubber.utils.DimensionUtils;
import com.midedex.UserInfoManager;
import com.midedex.base.BaseAdapter;
import com.midedex.base.BaseFragment;
import com.midedex.base.BasePresent;
import com.midedex.entity.GameWinMode;
import com.midedex.entity.HomeGameModel;
import com.midedex.present.game.HomeGamePresenter;
import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.adapter.GameBottonPourAdapter;
import com.midedex.ui.adapter.GameNumAdapter;
import com.midedex.ui.dialog.GameFailureDialog;
import com.midedex.ui.dialog.GameNumDialog;
import com.midedex.ui.dialog.GameSucceedDialog;
import com.midedex.ui.main.activity.GameCalendarActivity;
import com.midedex.utils.ACache;
import com.midedex.utils.DateUtils;
import com.midedex.utils.TimepieceUtil;
import com.midedex.utils.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the timer callback, the row-cell click from the bet adapter, and the keypad grid
 * click, so one object receives every user and timer event on the screen.
 */
public class HomeGameFragment extends BaseFragment implements View.OnClickListener,
        TimepieceUtil.onValueCallListener, GameBottonPourAdapter.SetOnItemIndexClickListener, AdapterView.OnItemClickListener {

    private String gameRule;

    @BindView(R.id.ll_win_one)
    LinearLayout llWinOne;
    @BindView(R.id.ll_win_two)
    LinearLayout llWinTwo;
    @BindView(R.id.ll_win_three)
    LinearLayout llWinThree;

    @BindView(R.id.tv_win_one)
    TextView tvWinOne;
    @BindView(R.id.tv_win_two)
    TextView tvWinTwo;
    @BindView(R.id.tv_win_three)
    TextView tvWinThree;

    @BindView(R.id.tv_time_hour)
    TextView tvTimeHour;
    @BindView(R.id.tv_time_minute)
    TextView tvTimeMinute;
    @BindView(R.id.tv_time_second)
    TextView tvTimeSecond;

    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_jackpot_num)
    TextView tvJackpotNum;
    @BindView(R.id.tv_game_rule)
    TextView tvGameRule;
    @BindView(R.id.iv_calendar)
    ImageView ivCalendar;

    @BindView(R.id.ncl_game)
    ScrollView nclGame;
    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;
    @BindView(R.id.nlv_pour)
    ListView nlvPour;
    @BindView(R.id.rl_add_pour)
    RelativeLayout rlAddPour;
    @BindView(R.id.iv_add_pour)
    ImageView ivAddPour;

    private BaseAdapter mNumAdapter;

    private GameBottonPourAdapter mPourAdapter;
    private GameNumDialog mGameNumDialog;
    private GameSucceedDialog gameSucceedDialog;
    private GameFailureDialog gameFailureDialog;

    /**
     * Latest server snapshot, or null before the first load or after a failed load. Most actions
     * check it before doing anything.
     */
    private HomeGameModel mHomeGameData;

    private List<String> mNumList;
    private TimepieceUtil mTimepieceUtil;
    /**
     * Each entry holds the three chosen numbers at indexes 0 to 2 and the row's LottoGameUsersID
     * at index 3. The bet adapter shares this list and redraws from it.
     */
    private List<int[]> mPourList;

    /**
     * Row and column of the cell the keypad will write into, set by setNumIndex.
     */
    private int[] inputIndex = {0, 0};

    private final String LOSING_LOTTERY_TIME = "HomeGameFragment.losing_lottery_time";

    Unbinder unbinder;

    /**
     * Seconds left in the current round. A value of 0 blocks editing cells and adding rows.
     */
    private int mtime = 0;

    private int mIntegral = 0;
    /**
     * True only until the first successful load, so the jackpot count-up animation plays once and
     * later loads set the text directly.
     */
    private boolean isRun =true;

    @Override
    protected void init() {
        gameRule = getString(R.string.game_regulation);
        // The scroll to the top is posted so that it runs after layout, when the ScrollView knows
        // its content height.
        nclGame.post(new Runnable() {
            @Override
            public void run() {
                nclGame.fullScroll(ScrollView.FOCUS_UP);
            }
        });
        isRun =true;

        mHomeGameData = null;

        // Builds a 12-key phone-style keypad: "1" to "9", a blank, "0" and a blank. onItemClick
        // ignores the blank keys, so pressing position 10 enters 0.
        mNumList = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            mNumList.add((i + 1) + "");
        }
        mNumList.add("");
        mNumList.add("0");
        mNumList.add("");

        mNumAdapter = new GameNumAdapter(activity, mNumList);
        mTimepieceUtil = new TimepieceUtil(this);

        mPourList = new ArrayList<>();
        mPourAdapter = new GameBottonPourAdapter(activity, mPourList);
        mPourAdapter.setOnItemIndexClickListener(this);

        nlvPour.setAdapter(mPourAdapter);
        tvGameRule.setText(gameRule);

        rlAddPour.setOnClickListener(this);

        ivCalendar.setOnClickListener(this);
        //设置积分
        tvIntegral.setText(mIntegral + "");

        // Shows the loading indicator for the first fetch. Later refreshes pass false.
        getGameData(true);
        getWinningInformation();
        ((MainActivity) activity).location();
    }

    public void getGameData(Boolean show){
        HashMap<String, Object> params = new HashMap<>();
        params.put("UserID", UserInfoManager.getInstance().getUserId());
        getP().getGameData(activity, params, show);
    }

    /**
     * Asks the server to spend points and open a new bet row. The reply arrives in NextPuorSuccess
     * or NextPuorFailure.
     */
    private void getDeductintegralntegral() {
        if (mHomeGameData == null) {
            ToastUtils.toastShort(getString(R.string.failed_to_obtain_game_information_please_try_again_later));
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("LottoGameID", mHomeGameData.getLottoGameID());
        params.put("UserID", UserInfoManager.getInstance().getUserId());
        getP().getDeductintegralntegral(activity, params);
    }

    /**
     * Sends a change to one cell. changeColumn is 1-based, so the cell at column index 2 is sent
     * as ChangeColumn 3.
     */
    private void getModificationBottomPour(int gameID, int lottoGameUsersID, int changeNumber, int changeColumn) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("LottoGameID", gameID);
        params.put("UserID", UserInfoManager.getInstance().getUserId());
        params.put("LottoGameUsersID", lottoGameUsersID);
        params.put("ChangeNumber", changeNumber);
        params.put("ChangeColumn", changeColumn);

        getP().getModificationBottomPour(activity, params);
    }

    /**
     * Builds a request for all three numbers of a row.
     */
    private void getBottomPour(int gameID, int num1, int num2, int num3, int lottoGameUsersID) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("LottoGameID", gameID);
        params.put("UserID", UserInfoManager.getInstance().getUserId());
        params.put("LottoNumber1", num1);
        params.put("LottoNumber2", num2);
        params.put("LottoNumber3", num3);
        params.put("LottoGameUsersID", lottoGameUsersID);
        getP().getBottomPour(activity, params);
    }

    /**
     * Claims the prize shown in the success dialog. The result arrives in ReceiveAwardSuccess or
     * ReceiveAwardFailure.
     */
    private void getReceiveAward() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("UserID", UserInfoManager.getInstance().getUserId());
        params.put("AccessType", 2);
        getP().getReceiveAward(params);

    }

    /**
     * Asks whether the user took part in and won the last draw. The result is handled by
     * WinningInformationSuccess.
     */
    private void getWinningInformation() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("UserID", UserInfoManager.getInstance().getUserId());
        getP().getWinningInformation(params);
    }

    @Override
    public BasePresent newP() {
        return new HomeGamePresenter();
    }

    @Override
    protected int layoutViewId() {
        return R.layout.fragment_home_game;
    }


    @Override
    protected HomeGamePresenter getP() {
        return (HomeGamePresenter) super.getP();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Stops the timer first so that no later tick writes to views that are about to be unbound.
     * Open dialogs are dismissed so that no dialog window outlives the fragment's views. Unbinding
     * comes last because the steps before it still use bound views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mTimepieceUtil.clearAnimator();

        if (mGameNumDialog != null && mGameNumDialog.isShowing()) {
            mGameNumDialog.dismiss();
        }

        if (gameSucceedDialog != null && gameSucceedDialog.isShowing()) {
            gameSucceedDialog.dismiss();
        }

        if (gameFailureDialog != null && gameFailureDialog.isShowing()) {
            gameFailureDialog.dismiss();
        }
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_calendar: {
                GameCalendarActivity.invoke(activity);
            }
            break;
            case R.id.rl_add_pour: {
                // An empty string from NexPourStata means every condition for a new row passed.
                // Any other value is a reason, and the button does nothing.
                if ("".equals(NexPourStata())) {
                    getDeductintegralntegral();
                }
            }
            break;
        }
    }

    @Override
    public void ValueCallListener(float value, int work) {
        switch (work) {
            case 101: {
                // Formats the jackpot with two decimals, so 1234.5 is shown as "1234.50".
                DecimalFormat decimalFormat = new DecimalFormat("##0.00");
                String priceStr = decimalFormat.format(value);
                tvJackpotNum.setText(priceStr);
            }
            break;
            case 102: {
                mtime = (int) value;
                // When the countdown hits zero while the loaded round still had time left, the
                // game data and the win information are fetched again so the screen moves to the
                // next round.
                if (mtime == 0) {
                    if (mHomeGameData.getCountDown() != 0) {
                        getGameData(true);
                        getWinningInformation();
                    }
                }

                // The formatted time is split on ":" into hour, minute and second fields. Any
                // extra pieces are ignored.
                String countDownTime = DateUtils.getCountDownTime(mtime);
                String[] times = countDownTime.split(":");
                for (int i = 0; i < times.length; i++) {
                    switch (i) {
                        case 0:
                            tvTimeHour.setText(times[i]);
                            break;
                        case 1:
                            tvTimeMinute.setText(times[i]);
                            break;
                        case 2:
                            tvTimeSecond.setText(times[i]);
                            break;
                        default:
                            break;
                    }
                }
                // At zero the add-row button is greyed out, because NexPourStata now fails its
                // time check.
                if (value == 0) {
                    NexPourStata();
                }
            }
            break;
        }
    }

    @Override
    public void onItemIndexClick(View view, int row, int index) {
        setNumIndex(row, index);
        //加载 游戏数据中 Loading  效果
        if (mHomeGameData == null) {
            return;
        } else {
            //下注过了,游戏结束
            if (mHomeGameData.getLottoNumber1() != 99 || mHomeGameData.getLottoNumber2() != 99 || mHomeGameData.getLottoNumber3() != 99) {
                return;
            }
        }
        //系统是否开启游戏中
        if (mtime == 0) {
            return;
        }
        //计算弹出数字密码框的高度
        int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        int windowHeight = (int) DimensionUtils.dp2px(210);
        //行内位置+行内距
        int rowSpacing = (int) (row * DimensionUtils.dp2px(81));
        //加上固定行内距（不是高度）
        int preHeight = (int) DimensionUtils.dp2px(210) + (int) DimensionUtils.dp2px(20);

        int top = rowSpacing + view.getTop() + preHeight;
        nclGame.smoothScrollTo(0, top);

        showNumDialog(windowHeight);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.ngv_num: {
                String itemNum = mNumList.get(position);
                if ("".equals(itemNum)) {
                    return;
                }
                inputNum(itemNum);
            }
            break;
            default:
                break;
        }
    }

    private void setNumIndex(int row, int index) {
        inputIndex[0] = row;
        inputIndex[1] = index;
    }

    /**
     * Writes the pressed digit into the selected cell, redraws, closes the keypad and sends the
     * change using the row ID from index 3. The add button is then re-checked, because a filled
     * cell may enable it.
     */
    private void inputNum(String numStr) {
        int[] numLine = mPourList.get(inputIndex[0]);

        numLine[inputIndex[1]] = Integer.valueOf(numStr);
        mPourAdapter.notifyDataSetChanged();
        mGameNumDialog.dismiss();
        getModificationBottomPour(mHomeGameData.getLottoGameID(), numLine[3], numLine[inputIndex[1]], inputIndex[1] + 1);
        NexPourStata();
    }

    private boolean isNewLoot(HomeGameModel.LottoNumberListBean numLine) {
        return numLine.getLottoNumber1() == 99 && numLine.getLottoNumber2() == 99 && numLine.getLottoNumber3() == 99;
    }

    /**
     * Returns "" when a new row may be added, and otherwise returns a message giving the first
     * failed condition. In every case it also sets the add button's look. The checks run in order:
     * data loaded, game ID nonzero, time left, at least 10 points, and the last row has at least
     * one of its three numbers set. For example, 9 points fails even if the last row is filled.
     */
    private String NexPourStata() {
        if (mHomeGameData == null) {
            setNextPourBg(false);
            return "获取游戏信息失败";
        }
        if (mHomeGameData.getLottoGameID() == 0) {
            setNextPourBg(false);
            return "游戏暂时未开始";
        }
        if (mtime == 0) {
            setNextPourBg(false);
            return "时间到不能下注";
        }
        //判断积分是否够用
        if (mIntegral < 10) {
            setNextPourBg(false);
            return "您的积分不足";
        }
        //是否添加了
        if (mPourList.size() != 0) {
            int[] pourList = mPourList.get(mPourList.size() - 1);
            boolean isPour = false;
            // The loop stops before the last element, so the row ID at index 3 never counts as a
            // filled number.
            for (int i = 0; i < pourList.length - 1; i++) {
                if (pourList[i] != GameBottonPourAdapter.DefaultValue) {
                    isPour = true;
                }
            }
            if (isPour == false) {
                setNextPourBg(false);
                return "您需要填写号码再下注";
            }
        }

        setNextPourBg(true);
        return "";
    }

    private void setNextPourBg(boolean isPour) {
        if (isPour) {
            rlAddPour.setBackgroundResource(R.drawable.bg_cffff7c5d_radius25_shade);
            ivAddPour.setImageResource(R.drawable.game_bottom_pour_icon);
        } else {
            rlAddPour.setBackgroundResource(R.drawable.bg_cccffe4df_radius25);
            ivAddPour.setImageResource(R.drawable.game_bottom_nopour_icon);
        }
    }


    /**
     * The status argument selects the dialog title: 2 is used when both bonus and points are
     * nonzero, 0 for bonus only, and 1 for points only.
     */
    private void showSuccessDiaolog(int status, String bonus, String points) {
        gameSucceedDialog = new GameSucceedDialog(activity);
        gameSucceedDialog.show();
        gameSucceedDialog.setCanceledOnTouchOutside(false);
        gameSucceedDialog.setTvTitle(status);
        gameSucceedDialog.setTvGameIntegral(points);
        gameSucceedDialog.setTvGameMony(bonus);
        // Closing the dialog leaves the prize unclaimed. Only the OK button sends the claim
        // request.
        gameSucceedDialog.getTvClear().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gameSucceedDialog != null) {
                    gameSucceedDialog.dismiss();
                }
            }
        });
        gameSucceedDialog.getTvOk().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getReceiveAward();
            }
        });
    }

    private void ShowFailureDialog() {
        gameFailureDialog = new GameFailureDialog(activity);
        gameFailureDialog.show();
        gameFailureDialog.setCanceledOnTouchOutside(false);
        gameFailureDialog.getTvOk().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gameFailureDialog != null) {
                    gameFailureDialog.dismiss();
                }
            }
        });
    }


    //  ================  请求回调方法  ================

    public void getHomeDataSuccesed(HomeGameModel data) {
        mHomeGameData = data;
        mtime = mHomeGameData.getCountDown();
        mIntegral = mHomeGameData.getPoints();

        if (mHomeGameData.getLottoNumber1() == 99) {
            llWinOne.setVisibility(View.VISIBLE);
            tvWinOne.setVisibility(View.INVISIBLE);
        } else {
            llWinOne.setVisibility(View.INVISIBLE);
            tvWinOne.setVisibility(View.VISIBLE);
            tvWinOne.setText(mHomeGameData.getLottoNumber1() + "");
        }
        if (mHomeGameData.getLottoNumber2() == 99) {
            llWinTwo.setVisibility(View.VISIBLE);
            tvWinTwo.setVisibility(View.INVISIBLE);
        } else {
            llWinTwo.setVisibility(View.INVISIBLE);
            tvWinTwo.setVisibility(View.VISIBLE);
            tvWinTwo.setText(mHomeGameData.getLottoNumber2() + "");
        }
        if (mHomeGameData.getLottoNumber3() == 99) {
            llWinThree.setVisibility(View.VISIBLE);
            tvWinThree.setVisibility(View.INVISIBLE);
        } else {
            llWinThree.setVisibility(View.INVISIBLE);
            tvWinThree.setVisibility(View.VISIBLE);
            tvWinThree.setText(mHomeGameData.getLottoNumber3() + "");
        }

        tvIntegral.setText(mIntegral + "");
        tvMoney.setText(mHomeGameData.getBonus() + "");

        //奖池计数
        if(isRun){
            mTimepieceUtil.positiveValue(Float.valueOf(mHomeGameData.getPrice() + ""), 3, 101);
        }else{
            tvJackpotNum.setText(mHomeGameData.getPrice() + "");
        }

        //倒计时
        mTimepieceUtil.againstValue(mtime, mtime, 102);

        isRun =false;
        // Bet rows are rebuilt from the server list. When the list is empty, one blank row with ID
        // 0 is added so there is always a row to fill in.
        mPourList.clear();

        for (HomeGameModel.LottoNumberListBean numLine : mHomeGameData.getLottoNumberList()) {
            int[] line = new int[]{
                    numLine.getLottoNumber1(),
                    numLine.getLottoNumber2(),
                    numLine.getLottoNumber3(),
                    numLine.getLottoGameUsersID()
            };
            mPourList.add(line);
        }
        if (mPourList.size() == 0) {
            int[] line = new int[]{
                    GameBottonPourAdapter.DefaultValue,
                    GameBottonPourAdapter.DefaultValue,
                    GameBottonPourAdapter.DefaultValue,
                    0
            };
            mPourList.add(line);
        }
        mPourAdapter.notifyDataSetChanged();
        NexPourStata();
    }

    /**
     * Clears the timer and resets every field and label to zero or placeholders. With
     * mHomeGameData null, cell clicks and the add button are both disabled.
     */
    public void getHomeDataFailure() {
        mTimepieceUtil.clearAnimator();
        mHomeGameData = null;
        mtime = 0;
        mIntegral = 0;

        llWinOne.setVisibility(View.VISIBLE);
        tvWinOne.setVisibility(View.INVISIBLE);
        llWinTwo.setVisibility(View.VISIBLE);
        tvWinTwo.setVisibility(View.INVISIBLE);
        llWinThree.setVisibility(View.VISIBLE);
        tvWinThree.setVisibility(View.INVISIBLE);

        tvIntegral.setText(mIntegral + "");

        tvMoney.setText("0");
        tvJackpotNum.setText("0");

        tvTimeHour.setText("00");
        tvTimeMinute.setText("00");
        tvTimeSecond.setText("00");

        mPourList.clear();

        mPourAdapter.notifyDataSetChanged();
        NexPourStata();
    }

    /**
     * The screen is refetched after a bet, whether it succeeded or failed, so the rows match the
     * server.
     */
    public void puorSuccess() {
        getGameData(false);
    }

    public void puorFailure() {
        getGameData(false);
    }

    /**
     * On a successful claim the dialog is closed through its own dismiss method, and the refetch
     * shows the updated points and bonus.
     */
    public void ReceiveAwardSuccess() {
        if (gameSucceedDialog != null) {
            gameSucceedDialog.DissmissDiaolog();
        }
        getGameData(false);
    }

    public void ReceiveAwardFailure() {
        if (gameSucceedDialog != null) {
            gameSucceedDialog.dismiss();
        }
        getGameData(false);
    }

    /**
     * Updates points from the reply and appends a blank row. That row takes the ID of the last
     * entry in the returned list, or 0 if the list is empty. The keypad target then moves to the
     * new row's first cell.
     */
    public void NextPuorSuccess(HomeGameModel data) {
        List<HomeGameModel.LottoNumberListBean> lottoNumberList = data.getLottoNumberList();
        mIntegral = data.getPoints();
        tvIntegral.setText(mIntegral + "");
        mPourList.add(lottoNumberList.size() == 0 ? new int[]{GameBottonPourAdapter.DefaultValue,
                GameBottonPourAdapter.DefaultValue,
                GameBottonPourAdapter.DefaultValue,
                0} : new int[]{GameBottonPourAdapter.DefaultValue,
                GameBottonPourAdapter.DefaultValue,
                GameBottonPourAdapter.DefaultValue,
                lottoNumberList.get(lottoNumberList.size()-1).getLottoGameUsersID()
        });
        mPourAdapter.notifyDataSetChanged();
        NexPourStata();
        setNumIndex(mPourList.size() - 1, 0);
    }

    public void NextPuorFailure() {

    }

    /**
     * Does nothing unless the user took part. A loss shows the failure dialog at most once per
     * calendar day: today's "yyyy-MM-dd" date is compared with the date stored under
     * LOSING_LOTTERY_TIME, and the new date is saved before the dialog opens. A win with zero
     * bonus and zero points shows no dialog.
     */
    public void WinningInformationSuccess(GameWinMode gameWinMode) {
        if ("1".equals(gameWinMode.getIsPartakeIn())) {
            switch (gameWinMode.getIsWinner()) {
                case "0":
                    //获取当前日期
                    String nowdate = DateUtils.getNowData() + "";
                    String nowDateStr = DateUtils.formatDate(nowdate, "yyyy-MM-dd");
                    String failureTime = ACache.getInstance().getAsString(LOSING_LOTTERY_TIME);
                    //如果今天已经弹出过了,就不继续弹出
                    if (nowDateStr.equals(failureTime)) {
                        return;
                    }
                    ACache.getInstance().put(LOSING_LOTTERY_TIME, nowDateStr);
                    ShowFailureDialog();
                    break;
                case "1":
                    if (gameWinMode.getBonus() != 0 && gameWinMode.getGetPoint() != 0) {
                        showSuccessDiaolog(2, gameWinMode.getBonus() + "", gameWinMode.getGetPoint() + "");
                        break;
                    }
                    if (gameWinMode.getBonus() != 0) {
                        showSuccessDiaolog(0, gameWinMode.getBonus() + "", gameWinMode.getGetPoint() + "");
                        break;
                    }
                    if (gameWinMode.getGetPoint() != 0) {
                        showSuccessDiaolog(1, gameWinMode.getBonus() + "", gameWinMode.getGetPoint() + "");
                    }
                    break;
            }
        }
    }

    public void WinningInformationFailure() {

    }

    // ================  Dialog  ================

    /**
     * @param moveY 界面应该移动多高距离
     */
    private void showNumDialog(int moveY) {
        // Each call builds a new dialog. It shares the same keypad adapter, and this fragment
        // handles the key clicks.
        mGameNumDialog = new GameNumDialog(activity);
        mGameNumDialog.show();
        mGameNumDialog.setCanceledOnTouchOutside(false);

        mGameNumDialog.getNgvNum().setAdapter(mNumAdapter);
        mGameNumDialog.getNgvNum().setOnItemClickListener(this);
    }

    /**
     * Shows a short toast with the message in the red toast layout.
     */
    public void showToast2(String mag) {
        ToastUtils.toastShort(R.layout.red_toast, mag);
    }
}
