/*
 * Click listener that drops repeated clicks. It stores the time of each accepted click in the
 * view's tag under R.id.time, and it forwards to click only when more than 300 ms have passed
 * since then.
 */
package com.ralrera.gsgc.base;

import android.view.View;

import butterknife.R;

public abstract class BaseOnClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        Object obj = v.getTag(R.id.time);
        if (obj != null) {
            long currentTime = (long) v.getTag(R.id.time);
            long nowTime = System.currentTimeMillis();
            // A rejected click leaves the stored time unchanged, so with clicks at 0, 200 and 350
            // ms the first and third run click and the second is dropped.
            if (nowTime - currentTime > 300) {
                v.setTag(R.id.time, nowTime);
                click(v);
            }
        } else {
            v.setTag(R.id.time, System.currentTimeMillis());
            click(v);
        }
    }

    protected abstract void click(View v);

}
