/*
 * Static entry points that return the result-listening holder for an activity, or for a fragment
 * through that fragment's child manager.
 */
package com.ralrera.gsgc.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ListenActivityProviders {

    public static ListenActivityResultRequest listenActivityResult(FragmentActivity activity) {
        return ListenActivityResultFragment.holderFragmentFor(activity);
    }

    public static ListenActivityResultRequest listenActivityResult(Fragment fragment) {
        return ListenActivityResultFragment.holderFragmentFor(fragment);
    }
}
