/*
 * Field-change handler that replaces the draft full-name state with each new value as given, empty
 * text included.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableState

/** onValueChange lambda: { draftFullName = it } */
internal class SetDraftFullName (
    private val draftFullName: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        draftFullName.value = value
    }
}
