/*
 * Shows one combination's videos. The combination id arrives as the int "data" argument, which is
 * the one SportCombinationFragment sends. The load is launched from that id, and a tapped video
 * opens the video player with its URL and duration. Two CombinationDetailObserver instances,
 * selected by 0 and 1, watch the view model's list and event data.
 */
package com.lorravex.android.ui.sport;

import aa.BaseFragment;
import aa.BaseViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lorravex.android.R;
import com.lorravex.android.data.CombinationVideoData;

import fc.l_2;

import ga.CombinationDetailLoadAction;
import ga.CombinationDetailObserver;
import ga.CombinationDetailViewModel;

import s9.CombinationVideoAdapter;

import t9.FragmentSportCombinationDetailBinding;

import xb.c_2;
import xb.d_2;
import xb.e_2;
import xb.g_2;
import xb.n_2;

public final class SportCombinationDetailFragment extends BaseFragment {
    /**
     * The view model is resolved through a supplier scoped to this fragment. getViewModel casts
     * the stored value on each call.
     */
    public final c_2 viewModel = d_2.f(e_2.SYNCHRONIZED, new SportCombinationDetailFragment$ViewModelSupplier(this, null, null));
    public FragmentSportCombinationDetailBinding mBinding;
    public CombinationVideoAdapter adapter;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = (FragmentSportCombinationDetailBinding) ViewDataBinding.k(
                inflater, R.layout.fragment_sport_combination_detail, null, false, null);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.setViewModel(getViewModel());

        // With no arguments the action gets null. With arguments but no "data" key, getInt gives
        // 0. This load starts before the adapter exists, unlike the apply list screen.
        getViewModel().launch(
                new CombinationDetailLoadAction(getViewModel(), getArguments() == null ? null : getArguments().getInt("data")));
        adapter = new CombinationVideoAdapter(new l_2() {
            @Override
            public Object c(Object item) {
                CombinationVideoData it = (CombinationVideoData) item;
                Integer duration = it.getDuration();
                n7.e_2.e(duration);

                // The player gets the video under "url" and the duration read just above under
                // "time".
                SportCombinationDetailFragment.this.navigate(
                        R.id.navigation_sport_video_play,
                        g.d_2.b(new g_2[]{new g_2<>("url", it.getVideoUrl()), new g_2<>(
                                "time", duration)}));
                return n_2.a;
            }
        });

        mBinding.recyclerView.setAdapter(adapter);
        View root = mBinding.e;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // One observer class serves both streams. The second argument, 0 for the list and 1 for
        // events, selects which it handles.
        getViewModel().list.e(getViewLifecycleOwner(), new CombinationDetailObserver(
                this, 0));
        getViewModel().event.e(getViewLifecycleOwner(), new CombinationDetailObserver(
                this, 1));
    }

    @Override
    public BaseViewModel getViewModel2() {
        return getViewModel();
    }

    public final CombinationDetailViewModel getViewModel() {
        return (CombinationDetailViewModel) viewModel.getValue();
    }
}
