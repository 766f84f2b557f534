/*
 * Resolves UserSession from the Koin container reached through the given ComponentCallbacks, with
 * no qualifier or parameters. MyFragment passes itself and wraps this in a synchronized lazy
 * holder, so the lookup runs at most once per fragment.
 */
package com.lorravex.android.ui.my;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import session.UserSession;

public final class MyFragmentUserSessionInitializer extends Lambda implements Function0 {
   public final ComponentCallbacks componentCallbacks;

   public MyFragmentUserSessionInitializer(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.componentCallbacks = componentCallbacks;
   }

   @Override
   public final Object invoke() {
      return ComponentCallbackExtKt.getKoin(this.componentCallbacks).get(Reflection.getOrCreateKotlinClass(UserSession.class), null, null);
   }
}
