/*
 * Shows the join-class screen for a class code passed as the "data" argument, which is how
 * MyClassScanFragment hands over a scanned code. onCreateView binds the view model and copies that
 * argument into its classCode LiveData. onViewCreated observes joinResult and, on a confirmed
 * "tipDialog" result, launches MyClassJoinTipAction on the view model. The view model is created
 * lazily through MyClassJoinViewModelInitializer.
 */
package com.lorravex.android.ui.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.MutableLiveData;

import base.BaseFragment;
import base.BaseViewModel;

import databinding.FragmentJoinClassBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewmodel.DialogResults;
import viewmodel.MyClassJoinObserver;
import viewmodel.MyClassJoinTipAction;
import viewmodel.MyClassJoinViewModel;

public final class MyClassJoinFragment extends BaseFragment {
   public static final int DEFAULT_INDEX = 0;

   public FragmentJoinClassBinding binding;
   public final Lazy viewModelHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
         new MyClassJoinViewModelInitializer(this, null, null));

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      FragmentJoinClassBinding inflated = FragmentJoinClassBinding.inflate(inflater);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater)");
      this.binding = inflated;
      inflated.setLifecycleOwner(getViewLifecycleOwner());
      FragmentJoinClassBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         throw null;
      }

      current.setViewModel(this.getViewModel());
      // The code is written into the view model before the root is returned, so it is already
      // there when the bound layout first reads it; with no arguments or no "data" key, classCode
      // becomes null.
      MutableLiveData<String> classCode = this.getViewModel().classCode;
      Bundle arguments = this.getArguments();
      classCode.setValue(arguments == null ? null : arguments.getString("data"));
      current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         throw null;
      }

      View root = current.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Bound to the view lifecycle owner, so the observer goes away with the view and is not
      // doubled when the view is recreated.
      this.getViewModel().joinResult.observe(this.getViewLifecycleOwner(), new MyClassJoinObserver(this));

      // Runs the join action once the tip dialog reports a positive result
      final class JoinTipResultListener extends Lambda implements Function2 {
         @Override
         public Object invoke(Object requestKey, Object result) {
            // Nothing runs unless the dialog result counts as confirmed; any other answer just
            // returns Unit.
            if (DialogResults.isConfirmed((String) requestKey, "$noName_0", (Bundle) result, "bundle", "tip_key")) {
               MyClassJoinViewModel viewModel = MyClassJoinFragment.this.getViewModel();
               viewModel.launch(new MyClassJoinTipAction(viewModel));
            }
            return Unit.INSTANCE;
         }

         public JoinTipResultListener() {
            super(2);
         }
      }
      // The key has to match the one TipDialog uses to post its answer.
      FragmentKt.setFragmentResultListener(this, "tipDialog", new JoinTipResultListener());
   }

   @Override
   public BaseViewModel getBaseViewModel() {
      return this.getViewModel();
   }

   public final MyClassJoinViewModel getViewModel() {
      return (MyClassJoinViewModel) this.viewModelHolder.getValue();
   }
}
