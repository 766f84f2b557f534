/*
 * Builds the profile screen: onCreateView binds MyViewModel and starts its load, and onViewCreated
 * fills the connect text, the connected flag and the user greeting from the injected UserSession.
 * It also observes the view model's item and connect events through MyObserver. The session and
 * the view model are each resolved lazily on first use through their initializers.
 */
package com.lorravex.android.ui.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import base.BaseFragment;
import base.BaseViewModel;

import com.lorravex.android.R;

import databinding.FragmentMyBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import session.UserSession;

import viewmodel.MyObserver;
import viewmodel.MyViewModel;

public final class MyFragment extends BaseFragment {
   public static final int DEFAULT_INDEX = 0;

   public final Lazy userSessionHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MyFragmentUserSessionInitializer(this, null, null));
   public final Lazy viewModelHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MyFragmentViewModelInitializer(this, null, null));
   public FragmentMyBinding binding;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      FragmentMyBinding inflated = FragmentMyBinding.inflate(inflater);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater)");
      this.binding = inflated;
      inflated.setLifecycleOwner(getViewLifecycleOwner());
      FragmentMyBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         throw null;
      }

      current.setViewModel(this.getViewModel());
      this.getViewModel().loadData();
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
      // The branch below picks a target and a value, and a single setValue after it applies them.
      MutableLiveData target;
      Object value;
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Each MyObserver gets this fragment and a different second argument; both are tied to the
      // view lifecycle, so they go away with the view.
      this.getViewModel().itemEvent.observe(this.getViewLifecycleOwner(), new MyObserver(this, 0));
      // Logged in: the connect text uses my_connect, connected becomes TRUE, and userText gets
      // my_item3 formatted with the user's name. Logged out: the connect text uses my_connect1 and
      // connected becomes FALSE, while userText keeps its earlier value.
      if (this.getUserSession().isLoggedIn()) {
         this.getViewModel().connectText.setValue(this.requireContext().getResources().getString(R.string.my_connect));
         this.getViewModel().connected.setValue(Boolean.TRUE);
         target = this.getViewModel().userText;
         value = this.requireContext().getResources().getString(R.string.my_item3, this.getUserSession().getUser().getName());
      } else {
         this.getViewModel().connectText.setValue(this.requireContext().getResources().getString(R.string.my_connect1));
         target = this.getViewModel().connected;
         value = Boolean.FALSE;
      }
      target.setValue(value);

      this.getViewModel().connectEvent.observe(this.getViewLifecycleOwner(), new MyObserver(this, 1));
   }

   @Override
   public BaseViewModel getBaseViewModel() {
      return this.getViewModel();
   }

   /**
    * The first call resolves the session from Koin; later calls reuse it.
    */
   private UserSession getUserSession() {
      return (UserSession) this.userSessionHolder.getValue();
   }

   public final MyViewModel getViewModel() {
      return (MyViewModel) this.viewModelHolder.getValue();
   }
}
