/*
 * Accepts files picked for one upload question, admits only as many as free slots allow, and
 * starts one background upload job per admitted file.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import android.net.Uri
import app.dto.ToolFormQuestion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

private class UploadUrisHandler(
    val q: ToolFormQuestion,
    val uploadErrors: SnapshotStateMap<String, String>,
    val states: SnapshotStateMap<String, FormAnswerState>,
    val scope: CoroutineScope,
    val context: Context,
    val role: String,
    val toolId: Int,
    val link: String,
    val missing: MutableState<Pair<String, Boolean?>?>
) : Function1<List<Uri>, Unit> {
    override fun invoke(uris: List<Uri>) {
        uploadErrors.remove(q.id)
        val limit = q.max_files ?: 1
        // Free slots are max_files (default 1) minus attached files and uploads in flight; limit 3
        // with 1 file and 1 uploading leaves 1.
        val remaining = limit - (states[q.id] ?: FormAnswerState()).let { it.files.size + it.uploading }
        if (remaining <= 0) return
        // Picking too many still uploads the first admitted ones but shows "Only 3 files here."; a
        // limit of 1 reads "Only 1 file here."
        if (uris.size > remaining) uploadErrors.put(q.id, "Only $limit file${if (limit > 1) "s" else ""} here.")
        uris.take(remaining).forEach { uri ->
            states.put(q.id, (states[q.id] ?: FormAnswerState()).copy(uploading = (states[q.id]?.uploading ?: 0) + 1))
            scope.launch { ToolFileUploadJob(context, uri, states, q, role, toolId, link, uploadErrors, missing)() }
        }
    }
}
