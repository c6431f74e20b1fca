/*
 * Fills the caller's student list state for the admin reports screen, turning the caller's loading
 * flag on and off and setting an error when neither the server nor the device copy yields
 * students.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.OfflineExamRepository
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminStudentItem

/** Loads the roster from the server, falling back to the copy saved on this device. */
internal suspend fun loadStudents(
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    repository: OfflineExamRepository,
    owner: String,
    students: MutableState<List<AdminStudentItem>?>
) {
    isLoading.value = true
    errorMessage.value = null

    val result = awaitWithTimeout({ AdminApiClient.getAdminApiService().listAdminStudents() }, { it.success })

    // Server students win; the device copy is tried only when the call gives no students, and a
    // read that throws or returns an empty list counts as nothing.
    val resolved = result?.students ?: runCatching {
        repository.getCachedStudents(owner)
    }.getOrNull()?.takeIf { it.isNotEmpty() }

    if (resolved != null) {
        students.value = resolved

    } else {
        // The previous students value is left untouched on this path.
        errorMessage.value ="Couldn't load your students. Connect to the internet once so SMAS can save them on this phone."

    }

    isLoading.value = false
}
