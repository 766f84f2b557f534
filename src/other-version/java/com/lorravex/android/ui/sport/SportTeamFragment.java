/*
 * Fragment for a team screen. onCreateView binds the fragment_sport_team layout to a lazily
 * obtained SportTeamViewModel, fills the RecyclerView through a TeamMemberAdapter and calls load
 * with the "have" argument. onViewCreated connects teamState and teamEvent to TeamObserver
 * instances and sets up listeners for two dialog results. A "tipDialog" result turns the view
 * model's current tipType into one of three follow-up actions, and an "editTeamDialog" result
 * reloads with load(true). Both listeners read view model state that load is expected to fill.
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
import com.lorravex.android.data.TeamInfoData;

import kotlin.jvm.functions.Function2;

import ga.CapTeamAction;
import ga.MemberTeamAction;
import ga.RefreshTeamAction;
import ga.SportTeamViewModel;
import ga.TeamObserver;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import j6.u_2;

import s9.TeamMemberAdapter;

import t9.FragmentSportTeamBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import ba.TeamInfoDialog;
import ea.FragmentResultHelper;

public final class SportTeamFragment extends BaseFragment {
    /**
     * Built by TeamViewModelFactory on the first getViewModel call; SYNCHRONIZED mode makes
     * concurrent first calls share one instance.
     */
    public final Lazy viewModelLazy;
    public FragmentSportTeamBinding mBinding;
    public TeamMemberAdapter adapter;

    public SportTeamFragment() {
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new TeamViewModelFactory(this, null, null));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        n7.e_2.h(inflater, "inflater");
        int i = FragmentSportTeamBinding.CLASS_INIT;
        x0.c_2 mapper = x0.e_2.a;
        FragmentSportTeamBinding fragmentSportTeamBinding = (FragmentSportTeamBinding) ViewDataBinding.k(inflater, R.layout.fragment_sport_team, null, false, null);
        n7.e_2.f(fragmentSportTeamBinding, "inflate(inflater)");
        // Later code reaches the binding only through mBinding, and each read re-checks it for
        // null; a null value reaches n7.e_2.r and then throw null, which raises
        // NullPointerException if r returns normally.
        this.mBinding = fragmentSportTeamBinding;
        fragmentSportTeamBinding.u(this);
        FragmentSportTeamBinding fragmentSportTeamBinding2 = this.mBinding;
        if (fragmentSportTeamBinding2 == null) {
            n7.e_2.r("mBinding");
            throw null;
        }
        fragmentSportTeamBinding2.setViewModel(getViewModel());
        // The shared MemberSelectHandler only returns Unit, so any item callback the adapter makes
        // through it has no effect in this fragment.
        TeamMemberAdapter teamMemberAdapter = new TeamMemberAdapter(MemberSelectHandler.INSTANCE);
        this.adapter = teamMemberAdapter;
        FragmentSportTeamBinding fragmentSportTeamBinding3 = this.mBinding;
        if (fragmentSportTeamBinding3 == null) {
            n7.e_2.r("mBinding");
            throw null;
        }
        fragmentSportTeamBinding3.recyclerView.setAdapter(teamMemberAdapter);
        // requireArguments throws IllegalStateException when the fragment has no arguments, and a
        // missing "have" key reads as false.
        getViewModel().load(requireArguments().getBoolean("have"));
        FragmentSportTeamBinding fragmentSportTeamBinding4 = this.mBinding;
        if (fragmentSportTeamBinding4 != null) {
            // The binding's e view is what the fragment returns as its root view.
            return fragmentSportTeamBinding4.e;
        }
        n7.e_2.r("mBinding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        n7.e_2.h(view, "view");
        super.onViewCreated(view, bundle);
        // Both observers use the view lifecycle owner rather than the fragment itself; the same
        // TeamObserver class is built with 0 for teamState and 1 for teamEvent.
        getViewModel().teamState.e(getViewLifecycleOwner(), new TeamObserver(this, 0));
        getViewModel().teamEvent.e(getViewLifecycleOwner(), new TeamObserver(this, 1));
        // Handles a tip dialog result: nothing happens unless readFlag accepts the bundle's
        // "tip_key" entry, and then the view model's current tipType picks the action.
        final class TipDialogResultListener extends Lambda implements Function2 {
            public TipDialogResultListener() {
                super(2);
            }

            @Override
            public final Object invoke(Object requestKey, Object bundle) {
                if (FragmentResultHelper.readFlag((String) requestKey, "$noName_0", (Bundle) bundle, "bundle", "tip_key")) {
                    SportTeamFragment sportTeamFragment = SportTeamFragment.this;
                    // tipType 1 dispatches CapTeamAction when isCap() is true and MemberTeamAction
                    // otherwise, 2 opens a TeamInfoDialog, and 3 dispatches RefreshTeamAction;
                    // null or any other value does nothing. Example: tipType 3 leads straight to
                    // viewModel.dispatch(new RefreshTeamAction(viewModel)).
                    Integer tipType = sportTeamFragment.getViewModel().tipType.d();
                    if (tipType == null || tipType.intValue() != 1) {
                        if (tipType == null || tipType.intValue() != 2) {
                            if (tipType != null && tipType.intValue() == 3) {
                                SportTeamViewModel viewModel = SportTeamFragment.this.getViewModel();
                                viewModel.dispatch(new RefreshTeamAction(viewModel));
                            }
                        } else {
                            // teamInfo must already hold a TeamInfoData here. Its getSignUpId()
                            // becomes the dialog's String argument, and the dialog is shown on the
                            // parent fragment manager with a tag derived from this fragment's
                            // Kotlin class.
                            Object teamInfo = SportTeamFragment.this.getViewModel().teamInfo.d();
                            n7.e_2.e(teamInfo);
                            TeamInfoDialog teamInfoDialog = new TeamInfoDialog(String.valueOf(((TeamInfoData) teamInfo).getSignUpId()));
                            teamInfoDialog.show(SportTeamFragment.this.getParentFragmentManager(), ((gc.c_2) Reflection.getOrCreateKotlinClass(SportTeamFragment.class)).b());
                        }
                    } else {
                        // The cap or member branch also reads teamInfo, so it relies on team info
                        // being loaded before the tip dialog reports back.
                        Object teamInfo = SportTeamFragment.this.getViewModel().teamInfo.d();
                        n7.e_2.e(teamInfo);
                        if (((TeamInfoData) teamInfo).isCap()) {
                            SportTeamViewModel viewModel2 = SportTeamFragment.this.getViewModel();
                            viewModel2.dispatch(new CapTeamAction(viewModel2));
                        } else {
                            SportTeamViewModel viewModel3 = SportTeamFragment.this.getViewModel();
                            viewModel3.dispatch(new MemberTeamAction(viewModel3));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        u_2.o(this, "tipDialog", new TipDialogResultListener());
        final class EditTeamDialogResultListener extends Lambda implements Function2 {
            public EditTeamDialogResultListener() {
                super(2);
            }

            @Override
            public final Object invoke(Object requestKey, Object bundle) {
                // Uses the same "tip_key" test as the tip listener; when it passes, the team
                // reloads with load(true) whatever the original "have" argument was.
                if (FragmentResultHelper.readFlag((String) requestKey, "$noName_0", (Bundle) bundle, "bundle", "tip_key")) {
                    SportTeamFragment.this.getViewModel().load(true);
                }
                return Unit.INSTANCE;
            }
        }
        u_2.o(this, "editTeamDialog", new EditTeamDialogResultListener());
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    /**
     * Every view model access goes through here, so the first call creates it and later calls
     * return that same instance.
     */
    public final SportTeamViewModel getViewModel() {
        return (SportTeamViewModel) this.viewModelLazy.getValue();
    }
}
