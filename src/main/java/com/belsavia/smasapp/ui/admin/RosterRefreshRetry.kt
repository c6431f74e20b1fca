/*
 * Sends a drop-student request for the target and shows the outcome as a toast. Only on confirmed
 * success does it increment the refresh counter and then call onRetry.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.DropStudentRequest
import app.dto.EducatorClassStudent

private suspend fun rosterRefreshRetry(
    rosterContext: Context,
    onRetry: () -> Unit,
    classId: String,
    target: EducatorClassStudent,
    request: DropStudentRequest,
    droppedRefresh: MutableIntState
) {
    // Thrown errors and a missing body both become null, which gives the fallback toast and no
    // refresh.
    val response = runCatching {
        AdminApiClient.adminApiService
            .dropStudent(classId, target.userId, request)
            .body()
    }.getOrNull()
    Toast.makeText(rosterContext, response?.message ?: "Couldn't update. Check your connection.", Toast.LENGTH_SHORT).show()
    if (response?.success == true) {
        droppedRefresh.intValue += 1
        onRetry()
    }
}
