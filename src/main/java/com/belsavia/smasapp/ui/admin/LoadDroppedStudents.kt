package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient

/** Load the dropped students of the class. Best-effort: any failure shows an empty list. */
suspend fun loadDroppedStudents(classId: String, droppedStudents: MutableState<List<*>>) {
    // Failures and a null body or students list all yield null here.
    val result = runCatching { AdminApiClient.getAdminApiService().listDroppedStudents(classId).body()?.students }.getOrNull()
    // Always assigns, so on failure an earlier list is replaced by an empty one.
    droppedStudents.value = result ?: emptyList()
}
