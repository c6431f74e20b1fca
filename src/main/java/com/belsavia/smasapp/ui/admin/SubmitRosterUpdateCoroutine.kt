/*
 * Asks the admin API to undrop the chosen student from the class. A toast then shows the server's
 * message, or a connection hint when no reply body arrives.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.ListOption

suspend fun submitRosterUpdate(
    rosterContext: Context,
    onRetry: () -> Unit,
    classId: String,
    selectedStudent: ListOption,
    droppedRefresh: MutableIntState,
) {
    val r = runCatching { AdminApiClient.adminApiService.undropStudent(classId, selectedStudent.user_id) }.getOrNull()
    val body = r?.body()
    Toast.makeText(rosterContext, body?.message ?: "Couldn't update. Check your connection.", Toast.LENGTH_SHORT).show()
    // Only a confirmed success increments droppedRefresh and calls onRetry. Any failure changes
    // nothing beyond the toast.
    if (body?.success == true) {
        droppedRefresh.intValue++
        onRetry()
    }
}
