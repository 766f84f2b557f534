/*
 * Supplies a TaskRankingViewModel when invoked with no arguments. It passes the stored owner, a
 * null, the view model's Kotlin class and another null to sd.a_2.a, and returns whatever that call
 * gives back.
 */
package com.lorravex.android.ui.sport;

import d1.v_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import viewmodel.TaskRankingViewModel;

/**
 * 运动任务排名视图模型提供者.
 */
public final class TaskRankingViewModelProvider extends Lambda implements Function0 {
    public final v_2 scope;

    @Override
    public Object invoke() {
        return sd.a_2.a(this.scope, null,
                Reflection.getOrCreateKotlinClass(TaskRankingViewModel.class),
                null);
    }

    public TaskRankingViewModelProvider(v_2 owner,
                                        de.a_2 qualifier,
                                        Function0 parameters) {
        // Arity 0 matches Function0, so a Lazy can call invoke with no arguments.
        super(0);
        this.scope = owner;
    }
}
