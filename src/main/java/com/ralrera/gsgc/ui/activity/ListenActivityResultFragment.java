/*
 * A fragment with no view, attached at most once per FragmentManager under a fixed tag, that
 * starts activities for result and hands each result to the callback registered under its request
 * code. holderFragmentFor looks the holder up by tag and creates and attaches it only when none
 * exists. startActivity records the callback before launching, and onActivityResult looks the
 * callback up by request code.
 */
package com.ralrera.gsgc.ui.activity;

import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * 返回值fragment
 */
public class ListenActivityResultFragment extends Fragment implements ListenActivityResultRequest {

    // 用于查找指定页面绑定的 HolderFragment。
    // FragmentManager 默认支持 findFragmentByTag(@Nullable String tag) 的查找方式。
    private static final String HOLDER_TAG = "HOLDER_TAG";
    // 缓存 requestCode 与 OnActivityResultCallBack 的对应关系
    private SparseArray<OnActivityResultCallBack> mCallBackMap = new SparseArray<>();

    /**
     * 创建依附页面的 HolderFragment。
     * @param manager FragmentManager 负责添加及提交 Fragment
     * @return HolderFragment
     */
    private static ListenActivityResultFragment createHolderFragment(FragmentManager manager) {
        ListenActivityResultFragment holder = new ListenActivityResultFragment();
        // commitNow adds the holder synchronously, so the next findFragmentByTag on this manager
        // returns it and no second holder is created. Allowing state loss avoids an exception
        // after the state has been saved.
        manager.beginTransaction().add(holder, HOLDER_TAG).commitNowAllowingStateLoss();
        return holder;
    }

    /**
     * 查找已经依附页面的 HolderFragment。
     * @param manager FragmentManager 负责查找 HolderFragment
     * @return HolderFragment
     */
    private static ListenActivityResultFragment findHolderFragment(FragmentManager manager) {
        // A destroyed manager cannot take new fragments, so lookups on it are refused.
        if (manager.isDestroyed()) {
            throw new IllegalStateException("Can't access FragmentManager from onDestroy");
        }

        Fragment fragment = manager.findFragmentByTag(HOLDER_TAG);
        // Another fragment type under the same tag is treated as a conflict rather than replaced.
        if (fragment != null && !(fragment instanceof ListenActivityResultFragment)) {
            throw new IllegalStateException("Unexpected fragment instance was returned by HOLDER_TAG");
        }
        return (ListenActivityResultFragment) fragment;
    }

    public static ListenActivityResultRequest holderFragmentFor(FragmentActivity activity) {
        return holderFragmentFor(activity.getSupportFragmentManager());
    }

    public static ListenActivityResultRequest holderFragmentFor(Fragment fragment) {
        return holderFragmentFor(fragment.getChildFragmentManager());
    }

    private static ListenActivityResultFragment holderFragmentFor(FragmentManager manager) {
        ListenActivityResultFragment holder = findHolderFragment(manager);
        return holder == null ? createHolderFragment(manager) : holder;
    }

    // -------------------------------------------------  Implementation Of ListenActivityResultRequest -------------------------------------------------
    @Override
    public void startActivity(Intent intent, int requestCode, OnActivityResultCallBack callBack) {
        // A repeated request code replaces the earlier callback, and entries stay in the map
        // afterwards. The map is not saved, so a holder recreated by the system starts empty and a
        // result arriving then finds no callback.
        mCallBackMap.put(requestCode, callBack);
        // The fragment form of startActivityForResult accepts only request codes that fit in the
        // lower 16 bits.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An unknown request code yields null, and that result is silently ignored.
        OnActivityResultCallBack callBack = mCallBackMap.get(requestCode);
        if (callBack != null) {
            callBack.onActivityResult(resultCode, data);
        }
    }

}
