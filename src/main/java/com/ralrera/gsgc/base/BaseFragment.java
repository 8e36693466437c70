/*
 * Base for fragments that inflate a layout chosen by the subclass, bind its views with
 * ButterKnife, make the status bar translucent with light text, and then run initView followed by
 * initData before returning the view. The bindings are released in onDestroyView. On a
 * configuration change with a non-default font scale, the resources are forced back to a default
 * configuration. It also offers status bar helpers and a static check of whether a cached switch
 * code is turned on.
 */
package com.ralrera.gsgc.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.ralrera.gsgc.satusbar.StatusBarUtil;

import java.util.List;

public abstract class BaseFragment extends Fragment {

    public View views;
    protected View layout;
    protected Unbinder unbinder;

    private Handler handler = new Handler(Looper.getMainLooper());


    protected ImageView back;//返回
    protected TextView title;//按钮标题
    protected TextView rightText;//右边显示的文字

    protected abstract void initView();//初始化视图

    protected abstract void initData();//初始化数据

    protected abstract int getLayoutID();//初始化布局

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Any font scale other than 1 triggers a reset through getResourcess before the superclass
        // handles the change.
        float screenScale = newConfig.fontScale;
        if (screenScale != 1) {
            getResourcess();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Returns the fragment's resources, but first replaces their configuration with a default one
     * when the font scale differs from 1, so text stops following the system font size.
     * setToDefaults resets every configuration field, not only the font scale, and
     * updateConfiguration changes this resources object in place.
     */
    public Resources getResourcess() {
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }


    /**
     * 向布局填充视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        views = inflater.inflate(getLayoutID(), container, false);
        // The unbinder is kept so onDestroyView can release the views. Because of the order below,
        // initView and initData run with bound views and a status bar that is already set up.
        unbinder = ButterKnife.bind(BaseFragment.this, views);
        StatusBarUtil.setTranslucentStatus(getActivity());
        setTextBlack(false);//缺省不使用深色状态栏文字
        initView();
        initData();
        return views;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Looks up the platform dimension named status_bar_height by name and returns its size in
     * pixels.
     */
    public int getStatusBarHeight() {
        Resources resources = this.getResources();
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        //获取status_bar_height资源的ID
        return resources.getDimensionPixelSize(resourceId);
    }

    //状态栏字体，边框设置为黑色
    public void setTextBlack(boolean alpha) {
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), alpha);
    }

    public void setBlackColor(Activity activity, int bar) {
        StatusBarUtil.setStatusBarColor(activity, bar);
    }

    //加粗文字
    public void setBold(TextView textView, boolean alpha) {
        textView.getPaint().setFakeBoldText(alpha);
    }


    /**
     * 根据缓存数据  确实是否显示
     */
    public static boolean isOpenSwtByCode(String code) {
        // Returns true only if the cached switch list has an entry with this code whose val1 is 1,
        // and false for a null or empty list. For example, entries (ad, 0) and (ad, 1) give true:
        // the loop passes over the first and stops at the second.
        List<Swt> listswt = DataSaveUtils.getInstance().getSwt();
        if (listswt != null && listswt.size() > 0) {
            boolean isshow = false;
            for (Swt swt : listswt) {
                if (swt.getCode().equals(code) && swt.getVal1() == 1) {
                    isshow = true;
                    break;
                }
            }
            return isshow;
        }
        return false;

    }


}
