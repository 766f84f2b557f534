package com.lorravex.android.feature.settings

import kotlin.jvm.functions.Function0

/**
 * The gender is fixed at construction; every invoke sends that same value.
 */
private class GenderChangeAction(
    private val viewModel: SettingsViewModel,
    private val gender: String,
) : Function0<Unit> {
    override fun invoke() { viewModel.onGenderChanged(gender) }
}
