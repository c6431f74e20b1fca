/*
 * Copies each edited class-group draft text straight into its shared state, with no trimming or
 * validation.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClassGroupDraftChanged(
    private val classGroupDraftMessage: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        classGroupDraftMessage.value = value
    }
}
