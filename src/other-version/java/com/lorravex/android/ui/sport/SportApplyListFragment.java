/*
 * Shows the sport event apply list. onCreateView binds the layout to ApplyListViewModel, builds an
 * adapter whose row callback opens a start screen for started projects, and launches the list
 * load. onViewCreated then observes the view model's list and events and registers the tip dialog
 * callback. The view model is shared by the binding, the row callback and the observers.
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
import com.lorravex.android.data.SportEventApplyDataArrData;
import com.lorravex.android.data.SportEventApplyListData;
import com.lorravex.android.data.SportEventApplyProjectArrData;

import ea.ApplyListObserver;

import fc.l_2;

import ga.ApplyListLoadAction;
import ga.ApplyListViewModel;

import j6.u_2;

import r.a_2;

import s9.ApplyListAdapter;

import t9.FragmentSportApplyListBinding;

import xb.c_2;
import xb.d_2;
import xb.e_2;
import xb.g_2;
import xb.n_2;

public final class SportApplyListFragment extends BaseFragment {
    /**
     * The view model is resolved through a supplier scoped to this fragment, in SYNCHRONIZED mode.
     * getViewModel reads it and casts it each time.
     */
    public final c_2 viewModel = d_2.f(e_2.SYNCHRONIZED, new SportApplyListFragment$ViewModelSupplier(this, null, null));
    public FragmentSportApplyListBinding mBinding;
    public ApplyListAdapter adapter;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = (FragmentSportApplyListBinding) ViewDataBinding.k(
                inflater, R.layout.fragment_sport_apply_list, null, false, null);
        // The view's lifecycle owner is used, so binding updates follow the view and stop when it
        // is destroyed, not when the fragment is.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.setViewModel(getViewModel());

        adapter = new ApplyListAdapter(new l_2() {
            @Override
            public Object c(Object item) {
                SportEventApplyDataArrData it = (SportEventApplyDataArrData) item;
                SportEventApplyProjectArrData arr = it.getProjectArr();
                n7.e_2.e(arr);
                // Only a project whose isStart value is 1 navigates. A tap on any other row does
                // nothing, and the callback still returns n_2.a.
                if (arr.isStart() == 1) {
                    int destination;
                    // Device type 2 opens the regular start screen, any other the AI start screen
                    if (((SportEventApplyListData) SportApplyListFragment.this.getViewModel().applyListData.d()).getDeviceType() == 2) {
                        destination = R.id.navigation_sport_start;
                        g_2[] pairArr = new g_2[1];
                        SportEventApplyProjectArrData arr1 = it.getProjectArr();
                        // Both destinations receive the same project object under the "data" key.
                        pairArr[0] = new g_2<>("data", arr1);
                        Bundle bundle = g.d_2.b(pairArr);
                        SportApplyListFragment.this.navigate(destination, bundle);
                    }
                    else {
                        destination = R.id.navigation_sport_ai_start;
                        g_2[] pairArr2 = new g_2[1];
                        SportEventApplyProjectArrData arr2 = it.getProjectArr();
                        pairArr2[0] = new g_2<>("data", arr2);
                        Bundle bundle2 = g.d_2.b(pairArr2);
                        SportApplyListFragment.this.navigate(destination, bundle2);
                    }

                }

                return n_2.a;
            }
        });

        mBinding.recyclerView.setAdapter(adapter);
        // The load is launched after the adapter is attached to the recycler view.
        getViewModel().launch(new ApplyListLoadAction(getViewModel()));

        View root = mBinding.e;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getViewModel().list.e(getViewLifecycleOwner(), a_2.r);
        getViewModel().event.e(getViewLifecycleOwner(), new ApplyListObserver(this));
        // The shared listener is passed with this fragment and the "tipDialog" key, so any result
        // for that key is dropped.
        u_2.o(this, "tipDialog", SportApplyListFragment$TipDialogListener.INSTANCE);
    }

    @Override
    public BaseViewModel getViewModel2() {
        return getViewModel();
    }

    public final ApplyListViewModel getViewModel() {
        return (ApplyListViewModel) viewModel.getValue();
    }
}
