/*
 * Keeps the admin dashboard's data as Compose snapshot state: loaded lists and loading flags for
 * the schedule agenda, at-risk rows, active classes and the authoritative schedule, plus overview
 * KPIs. Each invalidation method, invoke included, first names keys on the shared RerunTracker and
 * then increments invalidationVersion, so anything reading that version sees a new value.
 * refreshToken changes separately, through bumpRefreshToken alone.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.dto.AdminClassScheduleItem
import app.dto.ClassInfo
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

/**
 * Holds the admin dashboard's loading and refresh state separately from the visual layout.
 */
class AdminDashboardState(
    val owner: String,
    var term: String?,
) : Callback {
    val tracker = RerunTracker()
    /**
     * Rerun counts per kind, held in a snapshot map so composables that read a count update when
     * it changes.
     */
    private val reruns = mutableStateMapOf<String, Int>()

    var invalidationVersion by mutableStateOf(0)
        private set

    var scheduleAgendaEntries: List<ScheduleAgendaEntry> by mutableStateOf(emptyList())
    var isLoadingScheduleAgenda by mutableStateOf(true)

    var atRiskRows: List<AtRiskRow> by mutableStateOf(emptyList())
    var isLoadingAtRisk by mutableStateOf(true)
    var incompleteAttendanceCount by mutableStateOf(0)

    var currentActiveClasses: List<ClassInfo> by mutableStateOf(emptyList())

    var authoritativeScheduleEntries: List<AdminAttendanceSettingsEntry> by mutableStateOf(emptyList())
    /**
     * This is a plain field, not snapshot state, so assigning it does not trigger recomposition
     * the way its neighbours do.
     */
    var authoritativeSettings: List<AdminClassScheduleItem>? = null
    var isLoadingAuthoritativeSchedule by mutableStateOf(true)

    var overviewKpis: AdminOverviewKpis by mutableStateOf(AdminOverviewKpis())

    var refreshToken by mutableStateOf(0)
        private set

    /** Candidate classes for the at-risk scan. */
    var atRiskSource: List<ScheduleClassInfo>? = null

    /** Offline flag paired with the at-risk scan sources. */
    var atRiskSourceOffline: Boolean? = null

    override fun invoke() {
        tracker.invalidate("at_risk")
        invalidationVersion++
    }

    /**
     * A rerun is counted only when tracker.record accepts it. A kind not yet seen reads as 0, so
     * its first accepted rerun stores 1.
     */
    fun recordRerun(token: Int, def: Boolean, kind: String) {
        if (tracker.record(token, def, kind))
            reruns[kind] = getRerunCount(kind) + 1
    }

    fun getRerunCount(kind: String) = reruns[kind] ?: 0

    fun invalidateClassesAgendaAtRisk() {
        tracker.invalidate(
            "classes",
            "agenda",
            "at_risk",
        )
        // This is the only invalidation that also resets the tracker, and it does so after the
        // three keys are invalidated.
        tracker.reset()
        invalidationVersion++
    }

    fun invalidateAgendaAtRisk() {
        tracker.invalidate("agenda", "at_risk")
        invalidationVersion++
    }

    fun bumpRefreshToken() {
        refreshToken++
    }
}
