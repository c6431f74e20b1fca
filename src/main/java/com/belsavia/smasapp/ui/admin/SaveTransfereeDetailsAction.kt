/*
 * Sends the current transferee form values to a save callback when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SaveTransfereeDetailsAction(
    private val onSave: (Boolean, String, String, String) -> Unit,
    private val isTransferee: MutableState<Boolean>,
    private val school: MutableState<String>,
    private val startDate: MutableState<String>,
    private val notes: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Text fields are trimmed so surrounding spaces are not saved; the flag passes as is, and
        // blank fields arrive as empty strings.
        onSave(isTransferee.value, school.value.trim(), startDate.value.trim(), notes.value.trim())
    }
}
