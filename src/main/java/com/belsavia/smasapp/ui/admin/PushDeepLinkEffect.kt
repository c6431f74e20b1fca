/*
 * Applies a push class deep link: it opens the Classes section and stores the pending class, tab
 * and task for that section.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal fun AdminDashboardContract.PushDeepLinkEffect(
    selectedSection: MutableState<AdminSection>,
    pendingClassId: MutableState<String?>,
    pendingClassesTab: MutableState<String>,
    pendingTaskId: MutableState<String?>,
) {
    // A signal of zero or less, or a null or blank class id such as "  ", leaves all state
    // unchanged.
    if (pushClassDeepLinkSignal > 0 && !pushClassDeepLinkClassId.isNullOrBlank()) {
        selectedSection.value = AdminSection.Classes
        pendingClassId.value = pushClassDeepLinkClassId
        // A missing tab falls back to "Posts", and a null task id overwrites any earlier pending
        // task.
        pendingClassesTab.value = pushClassDeepLinkTab ?: "Posts"
        pendingTaskId.value = pushClassDeepLinkTaskId
    }
}
