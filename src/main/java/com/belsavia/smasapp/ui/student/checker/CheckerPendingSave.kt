/*
 * Describes one attendance-marking session queued for saving, with its status and last-update
 * time.
 */
package com.belsavia.smasapp.ui.student.checker

import app.dto.CheckerKeptMark

data class CheckerPendingSave(
    val username: String,
    val classId: String,
    val scheduleId: String,
    val date: String,
    val records: Map<String, String>,
    val deviceRecordedAt: String,
    val status: CheckStatus = CheckStatus.Waiting,
    val message: String? = null,
    val keptByEducator: List<CheckerKeptMark> = emptyList(),
    val updatedAt: Long = System.currentTimeMillis(),
) {
    /**
     * Pipe-joined key; the store replaces any earlier save sharing this key.
     */
    fun toSessionKey(): String = "$classId|$scheduleId|$date"
}
