/*
 * Passes the state's current text to onSave when clicked, not when constructed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class GradebookHeaderValueSaveAction(
    private val onSave: (String) -> Unit,
    private val value: MutableState<String>,
) : () -> Unit {
    override fun invoke() = onSave(value.value)
}
