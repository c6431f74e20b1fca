/*
 * A restart callback that calls ScheduleSection again with the captured schedules, structured
 * schedules, saving flag, and optional refresh and save callbacks. It uses the composer Compose
 * passes in; the second Int argument is not used.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import app.dto.AdminClassScheduleItem

class ScheduleSectionContent(
    private val schedules: List<String>,
    private val structuredSchedules: List<AdminClassScheduleItem>,
    private val isSaving: Boolean,
    private val onRefresh: (() -> Unit)?,
    private val onSave: ((List<AdminClassScheduleItem>) -> Unit)?,
    private val `$changed`: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        ScheduleSection(
            schedules = schedules,
            structuredSchedules = structuredSchedules,
            isSaving = isSaving,
            onRefresh = onRefresh,
            onSave = onSave,
            `$composer` = p1,
            `$changed` = updateChangedFlags(`$changed` or 1),
        )
    }
}
