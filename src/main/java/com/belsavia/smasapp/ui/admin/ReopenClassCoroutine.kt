/*
 * Suspend action that asks the admin API to reopen a class, sending the trimmed note or null when
 * the note is blank. Any thrown error, missing body or success flag that is not true counts as
 * failure. It then clears the saving flag, shows a short toast for either outcome and calls onDone
 * only on success.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.dto.FinalizeNoteRequest
import com.belsavia.smasapp.network.AdminApiClient

internal class ReopenClassCoroutine(
    private val context: Context?,
    private val onDone: () -> Unit,
    private val classId: String,
    private val note: MutableState<String>,
    private val saving: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        val result = runCatching {
            AdminApiClient.adminApiService.reopenEducatorClass(
                classId = classId,
                body = FinalizeNoteRequest(note = note.value.trim().ifBlank { null }),
            )
                .body()
                ?.success
        }
            .getOrNull() == true
        // The flag is cleared on both outcomes, so the form can be retried after a failure.
        saving.value = false
        Toast.makeText(
            context,
            if (result) "The class is open again." else "Couldn't reopen. Check your connection.",
            Toast.LENGTH_SHORT
        ).show()
        if (result) onDone()
    }
}
