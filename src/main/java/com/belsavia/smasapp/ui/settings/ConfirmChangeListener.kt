/*
 * Text-change handler for the confirmation field: stores the new text and clears any shown error
 * as soon as the user edits.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.runtime.MutableState

internal class ConfirmChangeListener(
    private val confirm: MutableState<String>,
    private val error: MutableState<String?>,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        confirm.value = text
        error.value = null
    }
}
