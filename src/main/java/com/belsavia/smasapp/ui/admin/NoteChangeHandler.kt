/*
 * Text-change callback that writes each new value into the shared note state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class NoteChangeHandler(val note: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        note.value = it
    }
}
