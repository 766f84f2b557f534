/*
 * Declares a file-private callback that takes a String and a nullable String and ignores both.
 */
package com.lorravex.android.feature.myresults

private val MyResultRecordsScreenNoOpPair: (String, String?) -> Unit = { _, _ -> }
