/*
 * Field-change handler that replaces the draft email state with each new value as given, empty
 * text included.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableState

/** onValueChange lambda: { draftEmail = it } */
internal class SetDraftEmail (
    private val draftEmail: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        draftEmail.value = value
    }
}
