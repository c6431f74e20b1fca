/*
 * Refreshes the offline cache for the signed-in admin: once the educator sync call returns true,
 * it fetches students and attendance for each attendance schedule, then subject gradebooks and
 * their assessment score sheets, and stores each result. The shared MutableState values are only
 * read, at the moment invoke runs. Each request is wrapped so that an exception, a non-2xx
 * response, a missing body or a false success flag skips only that item, and the loop goes on.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.offline.EducatorOfflineSync
import app.dto.AdminGradebookAssessmentScoreSheetResponse
import app.dto.AdminMobileSession
import app.dto.AdminQuizListItem

internal class AdminDataSyncJob(
            private val activity: MainActivity,
            private val adminSession: MutableState<AdminMobileSession?>,
            private val adminAttendanceSchedules: MutableState<List<String>>,
            private val localSyncRepository: LocalCacheStore,
            private val adminQuizzes: MutableState<List<AdminQuizListItem>>,
            private val cacheAdminGradebookScoreSheet: suspend (AdminGradebookAssessmentScoreSheetResponse) -> Unit,
        ) {
            suspend operator fun invoke() {
                // A null session or a blank username ends the job before any network call.
                val username = adminSession.value?.adminUsername?.trim().orEmpty()
                if (username.isBlank()) return
                // The rest of the job runs only when this call returns true.
                val userChanged = EducatorOfflineSync.runSyncIfStale(activity.applicationContext, username, force = false)
                if (!userChanged) return

                // Codes are trimmed, blanks are dropped and duplicates removed, so [" A1 ", "A1",
                // ""] yields just A1 and one pair of requests.
                val scheduleCodes = adminAttendanceSchedules.value
                    .map { value -> value.trim() }
                    .filter { it.isNotBlank() }
                    .distinct()
                scheduleCodes.forEach { scheduleCode ->
                    val students = runCatching { AdminApiClient.adminApiService.listAttendanceStudents(scheduleCode) }.getOrNull()
                        ?.takeIf { it.isSuccessful }
                        ?.body()
                        ?.takeIf { it.success }
                        ?.students
                    // Students and attendance are stored separately, so one can be saved while the
                    // other request fails.
                    if (students != null) {
                        localSyncRepository.saveAttachments(scheduleCode, students)
                    }

                    val attendance = runCatching { AdminApiClient.adminApiService.getAttendanceRecord(scheduleCode) }.getOrNull()
                        ?.takeIf { it.isSuccessful }
                        ?.body()
                        ?.takeIf { it.isSuccess }
                        ?.attendance
                    if (attendance != null) {
                        localSyncRepository.saveScores(scheduleCode, attendance)
                    }
                }

                // Only quizzes with no class_id feed the gradebook pass, and their trimmed subject
                // codes are de-duplicated.
                val subjectCodes = adminQuizzes.value
                    .filter { it.class_id.isNullOrBlank() }
                    .mapNotNull { it.subject_code?.trim()?.takeIf(String::isNotBlank) }
                    .distinct()
                subjectCodes.forEach { subjectCode ->
                    val gradebook = runCatching { AdminApiClient.adminApiService.fetchSubjectGradebook(subjectCode) }.getOrNull()
                        ?.takeIf { it.isSuccessful }
                        ?.body()
                        ?.takeIf { it.isSuccess }
                    if (gradebook != null) {
                        localSyncRepository.cacheAndSaveList(subjectCode, gradebook, null)
                        // Score sheets are fetched only after the gradebook is cached, with one
                        // request per distinct non-null assessment id.
                        gradebook.assessments.mapNotNull { it.assessment_id }.distinct().forEach { assessmentId ->
                            val scoreSheet = runCatching { AdminApiClient.adminApiService.getAssessmentScores(assessmentId) }.getOrNull()
                                ?.takeIf { it.isSuccessful }
                                ?.body()
                                ?.takeIf { it.isSuccess }
                            if (scoreSheet != null) {
                                cacheAdminGradebookScoreSheet(scoreSheet)
                            }
                        }
                    }
                }
            }
        }
