/*
 * Drives a date-ranged listing backed by PdfViewModel. On view creation it sets startDate and
 * endDate to the last thirty days as yyyy-MM-dd strings and then calls load. A "dayDialogEnd"
 * fragment result replaces both dates and reloads. A "tipDialog" result carrying the tip flag
 * dispatches a PdfTipAction. The messages LiveData is observed with StateObserver for as long as
 * the view lives.
 */
package com.lorravex.android.ui.my;

import base.BaseFragment;
import base.BaseViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.MutableLiveData;

import viewmodel.PdfViewModel;
import viewmodel.PdfTipAction;
import viewmodel.ResultArgs;
import viewmodel.StateObserver;

import kotlin.jvm.functions.Function2;

import androidx.fragment.app.FragmentKt;

import databinding.FragmentMyPdfBinding;

import util.DateUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MyPdfFragment extends BaseFragment {
    public static final int DEFAULT_INDEX;
    public FragmentMyPdfBinding binding;
    /**
     * Same SYNCHRONIZED lazy pattern: Koin resolves PdfViewModel once, on the first
     * getPdfViewModel call, scoped to this fragment.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PdfViewModelInitializer(this, null, null));

    static {
        DEFAULT_INDEX = 0;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int viewModelId = FragmentMyPdfBinding.VIEW_MODEL_ID;
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        FragmentMyPdfBinding inflate = FragmentMyPdfBinding.inflate(layoutInflater, (ViewGroup) null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        this.binding = inflate;
        // Bindings follow the view lifecycle, so they stop updating after the view is destroyed.
        inflate.setLifecycleOwner(getViewLifecycleOwner());
        FragmentMyPdfBinding fragmentMyPdfBinding = this.binding;
        if (fragmentMyPdfBinding != null) {
            fragmentMyPdfBinding.setViewModel(getPdfViewModel());
            PdfViewModel pdfViewModel = getPdfViewModel();
            MutableLiveData<String> mutableLiveData = pdfViewModel.endDate;
            // Milliseconds are divided by 1000 to give whole seconds before formatting, and the
            // end of the range is today.
            mutableLiveData.setValue(DateUtils.format(System.currentTimeMillis() / 1000, "yyyy-MM-dd"));
            PdfViewModel pdfViewModel2 = getPdfViewModel();
            // For a current time of 1,700,000,000 seconds the start is 1,700,000,000 − 2,592,000 =
            // 1,697,408,000, exactly 30 × 86,400 seconds before the end.
            MutableLiveData<String> mutableLiveData2 = pdfViewModel2.startDate;
            // 30 days earlier, in seconds
            mutableLiveData2.setValue(DateUtils.format((System.currentTimeMillis() / 1000) + -2592000, "yyyy-MM-dd"));
            // load runs after both dates are set, so the first request uses the thirty-day
            // default. Because onCreateView runs again for a recreated view, the range is reset to
            // the default each time.
            getPdfViewModel().load();
            FragmentMyPdfBinding fragmentMyPdfBinding2 = this.binding;
            if (fragmentMyPdfBinding2 != null) {
                View root = fragmentMyPdfBinding2.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
                return root;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // StateObserver is attached to messages here, bound to the view lifecycle so it is removed
        // together with the view.
        getPdfViewModel().messages.observe(getViewLifecycleOwner(), new StateObserver(this));
        // Registering under the same request key on a recreated view replaces the earlier
        // listener. Results are delivered only while this fragment is at least started.
        FragmentKt.setFragmentResultListener(this, "dayDialogEnd", new Function2<String, Bundle, Unit>() {
            public Unit invoke(String requestKey, Bundle bundle) {
                Intrinsics.checkNotNullParameter(requestKey, "$noName_0");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // Bundle.getString returns null for a missing key, so a result lacking either key
                // sets that date to null before the reload.
                String dayStart = bundle.getString("day_start_key");
                String dayEnd = bundle.getString("day_end_key");
                MyPdfFragment myPdfFragment = MyPdfFragment.this;
                int defaultIndex = MyPdfFragment.DEFAULT_INDEX;
                PdfViewModel pdfViewModel = myPdfFragment.getPdfViewModel();
                MutableLiveData<String> mutableLiveData = pdfViewModel.startDate;
                mutableLiveData.setValue(dayStart);
                PdfViewModel pdfViewModel2 = MyPdfFragment.this.getPdfViewModel();
                MutableLiveData<String> mutableLiveData2 = pdfViewModel2.endDate;
                mutableLiveData2.setValue(dayEnd);
                // The reload comes after both dates are written, so the request sees the new start
                // and end together.
                MyPdfFragment.this.getPdfViewModel().load();
                return Unit.INSTANCE;
            }
        });
        FragmentKt.setFragmentResultListener(this, "tipDialog", new Function2<String, Bundle, Unit>() {
            public Unit invoke(String requestKey, Bundle bundle) {
                // ResultArgs.hasFlag checks the result bundle's "tip_key" entry, and the tip
                // action is dispatched only when it returns true; otherwise the result is ignored.
                if (ResultArgs.hasFlag(requestKey, "$noName_0", bundle, "bundle", "tip_key")) {
                    MyPdfFragment myPdfFragment = MyPdfFragment.this;
                    int defaultIndex = MyPdfFragment.DEFAULT_INDEX;
                    PdfViewModel pdfViewModel = myPdfFragment.getPdfViewModel();
                    // The action is constructed with the same view model it is dispatched to.
                    pdfViewModel.dispatch(new PdfTipAction(pdfViewModel));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Gives BaseFragment the lazily resolved PdfViewModel, so both work on one instance.
     */
    @Override
    public BaseViewModel getViewModel() {
        return getPdfViewModel();
    }

    public final PdfViewModel getPdfViewModel() {
        return (PdfViewModel) viewModelLazy.getValue();
    }
}
