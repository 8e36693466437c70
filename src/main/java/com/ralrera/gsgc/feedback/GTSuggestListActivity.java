/*
 * Shows the server's list of service feedback items in a paged RecyclerView and lets the user open
 * an item's detail screen or add a new entry. getData builds the page request and posts it. Its
 * callback either replaces or appends the adapter contents and toggles the progress bar and empty
 * view. Both child screens are started with request code 121, so a RESULT_OK return from either
 * reloads the first page.
 */
package com.ralrera.gsgc.feedback;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.beans.DataResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ServiceItemBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.MapUtils;
import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.feedback.adapters.GTSuggestListAdapter;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.satusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class GTSuggestListActivity extends BaseActivity {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_add1)
    PressedTextView tv_add1;
    ImageView back;
    private LinearLayout mEmptyView;
    private RecyclerView mRecyclerView;
    private ProgressBar mProgressBar;
    private GTSuggestListAdapter mAdapter;

    /**
     * Paging state: the page number is 1-based and is reset or advanced by getData. mLimit is the
     * page size sent as "limit".
     */
    private int mCurrentPage = 1;
    private int mLimit = 20;

    @Override
    protected int getLayoutID() {
        return R.layout.gt_activity_suggest_list;
    }

    @Override
    protected void initView() {
        // The screen draws under the status bar, so the top bar is padded below by the system
        // status bar height.
        fullScreen(this);
        setTextBlack(true);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);

        int rId1 = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusHeight = getResources().getDimensionPixelSize(rId1);
        rlTop.setPadding(0, statusHeight, 0, 0);

        mEmptyView = findViewById(com.gtdev5.geetolsdk.R.id.ll_empty);
        mRecyclerView = findViewById(com.luck.picture.lib.R.id.recyclerView);
        mProgressBar = findViewById(R.id.progressBar);
        initRecyclerView();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onInterstitialAdLoad() {

    }

    @Override
    protected void onRewardCancel() {

    }

    /**
     * Both add buttons open the add screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_add, R.id.tv_add1})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_add:
            case R.id.tv_add1:
                Intent intent = new Intent(GTSuggestListActivity.this, GTSuggestAddActivity.class);
                startActivityForResult(intent, 121);
                break;
        }
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        // The adapter starts with no data. The first load fills it through setList.
        mAdapter = new GTSuggestListAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        getData(true);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                // Looking up and casting the clicked row sits inside the try, so any failure shows
                // a short toast instead of crashing.
                int id = ((ServiceItemBean) (mAdapter.getData().get(position))).getId();
                Intent intent = new Intent(GTSuggestListActivity.this, GTSuggestDetailActivity.class);
                // Only the item id is passed, under the "data" extra.
                intent.putExtra("data", id);
                startActivityForResult(intent, 121);
            } catch (Exception e) {
                ApplicationEntrance.showShortToast("当前item无效，请刷新重试");
            }
        });
    }

    /**
     * @param isRefresh true：回到第一页 false：翻到下一页
     */
    private void getData(boolean isRefresh) {
        // For example, at page 3 a refresh requests page 1, while a next-page call requests page 4
        // with limit 20.
        if (isRefresh) {
            mCurrentPage = 1;
        } else {
            mCurrentPage++;
        }
        // Page and limit are added to the library's base parameter map before posting to the
        // services endpoint.
        Map<String, String> params = MapUtils.getCurrencyMap();
        params.put("page", String.valueOf(mCurrentPage));
        params.put("limit", String.valueOf(mLimit));
        HttpUtils.getInstance().post(Url.ip + "sup.get_services", params, new BaseCallback<DataResultBean<List<ServiceItemBean>>>() {
            @Override
            public void onRequestBefore() {
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // A failure only hides the spinner. The list and empty view keep their previous
                // state.
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Response response, DataResultBean<List<ServiceItemBean>> result) {
                mProgressBar.setVisibility(View.GONE);
                // Null data counts as an empty list, so a refresh clears the list and an append
                // adds nothing.
                List<ServiceItemBean> items = result.getData() == null ? new ArrayList<>() : result.getData();
                // The captured isRefresh decides whether this page replaces the list or extends
                // it.
                if (isRefresh) {
                    mAdapter.setList(items);
                } else {
                    mAdapter.addData(items);
                }
                // The empty view shows only when the adapter holds no items after the merge, so an
                // empty appended page keeps existing rows visible.
                mEmptyView.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // A server error is handled like a failure, hiding only the spinner.
                mProgressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 121 returning RESULT_OK reloads page 1. Cancelled returns leave the list
        // unchanged.
        if (requestCode == 121 && resultCode == RESULT_OK) {
            getData(true);
        }
    }
}
