/*
 * Field-change handler that replaces the draft student-ID state with each new value as given,
 * empty text included.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableState

/** onValueChange lambda: { draftStudentId = it } */
internal class SetDraftStudentId (
    private val draftStudentId: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        draftStudentId.value = value
    }
}
