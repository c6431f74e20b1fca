/*
 * Builds a lazy-list item lambda that renders AdminSectionListItem for the admin overview. It
 * resolves the admin username from the contract and passes in the cached-data and attendance
 * callbacks from thisWith. Reads and writes of educator classes, students, schedules and
 * attendance records therefore all go through that contract.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal fun AdminSectionListItem2(
    contract: AdminDashboardContract,
    thisWith: AdminDashboardContract,
    onSelectSection: (AdminSection) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    // A blank owner username falls back to the dashboard's admin username
    val adminUsername = contract.getOwnerAdminUsername().ifBlank {
        // When there is no dashboard either, the username ends up as an empty string.
        thisWith.getDashboard()?.adminUsername.orEmpty()
    }
    AdminSectionListItem(
        modifier = with(this) { Modifier.b() },
        adminUsername,
        thisWith.getOnGetCachedEducatorClasses(),
        thisWith.getOnReplaceEducatorClasses(),
        thisWith.getOnGetCachedEducatorClassStudents(),
        thisWith.getOnReplaceEducatorClassStudents(),
        thisWith.getOnGetCachedEducatorClassAttendanceSchedules(),
        thisWith.getOnReplaceEducatorClassAttendanceSchedules(),
        thisWith.getOnGetCachedEducatorClassAttendanceRecord(),
        thisWith.getOnHasPendingEducatorClassAttendanceRecord(),
        thisWith.getOnSaveEducatorClassAttendanceRecord(),
        remember(onSelectSection) { OverviewSectionClickAction(onSelectSection) },
    )
}
