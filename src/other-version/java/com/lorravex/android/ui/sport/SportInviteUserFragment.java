/*
 * Fills the userList view through an InviteUserAdapter and runs a check-in when a row reports one.
 * onCreateView binds the layout to the view model, stores the "data" argument in it, and builds
 * the adapter around a callback. That callback converts the check-in id from an InviteResultData
 * into text and passes it, with the view model, to a CheckInBlock given to the view model's
 * launch. onViewCreated then observes the view model's message and event streams, and every method
 * reaches the view model through getViewModel.
 */
package com.lorravex.android.ui.sport;

import adapter.InviteUserAdapter;

import base.BaseFragment;
import base.BaseViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.camera2.a_2;

import com.lorravex.android.data.InviteResultData;

import databinding.FragmentSportInviteUserBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import observer.FragmentObserver;

import viewmodel.CheckInBlock;
import viewmodel.InviteUserViewModel;

/**
 * 运动邀请用户碎片.
 */
public final class SportInviteUserFragment extends BaseFragment {
    /**
     * Replaced with a new adapter each time onCreateView runs, so it always belongs to the current
     * view.
     */
    public InviteUserAdapter adapter;  //适配器

    public static final int defaultIndex = 0;

    public FragmentSportInviteUserBinding binding;  //绑定

    //运动邀请用户模型
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new InviteUserViewModelProvider(this, null, null));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSportInviteUserBinding.inflate(inflater);
        // The view lifecycle owner stops binding updates once the view is destroyed, even if the
        // fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        // requireArguments() throws if the fragment was created without arguments. The "data"
        // value is null if that key is absent.
        getViewModel().data.i(this.requireArguments().getString("data"));  //获取传递的参数

        //定义回调
        final class CheckInCallback extends Lambda implements Function1 {
            public CheckInCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                // The cast throws ClassCastException if the adapter calls back with any other
                // type.
                InviteResultData it = (InviteResultData) value;
                InviteUserViewModel model = getViewModel();
                // String.valueOf turns the id into text, so an id of 42 becomes "42".
                String checkId = String.valueOf(it.getDataArr().getCheckInId());
                model.launch(new CheckInBlock(model, checkId));
                return Unit.INSTANCE;
            }
        }
        Function1 callback = new CheckInCallback();
        // The adapter receives the check-in callback when it is built, so every row it binds
        // shares the same callback.
        adapter = new InviteUserAdapter(callback);
        binding.userList.setAdapter(adapter);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both observers use the view lifecycle owner, not the fragment.
        getViewModel().message.e(this.getViewLifecycleOwner(), a_2.q);
        getViewModel().event.e(this.getViewLifecycleOwner(),
                new FragmentObserver(this));
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    /**
     * The lazy is SYNCHRONIZED, so the first call creates the view model and later calls return
     * that same instance.
     */
    public final InviteUserViewModel getViewModel() {
        return (InviteUserViewModel) viewModel.getValue();
    }
}
