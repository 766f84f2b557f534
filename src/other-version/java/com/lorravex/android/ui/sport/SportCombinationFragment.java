/*
 * Lists sport combinations. Tapping a combination opens its detail screen with the combination id
 * under "data". The view model loads its data once the adapter is attached. The list is observed
 * with o_2.p, and events go to the same ApplyListObserver that the apply list screen uses.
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
import com.lorravex.android.data.CombinationData;

import ea.ApplyListObserver;

import fc.l_2;

import ga.CombinationViewModel;

import s9.CombinationAdapter;

import t3.o_2;

import t9.FragmentSportCombinationBinding;

import xb.c_2;
import xb.d_2;
import xb.e_2;
import xb.g_2;
import xb.n_2;

public final class SportCombinationFragment extends BaseFragment {
    /**
     * The view model is resolved through a supplier scoped to this fragment. getViewModel casts
     * the stored value on each call.
     */
    public final c_2 viewModel = d_2.f(e_2.SYNCHRONIZED, new SportCombinationFragment$ViewModelSupplier(this, null, null));
    public FragmentSportCombinationBinding mBinding;
    public CombinationAdapter adapter;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = (FragmentSportCombinationBinding) ViewDataBinding.k(
                inflater, R.layout.fragment_sport_combination, null, false, null);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.setViewModel(getViewModel());
        adapter = new CombinationAdapter(new l_2() {
            @Override
            public Object c(Object item) {
                CombinationData it = (CombinationData) item;

                SportCombinationFragment sportcombinationfragment = SportCombinationFragment.this;
                // The id sent here under "data" is what SportCombinationDetailFragment reads back
                // with getInt("data").
                sportcombinationfragment.navigate(
                        R.id.navigation_sport_combination_detail,
                        g.d_2.b(new g_2[]{new g_2<>("data", it.getId())}));
                return n_2.a;
            }
        });

        mBinding.recyclerView.setAdapter(adapter);
        // The load is called on the view model directly rather than through launch, as the other
        // sport screens do.
        getViewModel().loadData();
        View root = mBinding.e;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getViewModel().list.e(getViewLifecycleOwner(), o_2.p);
        getViewModel().event.e(getViewLifecycleOwner(), new ApplyListObserver(
                this));
    }

    @Override
    public BaseViewModel getViewModel2() {
        return getViewModel();
    }

    public final CombinationViewModel getViewModel() {
        return (CombinationViewModel) viewModel.getValue();
    }
}
