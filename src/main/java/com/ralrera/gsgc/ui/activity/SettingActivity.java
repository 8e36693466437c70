/*
 * Shows the screen-recording settings screen as two lists of rows. The first list holds
 * resolution, frame rate and bitrate; the second holds the recording countdown, and every row
 * shows the value read from SPUtils. Tapping a row opens a full-window single-choice dialog whose
 * entries come from fixed arrays, with the stored value checked. Picking an entry saves it through
 * SPUtils, leaves only that entry checked, rewrites the matching row's right-hand text and closes
 * the dialog. initView builds the rows and the countdown dialog, and onResume rebuilds the other
 * three dialogs.
 */
package com.ralrera.gsgc.ui.activity;

import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.ralrera.gsgc.adapter.RecordSetRvAdapter;
import com.ralrera.gsgc.adapter.SelectDialogRvAdapter;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.bean.RecordSetItemBean;
import com.ralrera.gsgc.bean.SelectDialogItemBean;
import com.ralrera.gsgc.dialog.CustomLayoutDialog;
import com.ralrera.gsgc.utils.CommonUtils;
import com.ralrera.gsgc.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Uses getLayoutID, initView and initData as BaseActivity hooks. The click wiring in initData
 * dereferences mRecordSetRvAdapter1 and mRecordSetRvAdapter2, which only initAdapter (called from
 * initView) assigns, so initView has to have run before initData.
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.rv_videoSets)
    RecyclerView rv_videoSets; //Video Settings
    @BindView(R.id.rv_videoControlSet)
    RecyclerView rv_videoControlSet; //Video Control Set
    @BindView(R.id.inc_topBar)
    ConstraintLayout inc_topBar;

    /**
     * Rows of the first list, in the order getData1 builds them. Dialog listeners edit these
     * elements in place and then call notifyItemChanged on mRecordSetRvAdapter1, which was
     * constructed from this list.
     */
    private List<RecordSetItemBean> itemData1 = new ArrayList<>();
    /**
     * Rows of the second list; getData2 puts a single countdown row here, which the countdown
     * dialog updates through mRecordSetRvAdapter2.
     */
    private List<RecordSetItemBean> itemData2 = new ArrayList<>();

    /**
     * This dialog and the next two stay null until the first onResume builds them, so the row
     * click handlers test for null before calling show.
     */
    private CustomLayoutDialog mQualityDialog;//video resolution
    private CustomLayoutDialog mFrameDialog;//framerate
    private CustomLayoutDialog mBitrateDialog;//bitrate
    /**
     * Unlike the other three, this dialog is built once in initView and is not rebuilt on resume.
     */
    private CustomLayoutDialog mCountDownTimeDialog;//countdown
    private RecordSetRvAdapter mRecordSetRvAdapter1;
    private RecordSetRvAdapter mRecordSetRvAdapter2;

    /**
     * Filled in initView, not at declaration, because its eighth entry is built from the current
     * screen height and width. getQualityData reads indexes 0 to 7, so the array must keep eight
     * entries.
     */
    private String[] qualityTypes = null;
    /**
     * getFrameRateData reads indexes 0 to 6 of this array and labels each value with an "FPS"
     * suffix, so 30 is listed as "30FPS". The click handler parses the number back out of that
     * label.
     */
    private int[] framerates = {
            15, 20, 25, 30, 40, 50, 60
    };
    /**
     * getBitRateData reads indexes 0 to 8 of this array and labels each value with an "Mbps"
     * suffix, so 8 becomes "8Mbps". The click handler turns the label back into 8.
     */
    private int[] bitrates = {
            1, 2, 4, 6, 8, 10, 12, 14, 16
    };
    /**
     * Indexes 0, 1 and 2 stand for 3, 4 and 5 seconds. The same mapping appears in
     * getCountDownStr, getCountDownData and the countdown click switch, so all four must change
     * together.
     */
    private String[] countDownTimes = {
            "3s", "4s", "5s"
    };

    @Override
    protected int getLayoutID() {
        return R.layout.activity_record_setting;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void initData() {
        // Positions 0, 1 and 2 follow the order getData1 adds rows: resolution, frame rate,
        // bitrate. Reordering those rows means changing these checks too.
        mRecordSetRvAdapter1.setOnItemClickListener((adapter, view, position) -> {
            if (position == 0) {
                // A return here leaves the whole lambda. That is harmless because the position
                // checks exclude one another.
                if (mQualityDialog == null) return;
                mQualityDialog.show();
            }
            if (position == 1) {
                if (mFrameDialog == null) return;
                mFrameDialog.show();
            }
            if (position == 2) {
                if (mBitrateDialog == null) return;
                mBitrateDialog.show();
            }
        });

        // The second list has only the countdown row, so position 0 is the only case.
        mRecordSetRvAdapter2.setOnItemClickListener((adapter, view, position) -> {
            if (position == 0) {
                if (mCountDownTimeDialog == null) return;
                mCountDownTimeDialog.show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView() {
        // adViewIsIn is set here, and isLoadBanner is set below. Both are flags kept by
        // BaseActivity and are assigned before baseLoadAd runs.
        adViewIsIn = true;
        fullScreen(this);//Setting Full Screen
        setTextBlack(true);//Setting status bar text to be displayed in black

        // The back arrow in the included top bar simply closes this screen.
        inc_topBar.findViewById(R.id.iv_back_btn).setOnClickListener(v -> finish());
        ((TextView)inc_topBar.findViewById(R.id.tv_title_content)).setText("Record Setting");

        //Initialize screen record resolution
        qualityTypes = new String[]{
                "320*240", "480*360", "720*480", "960*540", "1024*640", "1280*720", "1920*1080",
                ScreenUtils.getScreenHeight() + "*" + ScreenUtils.getScreenWidth()
        };

        // Builds both row lists from the stored values. The dialogs for resolution, frame rate and
        // bitrate are built later, in onResume.
        initAdapter();
        // Writes 3 to the SCREEN_QUALITY setting every time this screen is created, whatever it
        // held before. The resolution row and dialog here read and write CUSTOM_QUALITY instead.
        SPUtils.setSCREEN_QUALITY(3);

        // Built once, so its check marks come from the stored countdown at creation. After that
        // they follow the taps inside this same dialog.
        initCountDownTimeDialog();

        // Banner loading is switched on just before baseLoadAd is called.
        isLoadBanner = true;
        baseLoadAd();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Each resume replaces these dialogs, except one still showing, with new ones built from
        // the stored values, so their check marks follow whatever SPUtils holds at that moment.
        if (mQualityDialog == null || !mQualityDialog.isShowing()) initQualityDialog();
        if (mFrameDialog == null || !mFrameDialog.isShowing()) initFramerateDialog();
        if (mBitrateDialog == null || !mBitrateDialog.isShowing()) initBitrateDialog();
    }

    /**
     * Each call makes a fresh dialog and overwrites mQualityDialog. The click listener closes over
     * the local qualityData list and adapter, so every rebuild gets its own copy of the check
     * marks.
     */
    private void initQualityDialog(){
        mQualityDialog = new CustomLayoutDialog(this);
        View qualityDialogView = View.inflate(getApplicationContext(), R.layout.dialog_item_select, null);
        mQualityDialog.setContentView(qualityDialogView);
        // Touches outside the dialog do not close it. A choice or the close icon dismisses it.
        mQualityDialog.setCanceledOnTouchOutside(false);
        Window qualityDialogWindow = mQualityDialog.getWindow();
        // Stretches the dialog window to match its parent in both directions, so the selection
        // layout fills the screen.
        qualityDialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        TextView tv_title = qualityDialogView.findViewById(R.id.tv_title);
        tv_title.setText("video resolution");

        List<SelectDialogItemBean> qualityData = new ArrayList<>();
        // Entries are added to a local list that this dialog alone owns. The adapter and the click
        // listener then use that same list.
        CommonUtils.listAddAllAvoidNPE(qualityData, getQualityData());

        SelectDialogRvAdapter qualityDialogRvAdapter = new SelectDialogRvAdapter(qualityData);

        RecyclerView rv_listQuality = qualityDialogView.findViewById(R.id.rv_listContainer);
        rv_listQuality.setAdapter(qualityDialogRvAdapter);

        // Clears every entry's flag before setting the tapped one, so exactly one entry stays
        // checked. notifyDataSetChanged redraws all rows because both the old and the new check
        // mark change.
        qualityDialogRvAdapter.setOnItemClickListener((qualityDialogRvAdapter1, view, position) -> {
            String content = qualityData.get(position).getContent();
            for (int i = 0; i < qualityData.size(); i++) {
                qualityData.get(i).setSelect(false);
            }
            qualityData.get(position).setSelect(true);
            qualityDialogRvAdapter.notifyDataSetChanged();

            // Each fixed label maps to itself; for example, tapping "720*480" gives "720*480". A
            // label the switch does not list keeps the "320*240" default unless the screen-size
            // test below matches it.
            String qualityStr = "320*240";
            switch (content) {
                case "320*240":
                    qualityStr = "320*240";
                    break;
                case "480*360":
                    qualityStr = "480*360";
                    break;
                case "720*480":
                    qualityStr = "720*480";
                    break;
                case "960*540":
                    qualityStr = "960*540";
                    break;
                case "1024*640":
                    qualityStr = "1024*640";
                    break;
                case "1280*720":
                    qualityStr = "1280*720";
                    break;
                case "1920*1080":
                    qualityStr = "1920*1080";
                    break;
            }
            // The screen entry is compared against a freshly computed height*width string. On a
            // 2400 by 1080 screen both read "2400*1080", and the label is kept. If the label no
            // longer equals the fresh string, the value stays as set by the switch.
            String screenAdapter = ScreenUtils.getScreenHeight()+"*"+ScreenUtils.getScreenWidth();
            if (content.equals(screenAdapter)) {
                qualityStr = screenAdapter;
            }
            // Saves the choice. getData1 and getQualityData both read it back through
            // getCUSTOM_QUALITY.
            SPUtils.setCUSTOM_QUALITY(qualityStr);

            // Finds the row by its title text, so this string must match the title getData1 gives
            // the resolution row.
            for (int i = 0; i < itemData1.size(); i++) {
                if ("video resolution".equals(itemData1.get(i).getTitle())) {
                    itemData1.get(i).setRightContent(qualityStr);
                    mRecordSetRvAdapter1.notifyItemChanged(i);
                }
            }

            mQualityDialog.dismiss();
        });

        qualityDialogView.findViewById(R.id.iv_closeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mQualityDialog.dismiss();
            }
        });
    }

    /**
     * Builds one entry per qualityTypes element. An entry is checked when the stored resolution
     * string equals the label written beside it.
     */
    private List<SelectDialogItemBean> getQualityData() {
        List<SelectDialogItemBean> list = new ArrayList<>();

        String custom_quality = SPUtils.getCUSTOM_QUALITY();

        //videoQuality 1~8
        SelectDialogItemBean qualitySelectDialogItemBean1 = new SelectDialogItemBean();
        qualitySelectDialogItemBean1.setContent(qualityTypes[0]);
        // The label shown comes from qualityTypes, but the check compares against the literal
        // string. The array and these literals must stay in step, or an entry will never show as
        // checked.
        qualitySelectDialogItemBean1.setSelect(custom_quality.equals("320*240") ? true : false);
        CommonUtils.listAddAvoidNull(list, qualitySelectDialogItemBean1);

        SelectDialogItemBean qualitySelectDialogItemBean2 = new SelectDialogItemBean();
        qualitySelectDialogItemBean2.setContent(qualityTypes[1]);
        qualitySelectDialogItemBean2.setSelect(custom_quality.equals("480*360") ? true : false);
        CommonUtils.listAddAvoidNull(list, qualitySelectDialogItemBean2);

        SelectDialogItemBean qualitySelectDialogItemBean3 = new SelectDialogItemBean();
        qualitySelectDialogItemBean3.setContent(qualityTypes[2]);
        qualitySelectDialogItemBean3.setSelect(custom_quality.equals("720*480") ? true : false);
        CommonUtils.listAddAvoidNull(list, qualitySelectDialogItemBean3);

        SelectDialogItemBean qualitySelectDialogItemBean4 = new SelectDialogItemBean();
        qualitySelectDialogItemBean4.setContent(qualityTypes[3]);
        qualitySelectDialogItemBean4.setSelect(custom_quality.equals("960*540") ? true : false);
        CommonUtils.listAddAvoidNull(list, qualitySelectDialogItemBean4);

        SelectDialogItemBean qualitySelectDialogItemBean5 = new SelectDialogItemBean();
        qualitySelectDialogItemBean5.setContent(qualityTypes[4]);
        qualitySelectDialogItemBean5.setSelect(custom_quality.equals("1024*640") ? true : false);
        CommonUtils.listAddAvoidNull(list, qualitySelectDialogItemBean5);

        SelectDialogItemBean qualitySelectDialogItemBean6 = new SelectDialogItemBean();
        qualitySelectDialogItemBean6.setContent(qualityTypes[5]);
        qualitySelectDialogItemBean6.setSelect(custom_quality.equals("1280*720") ? true : false);
        CommonUtils.listAddAvoidNull(list, qualitySelectDialogItemBean6);

        SelectDialogItemBean qualitySelectDialogItemBean7 = new SelectDialogItemBean();
        qualitySelectDialogItemBean7.setContent(qualityTypes[6]);
        qualitySelectDialogItemBean7.setSelect(custom_quality.equals("1920*1080") ? true : false);
        CommonUtils.listAddAvoidNull(list, qualitySelectDialogItemBean7);

        SelectDialogItemBean qualitySelectDialogItemBean8 = new SelectDialogItemBean();
        qualitySelectDialogItemBean8.setContent(qualityTypes[7]);
        // The eighth entry's check uses the screen size read now, not the size read when
        // qualityTypes was filled.
        String screenAdapter = ScreenUtils.getScreenHeight()+"*"+ScreenUtils.getScreenWidth();
        qualitySelectDialogItemBean8.setSelect(custom_quality.equals(screenAdapter) ? true : false);
        CommonUtils.listAddAvoidNull(list, qualitySelectDialogItemBean8);

        return list;
    }

    /**
     * Follows the same steps as initQualityDialog. It uses the frame-rate labels and updates the
     * "framerate" row.
     */
    private void initFramerateDialog() {
        mFrameDialog = new CustomLayoutDialog(this);
        View frameDialogView = View.inflate(getApplicationContext(), R.layout.dialog_item_select, null);
        mFrameDialog.setContentView(frameDialogView);
        mFrameDialog.setCanceledOnTouchOutside(false);
        Window frameDialogWindow = mFrameDialog.getWindow();
        frameDialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        TextView tv_title = frameDialogView.findViewById(R.id.tv_title);
        tv_title.setText("framerate");

        List<SelectDialogItemBean> frameData = new ArrayList<>();
        CommonUtils.listAddAllAvoidNPE(frameData, getFrameRateData());

        SelectDialogRvAdapter frameDialogRvAdapter = new SelectDialogRvAdapter(frameData);

        RecyclerView rv_listQuality = frameDialogView.findViewById(R.id.rv_listContainer);
        rv_listQuality.setAdapter(frameDialogRvAdapter);

        frameDialogRvAdapter.setOnItemClickListener((qualityDialogRvAdapter1, view, position) -> {
            String content = frameData.get(position).getContent();
            for (int i = 0; i < frameData.size(); i++) {
                frameData.get(i).setSelect(false);
            }
            frameData.get(position).setSelect(true);
            frameDialogRvAdapter.notifyDataSetChanged();

            // Strips the suffix to get the number; for example, "30FPS" becomes "30" and then 30.
            // parseInt throws if a label is ever anything other than digits followed by "FPS".
            int frameRateInt = Integer.parseInt(content.replaceAll("FPS", ""));
            SPUtils.setCUSTOM_FRAMERATE(frameRateInt);

            for (int i = 0; i < itemData1.size(); i++) {
                if ("framerate".equals(itemData1.get(i).getTitle())) {
                    // The row shows the tapped label exactly as listed, for example "30FPS".
                    // getData1 builds the same text from the stored int.
                    itemData1.get(i).setRightContent(content);
                    mRecordSetRvAdapter1.notifyItemChanged(i);
                }
            }

            mFrameDialog.dismiss();
        });

        // The close icon only hides the dialog. Nothing is saved, and the check marks stay as they
        // were.
        frameDialogView.findViewById(R.id.iv_closeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFrameDialog.dismiss();
            }
        });
    }

    /**
     * Follows the same steps as the frame-rate dialog, using "Mbps" labels and the "bitrate" row.
     */
    private void initBitrateDialog() {
        mBitrateDialog = new CustomLayoutDialog(this);
        View bitrateDialogView = View.inflate(getApplicationContext(), R.layout.dialog_item_select, null);
        mBitrateDialog.setContentView(bitrateDialogView);
        mBitrateDialog.setCanceledOnTouchOutside(false);
        Window bitrateDialogWindow = mBitrateDialog.getWindow();
        bitrateDialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        TextView tv_title = bitrateDialogView.findViewById(R.id.tv_title);
        tv_title.setText("bitrate");

        List<SelectDialogItemBean> bitrateData = new ArrayList<>();
        CommonUtils.listAddAllAvoidNPE(bitrateData, getBitRateData());

        SelectDialogRvAdapter bitrateDialogRvAdapter = new SelectDialogRvAdapter(bitrateData);

        RecyclerView rv_listQuality = bitrateDialogView.findViewById(R.id.rv_listContainer);
        rv_listQuality.setAdapter(bitrateDialogRvAdapter);

        bitrateDialogRvAdapter.setOnItemClickListener((qualityDialogRvAdapter1, view, position) -> {
            String content = bitrateData.get(position).getContent();
            for (int i = 0; i < bitrateData.size(); i++) {
                bitrateData.get(i).setSelect(false);
            }
            bitrateData.get(position).setSelect(true);
            bitrateDialogRvAdapter.notifyDataSetChanged();

            // Strips the unit to get the number; for example, "8Mbps" becomes 8. That int is what
            // SPUtils stores and what getBitRateData compares against later.
            int bitrateInt = Integer.parseInt(content.replaceAll("Mbps", ""));
            SPUtils.setCUSTOM_BITRATE(bitrateInt);

            for (int i = 0; i < itemData1.size(); i++) {
                if ("bitrate".equals(itemData1.get(i).getTitle())) {
                    itemData1.get(i).setRightContent(content);
                    mRecordSetRvAdapter1.notifyItemChanged(i);
                }
            }

            mBitrateDialog.dismiss();
        });

        bitrateDialogView.findViewById(R.id.iv_closeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBitrateDialog.dismiss();
            }
        });
    }

    /**
     * Makes seven entries, one for each element of framerates. If the stored rate is not in the
     * array, for example 24, no entry is checked, while the row still reads "24FPS".
     */
    private List<SelectDialogItemBean> getFrameRateData(){
        List<SelectDialogItemBean> list = new ArrayList<>();

        int custom_framerate = SPUtils.getCUSTOM_FRAMERATE();

        SelectDialogItemBean selectDialogItemBean1 = new SelectDialogItemBean();
        selectDialogItemBean1.setContent(framerates[0]+"FPS");
        selectDialogItemBean1.setSelect(custom_framerate == framerates[0]?true:false);
        CommonUtils.listAddAvoidNull(list,selectDialogItemBean1);

        SelectDialogItemBean selectDialogItemBean2 = new SelectDialogItemBean();
        selectDialogItemBean2.setContent(framerates[1]+"FPS");
        selectDialogItemBean2.setSelect(custom_framerate == framerates[1]?true:false);
        CommonUtils.listAddAvoidNull(list,selectDialogItemBean2);

        SelectDialogItemBean selectDialogItemBean3 = new SelectDialogItemBean();
        selectDialogItemBean3.setContent(framerates[2]+"FPS");
        selectDialogItemBean3.setSelect(custom_framerate == framerates[2]?true:false);
        CommonUtils.listAddAvoidNull(list,selectDialogItemBean3);

        SelectDialogItemBean selectDialogItemBean4 = new SelectDialogItemBean();
        selectDialogItemBean4.setContent(framerates[3]+"FPS");
        selectDialogItemBean4.setSelect(custom_framerate == framerates[3]?true:false);
        CommonUtils.listAddAvoidNull(list,selectDialogItemBean4);

        SelectDialogItemBean selectDialogItemBean5 = new SelectDialogItemBean();
        selectDialogItemBean5.setContent(framerates[4]+"FPS");
        selectDialogItemBean5.setSelect(custom_framerate == framerates[4]?true:false);
        CommonUtils.listAddAvoidNull(list,selectDialogItemBean5);

        SelectDialogItemBean selectDialogItemBean6 = new SelectDialogItemBean();
        selectDialogItemBean6.setContent(framerates[5]+"FPS");
        selectDialogItemBean6.setSelect(custom_framerate == framerates[5]?true:false);
        CommonUtils.listAddAvoidNull(list,selectDialogItemBean6);

        SelectDialogItemBean selectDialogItemBean7 = new SelectDialogItemBean();
        selectDialogItemBean7.setContent(framerates[6]+"FPS");
        selectDialogItemBean7.setSelect(custom_framerate == framerates[6]?true:false);
        CommonUtils.listAddAvoidNull(list,selectDialogItemBean7);

        return list;
    }

    /**
     * Makes nine entries, indexes 0 to 8, matching the length of bitrates. An entry is checked
     * only when the stored int equals its element.
     */
    private List<SelectDialogItemBean> getBitRateData(){
        List<SelectDialogItemBean> list = new ArrayList<>();

        int custom_bitrate = SPUtils.getCUSTOM_BITRATE();

        SelectDialogItemBean selectDialogItemBean1 = new SelectDialogItemBean();
        selectDialogItemBean1.setContent(bitrates[0]+"Mbps");
        selectDialogItemBean1.setSelect(custom_bitrate == bitrates[0]?true:false);
        CommonUtils.listAddAvoidNull(list,selectDialogItemBean1);

        SelectDialogItemBean selectDialogItemBean2 = new SelectDialogItemBean();
        selectDialogItemBean2.setContent(bitrates[1]+"Mbps");
        selectDialogItemBean2.setSelect(custom_bitrate == bitrates[1]?true:false);
        CommonUtils.listAddAvoidNull(list,selectDialogItemBean2);

        SelectDialogItemBean selectDialogItemBean3 = new SelectDialogItemBean();
        selectDialogItemBean3.setContent(bitrates[2]+"Mbps");
        selectDialogItemBean3.setSelect(custom_bitrate == bitrates[2]?true:false);
        CommonUtils.listAddAvoidNull(list,selectDialogItemBean3);

        SelectDialogItemBean selectDialogItemBean4 = new SelectDialogItemBean();
        selectDialogItemBean4.setContent(bitrates[3]+"Mbps");
        selectDialogItemBean4.setSelect(custom_bitrate == bitrates[3]?true:false);
        CommonUtils.listAddAvoidNull(list,selectDialogItemBean4);

        SelectDialogItemBean selectDialogItemBean5 = new SelectDialogItemBean();
        selectDialogItemBean5.setContent(bitrates[4]+"Mbps");
        selectDialogItemBean5.setSelect(custom_bitrate == bitrates[4]?true:false);
        CommonUtils.listAddAvoidNull(list,selectDialogItemBean5);

        SelectDialogItemBean selectDialogItemBean6 = new SelectDialogItemBean();
        selectDialogItemBean6.setContent(bitrates[5]+"Mbps");
        selectDialogItemBean6.setSelect(custom_bitrate == bitrates[5]?true:false);
        CommonUtils.listAddAvoidNull(list,selectDialogItemBean6);

        SelectDialogItemBean selectDialogItemBean7 = new SelectDialogItemBean();
        selectDialogItemBean7.setContent(bitrates[6]+"Mbps");
        selectDialogItemBean7.setSelect(custom_bitrate == bitrates[6]?true:false);
        CommonUtils.listAddAvoidNull(list,selectDialogItemBean7);

        SelectDialogItemBean selectDialogItemBean8 = new SelectDialogItemBean();
        selectDialogItemBean8.setContent(bitrates[7]+"Mbps");
        selectDialogItemBean8.setSelect(custom_bitrate == bitrates[7]?true:false);
        CommonUtils.listAddAvoidNull(list,selectDialogItemBean8);

        SelectDialogItemBean selectDialogItemBean9 = new SelectDialogItemBean();
        selectDialogItemBean9.setContent(bitrates[8]+"Mbps");
        selectDialogItemBean9.setSelect(custom_bitrate == bitrates[8]?true:false);
        CommonUtils.listAddAvoidNull(list,selectDialogItemBean9);

        return list;
    }

    /**
     * Follows the same pattern as the other dialogs, but for the second list. Its choices are
     * stored as whole seconds.
     */
    private void initCountDownTimeDialog(){
        mCountDownTimeDialog = new CustomLayoutDialog(this);
        View countDownTimeDialogView = View.inflate(getApplicationContext(), R.layout.dialog_item_select, null);
        mCountDownTimeDialog.setContentView(countDownTimeDialogView);
        mCountDownTimeDialog.setCanceledOnTouchOutside(false);
        Window frameDialogWindow = mCountDownTimeDialog.getWindow();
        frameDialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        TextView tv_title = countDownTimeDialogView.findViewById(R.id.tv_title);
        tv_title.setText("record countdown");

        List<SelectDialogItemBean> countDownData = new ArrayList<>();
        CommonUtils.listAddAllAvoidNPE(countDownData, getCountDownData());

        SelectDialogRvAdapter countDownDialogRvAdapter = new SelectDialogRvAdapter(countDownData);

        RecyclerView rv_listQuality = countDownTimeDialogView.findViewById(R.id.rv_listContainer);
        rv_listQuality.setAdapter(countDownDialogRvAdapter);

        countDownDialogRvAdapter.setOnItemClickListener((qualityDialogRvAdapter1, view, position) -> {
            String content = countDownData.get(position).getContent();
            for (int i = 0; i < countDownData.size(); i++) {
                countDownData.get(i).setSelect(false);
            }
            countDownData.get(position).setSelect(true);
            countDownDialogRvAdapter.notifyDataSetChanged();

            // Starts at 3 seconds, so a label outside the three cases saves 3.
            int countDownTime = 3;
            switch (content) {
                case "3s":
                    countDownTime = 3;
                    break;
                case "4s":
                    countDownTime = 4;
                    break;
                case "5s":
                    countDownTime = 5;
                    break;
            }

            // Stores seconds, not the label. getCountDownData and getData2 rebuild the label from
            // this number.
            SPUtils.setCOUNTDOWN_TIME(countDownTime);

            for (int i = 0; i < itemData2.size(); i++) {
                if ("record countdown".equals(itemData2.get(i).getTitle())) {
                    // The row text is rebuilt from the saved number, so 4 shows as "4s".
                    itemData2.get(i).setRightContent(getCountDownStr(countDownTime));
                    mRecordSetRvAdapter2.notifyItemChanged(i);
                }
            }

            mCountDownTimeDialog.dismiss();
        });

        countDownTimeDialogView.findViewById(R.id.iv_closeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCountDownTimeDialog.dismiss();
            }
        });
    }

    /**
     * Adds to the field lists rather than replacing them, so a second call would duplicate every
     * row.
     */
    private void initAdapter() {
        CommonUtils.listAddAllAvoidNPE(itemData1, getData1());
        mRecordSetRvAdapter1 = new RecordSetRvAdapter(itemData1);
        rv_videoSets.setAdapter(mRecordSetRvAdapter1);

        CommonUtils.listAddAllAvoidNPE(itemData2, getData2());
        mRecordSetRvAdapter2 = new RecordSetRvAdapter(itemData2);
        rv_videoControlSet.setAdapter(mRecordSetRvAdapter2);

    }

    /**
     * Checks an entry when the stored seconds equal 3, 4 or 5. Any other stored value leaves all
     * three unchecked.
     */
    private List<SelectDialogItemBean> getCountDownData(){
        List<SelectDialogItemBean> list = new ArrayList<>();

        int countDownTime = SPUtils.getCOUNTDOWN_TIME();

        SelectDialogItemBean selectDialogItemBean1 = new SelectDialogItemBean();
        selectDialogItemBean1.setContent(countDownTimes[0]);
        selectDialogItemBean1.setSelect(countDownTime == 3?true:false);
        CommonUtils.listAddAvoidNull(list,selectDialogItemBean1);

        SelectDialogItemBean selectDialogItemBean2 = new SelectDialogItemBean();
        selectDialogItemBean2.setContent(countDownTimes[1]);
        selectDialogItemBean2.setSelect(countDownTime == 4?true:false);
        CommonUtils.listAddAvoidNull(list,selectDialogItemBean2);

        SelectDialogItemBean selectDialogItemBean3 = new SelectDialogItemBean();
        selectDialogItemBean3.setContent(countDownTimes[2]);
        selectDialogItemBean3.setSelect(countDownTime == 5?true:false);
        CommonUtils.listAddAvoidNull(list,selectDialogItemBean3);

        return list;
    }

    /**
     * The order in which rows are added here sets the positions that initData tests. The titles
     * set here are what the dialog listeners search for.
     */
    private List<RecordSetItemBean> getData1(){
        List<RecordSetItemBean> list = new ArrayList<>();

        // Shown unchanged as the row's right-hand text; for example, a stored "1280*720" reads
        // "1280*720".
        String custom_quality = SPUtils.getCUSTOM_QUALITY();

        RecordSetItemBean recordSetItemBean1 = new RecordSetItemBean();
        recordSetItemBean1.setTitle("video resolution");
        recordSetItemBean1.setRightContent(custom_quality);
        CommonUtils.listAddAvoidNull(list, recordSetItemBean1);

        int custom_framerate = SPUtils.getCUSTOM_FRAMERATE();

        RecordSetItemBean recordSetItemBean2 = new RecordSetItemBean();
        recordSetItemBean2.setTitle("framerate");
        recordSetItemBean2.setRightContent(custom_framerate+"FPS");
        CommonUtils.listAddAvoidNull(list, recordSetItemBean2);

        int custom_bitrate = SPUtils.getCUSTOM_BITRATE();

        RecordSetItemBean recordSetItemBean3 = new RecordSetItemBean();
        recordSetItemBean3.setTitle("bitrate");
        recordSetItemBean3.setRightContent(custom_bitrate+"Mbps");
        CommonUtils.listAddAvoidNull(list, recordSetItemBean3);

        return list;
    }

    /**
     * Maps seconds to the label at the matching index of countDownTimes. Any value outside 3 to 5,
     * such as 0 or 10, falls back to "3s".
     */
    private String getCountDownStr(int countDownTime){
        String str = countDownTimes[0];
        switch (countDownTime) {
            case 3:
                str = countDownTimes[0];
                break;
            case 4:
                str = countDownTimes[1];
                break;
            case 5:
                str = countDownTimes[2];
                break;
        }
        return str;
    }

    /**
     * Builds the second list's only row, whose right-hand text comes from getCountDownStr.
     */
    private List<RecordSetItemBean> getData2(){
        List<RecordSetItemBean> list = new ArrayList<>();

        int countDownTime = SPUtils.getCOUNTDOWN_TIME();

        RecordSetItemBean recordSetItemBean1 = new RecordSetItemBean();
        recordSetItemBean1.setTitle("record countdown");
        recordSetItemBean1.setRightContent(getCountDownStr(countDownTime));
        CommonUtils.listAddAvoidNull(list, recordSetItemBean1);

        return list;
    }


    /**
     * Left empty, so this screen does nothing when an interstitial ad loads.
     */
    @Override
    protected void onInterstitialAdLoad() {

    }

    /**
     * Left empty, so cancelling a reward has no effect on this screen.
     */
    @Override
    protected void onRewardCancel() {

    }

    /**
     * Runs on every start, including a return from another screen. The ad request is made only
     * while editResumeShow is true.
     */
    @Override
    protected void onStart() {
        super.onStart();

        //Show the introduction video ad when editResumeShow is set
        if (ApplicationEntrance.APPINFO.editResumeShow){
            // Both callbacks are empty, so this screen does not react to how the ad request ends.
            manager2.introduceVideoAd(this, new Runnable() {
                @Override
                public void run() {
                }
            }, new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }
}
