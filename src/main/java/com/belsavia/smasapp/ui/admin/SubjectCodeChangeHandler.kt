/*
 * Stores a newly chosen subject code in shared state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SubjectCodeChangeHandler(
    private val subjectCode: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(code: String) {
        subjectCode.value = code
    }
}
