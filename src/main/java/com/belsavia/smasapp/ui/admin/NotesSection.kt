/*
 * Composable lambda object that renders the given list of string pairs by passing it unchanged to
 * NotesList.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

private class NotesSection(
    private val notes: List<Pair<String, String>>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {

                    NotesList(notes)

    }
}
