/*
 * Hosts the AI sport screen. On creation it shows activity_camera, keeps the screen on, sets light
 * navigation bar icons and a black status bar, and then places a SportAiFragment that carries the
 * launching intent's "duration" value.
 */
package com.lorravex.android.ui.posenet;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.q_2;
import androidx.fragment.app.t_2;

import com.lorravex.android.R;

import fa.SportAiFragment;

import h.h_2;

import xb.g_2;

public final class SportAiActivity extends h_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_camera);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        getWindow().setStatusBarColor(getResources().getColor(R.color.black));

        Fragment body = new SportAiFragment();
        g_2[] pairArr = new g_2[1];
        // An intent without a "duration" extra gives the fragment 0.
        pairArr[0] = new g_2<>("duration", getIntent().getIntExtra("duration", 0));
        body.setArguments(g.d_2.b(pairArr));

        // The fragment is placed only on first creation. A recreated activity already holds the
        // fragment from its saved state, so placing it again would put a second copy in the
        // container.
        if (savedInstanceState == null) {
            q_2 manager = this.n();
            t_2 transaction = new androidx.fragment.app.a_2(manager);
            transaction.f(R.id.container, body);
            transaction.c();
        }
    }
}
