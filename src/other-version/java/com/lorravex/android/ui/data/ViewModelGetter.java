/*
 * Supplies the value for DataFragment's lazy view model. invoke passes the stored scope and
 * DataViewModel's class to sd.a_2.a and returns the result. The constructor's parameters and
 * function0 arguments are ignored.
 */
package com.lorravex.android.ui.data;

import viewmodel.DataViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelGetter extends Lambda implements Function0 {
    public final d1.v_2 scope;
    @Override
    public Object invoke() {
        return sd.a_2.a(scope, null, Reflection.getOrCreateKotlinClass(DataViewModel.class), null);
    }

    public ViewModelGetter(d1.v_2 scope, de.a_2 parameters, Function0 function0) {
        super(0);
        this.scope = scope;
    }

}
