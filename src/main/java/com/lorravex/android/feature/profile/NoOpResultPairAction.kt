/*
 * A private callback taking two non-null strings that ignores both when invoked.
 */
package com.lorravex.android.feature.profile

private object NoOpResultPairAction : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
    }
}
