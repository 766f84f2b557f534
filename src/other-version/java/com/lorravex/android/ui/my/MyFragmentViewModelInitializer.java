/*
 * Supplies MyFragment's lazy view model: when invoked, it asks Koin for a MyViewModel held in the
 * given ViewModelStoreOwner's store. The qualifier and parameters arguments are accepted but not
 * kept, and null goes in their place.
 */
package com.lorravex.android.ui.my;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

import viewmodel.MyViewModel;

public final class MyFragmentViewModelInitializer extends Lambda implements Function0 {
   public final ViewModelStoreOwner owner;

   public MyFragmentViewModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      return ViewModelStoreOwnerExtKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(MyViewModel.class), null);
   }
}
