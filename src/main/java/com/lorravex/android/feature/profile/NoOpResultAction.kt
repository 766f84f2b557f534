/*
 * A private callback taking a string and a nullable string, ignoring both.
 */
package com.lorravex.android.feature.profile

private object NoOpResultAction : (String, String?) -> Unit {
    override fun invoke(p1: String, p2: String?) {
    }
}
