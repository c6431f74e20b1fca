/*
 * Writes note input into its state, keeping at most the first 300 characters.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class NoteTextUpdater(private val noteState: MutableState<String>) : (String) -> Unit {
    override fun invoke(input: String) {
        val text = input.take(300)
        noteState.value = text
    }
}
