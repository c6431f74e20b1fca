/*
 * Text-change callback that writes each new notes value into shared state, replacing the old one.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class NotesChangedHandler(private val notes: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        notes.value = it
    }
}
