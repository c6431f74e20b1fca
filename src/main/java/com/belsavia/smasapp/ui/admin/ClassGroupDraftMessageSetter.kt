/*
 * Serves as a text-change callback that overwrites the shared draft with each new value, so
 * observers recompose with the latest full text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Stores the edited text in [classGroupDraftMessage]. */
class ClassGroupDraftMessageSetter(
    private val classGroupDraftMessage: MutableState<String?>
) : (String) -> Unit {

    override fun invoke(s: String) {
        classGroupDraftMessage.value = s
    }
}
