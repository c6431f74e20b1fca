/*
 * Callback that stores the chosen index in the int state without checking its range.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState

class SubmissionIndexSetter(
    private val selectedSubmissionIndex: MutableIntState,
) : (Int) -> Unit {
    override fun invoke(it: Int) { selectedSubmissionIndex.intValue = it }
}
