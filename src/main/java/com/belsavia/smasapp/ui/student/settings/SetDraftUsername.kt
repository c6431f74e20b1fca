/*
 * Field-change handler that replaces the draft username state with each new value as given, empty
 * text included.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableState

/** onValueChange lambda: { draftUsername = it } */
internal class SetDraftUsername (
    private val draftUsername: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        draftUsername.value = value
    }
}
