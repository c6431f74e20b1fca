/*
 * Coroutine body that switches the active instructor: it updates local state, sends the selection
 * to the server, then forces a dashboard refresh and fetches announcements with false, in that
 * order.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentContextSelectRequest
import com.belsavia.smasapp.network.ApiClient
import kotlinx.coroutines.CoroutineScope

class InstructorSwitchCoroutine(
    private val selectedInstructor: String,
    private val refreshDashboard: suspend (Boolean) -> Unit,
    private val fetchAnnouncementsSilently: suspend (Boolean) -> Unit,
    private val activeInstructorUsername: MutableState<String?>
) : (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the network call, so the UI shows the new instructor even if the request
        // below throws.
        activeInstructorUsername.value = selectedInstructor
        try {
            ApiClient.getService().selectStudentContext(StudentContextSelectRequest(selectedInstructor))
        } catch (e: Exception) {
            // The dashboard is refreshed even when the selection request fails
        }
        // Runs after the selection request returns or throws, so the refresh follows the server
        // call rather than racing it.
        refreshDashboard(true)
        fetchAnnouncementsSilently(false)
    }
}
