/*
 * Adds the central attendance screen to an admin dashboard lazy list as a single full-height item.
 * It passes only the contract's class, student and attendance cache callbacks, plus an exit action
 * that returns the dashboard to Overview.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

/**
 * Must run inside a lazy list content block, and each call adds one item. Leaving attendance mode
 * routes through onSelectSection with AdminSection.Overview.
 */
internal fun LazyListScope.CentralAttendanceItem(
    contract: AdminDashboardContract,
    onSelectSection: (AdminSection) -> Unit,
) {
    with(contract) {
                item {
                // fillParentMaxHeight comes from the item block's LazyItemScope and makes the
                // section as tall as the list viewport, rather than as tall as its content.
                CentralAttendanceSection(
                modifier = Modifier.fillParentMaxHeight(),
                // Falls back to the dashboard's admin username when the contract has none.
                ownerAdminUsername = contract.ownerAdminUsername.ifBlank { dashboard?.admin_username.orEmpty() },
                onGetCachedEducatorClasses = onGetCachedEducatorClasses,
                onReplaceEducatorClasses = onReplaceEducatorClasses,
                onGetCachedEducatorClassStudents = onGetCachedEducatorClassStudents,
                onReplaceEducatorClassStudents = onReplaceEducatorClassStudents,
                onGetCachedEducatorClassAttendanceSchedules = onGetCachedEducatorClassAttendanceSchedules,
                onReplaceEducatorClassAttendanceSchedules = onReplaceEducatorClassAttendanceSchedules,
                onGetCachedEducatorClassAttendanceRecord = onGetCachedEducatorClassAttendanceRecord,
                onHasPendingEducatorClassAttendanceRecord = onHasPendingEducatorClassAttendanceRecord,
                onSaveEducatorClassAttendanceRecord = onSaveEducatorClassAttendanceRecord,
                onExitAttendanceMode = { onSelectSection(AdminSection.Overview) },
                )
                }
    }
}
