/*
 * Input handler that stores new subject-code text and clears its error, so a stale validation
 * message goes away on the next edit.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class SubjectCodeInputChange(
    private val subjectCode: MutableState<String>,
    private val subjectCodeError: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        subjectCode.value = it; subjectCodeError.value = null
    }
}
