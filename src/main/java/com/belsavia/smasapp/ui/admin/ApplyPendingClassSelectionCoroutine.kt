package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * When a class was requested (positive request version and a non-blank class id), switches to the
 * Classes section and hands over the class id, the tab (default "Posts") and the task id.
 */
fun ApplyPendingClassSelectionCoroutine(
    contract: AdminDashboardContract,
    selectedSection: MutableState<AdminSection>,
    pendingClassId: MutableState<String?>,
    pendingClassesTab: MutableState<String>,
    pendingTaskId: MutableState<String?>,
): suspend CoroutineScope.() -> Unit = {
    with(contract) {
        // A version of zero or less means no class has been requested, so nothing changes.
        if (classRequestVersion > 0) {
            val classId = requestedClassId
            // A null or blank id leaves the section and all pending values untouched rather than
            // opening Classes with no class.
            if (classId != null && !classId.isBlank()) {
                selectedSection.value = AdminSection.Classes
                pendingClassId.value = requestedClassId
                // Missing tab falls back to "Posts".
                pendingClassesTab.value = requestedClassesTab ?: "Posts"
                pendingTaskId.value = requestedTaskId
            }
        }
    }
}
