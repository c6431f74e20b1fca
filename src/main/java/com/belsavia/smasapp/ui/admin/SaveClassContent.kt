/*
 * Renders the button that restores a class from backup. A click launches a coroutine that sends
 * the trimmed note to the repository, then shows a success or failure toast and calls onDone only
 * on success. The shared saving flag blocks repeat clicks and disables the button until the
 * request finishes.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
private fun SaveClassContent(
    saving: MutableState<Boolean>,
    scope: CoroutineScope,
    context: Context,
    onDone: () -> Unit,
    classId: String,
    note: MutableState<String>
) {
    Button(
        onClick = {
            if (saving.value) return@Button
            saving.value = true
            scope.launch {
                try {
                    SmasRepository.restoreClassFromBackup(classId, note.value.trim())
                    Toast.makeText(
                        context,
                        "Class restored from Deleted Classes.",
                        Toast.LENGTH_SHORT
                    ).show()
                    onDone()
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        e.message ?: "Failed to restore class.",
                        Toast.LENGTH_LONG
                    ).show()
                } finally {
                    // Reset in finally so the button is enabled again after both success and
                    // failure.
                    saving.value = false
                }
            }
        },
        enabled = !saving.value
    ) {
        ReopenButtonLabel(saving)
    }
}
