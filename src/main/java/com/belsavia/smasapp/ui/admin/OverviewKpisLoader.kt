/*
 * Builds the dashboard overview KPIs from cached classes and tasks plus the given student and
 * unread counts, then stores them on the shared dashboard state.
 */
package com.belsavia.smasapp.ui.admin

class OverviewKpisLoader(
    private val ownerAdminUsername: String,
    private val totalStudents: Int,
    private val unreadMessagesCount: Int,
    private val onGetCachedEducatorClasses: suspend (String) -> List<ClassInfo>,
    private val onGetCachedEducatorClassTasks: suspend (String, String) -> List<EducatorFeedItem>,
    private val overviewKpis: AdminDashboardState
) {
    suspend fun run() {
        val kpis = loadOverviewKpis(
            ownerUsername = ownerAdminUsername,
            studentCount = totalStudents,
            unreadMessages = unreadMessagesCount,
            getCachedEducatorClasses = onGetCachedEducatorClasses,
            getCachedEducatorClassTasks = onGetCachedEducatorClassTasks
        )
        // Written only after loading returns, so a thrown error keeps the previous KPIs.
        overviewKpis.overviewKpis = kpis
    }
}
