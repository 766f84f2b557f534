/*
 * Shows a competition's info and starts it. The "data" and "classId" arguments are copied into the
 * view model as text before the info load is launched. A result registered under a key derived
 * from this class builds a SportTaskData from the loaded competition. That task then goes either
 * to the video detail screen or, through an intent, to CameraActivity. The result handler reads
 * the competition value, so it relies on the load having finished.
 */
package com.lorravex.android.ui.sport;

import aa.BaseFragment;
import aa.BaseViewModel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lorravex.android.R;
import com.lorravex.android.data.SportTaskData;
import com.lorravex.android.ui.posenet.CameraActivity;

import ea.ApplyListObserver;

import fc.p_2;

import ga.CompetitionInfoLoadAction;
import ga.CompetitionInfoViewModel;

import j6.u_2;

import t9.FragmentSportCompetitionInfoBinding;

import xb.c_2;
import xb.d_2;
import xb.e_2;
import xb.g_2;
import xb.n_2;

public final class SportCompetitionInfoFragment extends BaseFragment {
    /**
     * The view model is resolved through a supplier scoped to this fragment. getViewModel casts
     * the stored value on each call.
     */
    public final c_2 viewModel = d_2.f(e_2.SYNCHRONIZED, new SportCompetitionInfoFragment$ViewModelSupplier(this, null, null));
    public FragmentSportCompetitionInfoBinding mBinding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = (FragmentSportCompetitionInfoBinding) ViewDataBinding.k(
                inflater, R.layout.fragment_sport_competition_info, null, false, null);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.setViewModel(getViewModel());

        // String.valueOf turns a missing argument into the text "null", not a null value. With no
        // arguments at all, data and classId both hold "null".
        getViewModel().data.i(String.valueOf(getArguments() == null ? null : getArguments().get("data")));
        getViewModel().classId.i(String.valueOf(getArguments() == null ? null : getArguments().get("classId")));

        // The arguments are stored first so that the load action can read them from the view
        // model.
        getViewModel().launch(new CompetitionInfoLoadAction(getViewModel()));

        View root = mBinding.e;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewModel().event.e(getViewLifecycleOwner(), new ApplyListObserver(this));

        // The result key comes from gc.c_2.b() for this class. A null key is replaced with an
        // empty string, so registration always gets a key.
        String key = ((gc.c_2) gc.j_2.a(SportCompetitionInfoFragment.class)).b();
        if (key == null) {
            key = "";
        }

        u_2.o(this, key, new p_2() {
            @Override
            public Object g(Object requestKey, Object result) {
                Bundle bundle = (Bundle) result;
                // The task starts from constructor defaults. Only the fields set below are filled
                // in.
                SportTaskData task = new SportTaskData(null, null, null, null, null, null, 0, 0, null, null, null, null, null, null, null, false, 0xffff, null);
                // Id, count and type are copied from the loaded competition. Each one stays null
                // while the competition has no value yet.
                task.setId(getViewModel().competition.d() == null ? null : getViewModel().competition.d().getId());
                task.setCount(getViewModel().competition.d() == null ? null : getViewModel().competition.d().getCompetitionValue());
                task.setType(getViewModel().competition.d() == null ? null : getViewModel().competition.d().getCompetitionType());
                // Every task built here has sport type 1, a need-upload-video value of 1 and the
                // competition flag set, whichever branch follows.
                task.setSportType(1);
                task.setNeedUploadVideo(1);
                task.setCompetition(true);
                // Skipping the recording goes to the video detail screen, otherwise the camera opens
                if (bundle.getBoolean("chooseSkip_key")) {
                    SportCompetitionInfoFragment.this.navigate(
                            R.id.navigation_sport_video_detail,
                            g.d_2.b(new g_2[]{new g_2<>("data", task)}));
                    return n_2.a;
                }

                Intent intent = new Intent(SportCompetitionInfoFragment.this.requireActivity(), CameraActivity.class);
                intent.putExtra("data", task);
                Activity activity = SportCompetitionInfoFragment.this.getActivity();
                // The camera starts only while the fragment still has an activity. Otherwise the
                // result is dropped.
                if (activity != null) {
                    activity.startActivity(intent);
                }

                return n_2.a;
            }
        });
    }

    @Override
    public BaseViewModel getViewModel2() {
        return getViewModel();
    }

    public final CompetitionInfoViewModel getViewModel() {
        return (CompetitionInfoViewModel) viewModel.getValue();
    }
}
