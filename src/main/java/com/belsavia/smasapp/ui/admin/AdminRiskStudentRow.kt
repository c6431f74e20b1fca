/*
 * Pairs one attendance risk item with the class and schedule fields that a row needs to show it.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminAttendanceRiskItem

data class AdminRiskStudentRow(
    val risk: AdminAttendanceRiskItem,
    val classId: String,
    val scheduleId: String,
    val subjectCode: String,
    val section: String,
    val meetingType: String?,
    val classLabel: String,
)
