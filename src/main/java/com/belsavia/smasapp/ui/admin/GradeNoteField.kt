/*
 * Shows a warning that a class's grades will stop being final, followed by a full-width Note field
 * that edits the shared note state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class GradeNoteField(private val classLabel: String, private val note: MutableState<String>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                text = "${classLabel}: the grades won't be final anymore, so they can change again. Students see them as before."
            )
            // Reading note.value here subscribes this composable to the state, so any write to the
            // note state recomposes the field with the new text.
            val value = note.value
            TextField(value = value, onValueChange = remember { NoteTextUpdater(note) }, modifier = Modifier.fillMaxWidth(), label = { Text("Note") }, colors = AdminColors.textFieldColors())
        }
    }
}
