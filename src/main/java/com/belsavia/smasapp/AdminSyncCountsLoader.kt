/*
 * Reads the local pending mutation queue once and publishes per-entity counts into Compose state.
 * Locally stored educator attendance records for the current admin are added to the attendance
 * count, and the last queue sync time is copied over.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.AdminMobileSession

internal class AdminSyncCountsLoader {
	suspend operator fun invoke(
		localSyncRepository: LocalCacheStore,
		adminPendingMessageSyncCount: MutableIntState,
		adminPendingStudentSyncCount: MutableIntState,
		adminPendingQuizSyncCount: MutableIntState,
		adminPendingAssessmentSyncCount: MutableIntState,
		adminPendingResultSyncCount: MutableIntState,
		adminSession: MutableState<AdminMobileSession?>,
		adminPendingAttendanceSyncCount: MutableIntState,
		adminLastQueueSyncAt: MutableState<String?>,
	) {
		// Entity types other than the six matched strings are fetched but counted nowhere.
		val pending = localSyncRepository.getPendingMutations()
		adminPendingMessageSyncCount.intValue =
			pending.count { it.entityType == "announcement" }
		adminPendingStudentSyncCount.intValue =
			pending.count { it.entityType == "user" }
		adminPendingQuizSyncCount.intValue =
			pending.count { it.entityType == "quiz" }
		adminPendingAssessmentSyncCount.intValue =
			pending.count { it.entityType == "assessment" }
		adminPendingResultSyncCount.intValue =
			pending.count { it.entityType == "result" }

		// A null session or blank username gives an empty id, which skips the attendance lookup,
		// so only queued attendance mutations are counted.
		val currentAdminId =
			adminSession.value?.adminUsername
				?.trim()
				.orEmpty()
		val localAttendanceRecords =
			if (currentAdminId.isBlank()) {
				emptyList()
			} else {
				localSyncRepository.getPendingEducatorClassAttendanceRecords(currentAdminId)
			}

		// For example, 2 queued attendance mutations plus 3 local records for this admin shows 5.
		adminPendingAttendanceSyncCount.intValue =
			pending.count { it.entityType == "attendance" } + localAttendanceRecords.size
		adminLastQueueSyncAt.value = localSyncRepository.getSyncState("admin_last_queue_sync_at")
	}
}
