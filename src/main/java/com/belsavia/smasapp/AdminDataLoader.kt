/*
 * Copies locally cached admin data into the admin dashboard state holders, but only when a session
 * with a non-blank admin username exists and the dashboard screen is current. It fills the
 * dashboard first, then the student roster, quizzes, notifications and attendance schedules, in
 * that order. An empty cached list leaves its holder as it was.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.AdminMobileDashboardResponse
import app.dto.AdminSession
import app.dto.AdminStudent

class AdminDataLoader(
  private val activity: MainActivity,
  private val localSyncRepository: LocalCacheStore,
  private val adminSession: R.Z_2<AdminSession?>,
  private val currentScreen: R.Z_2<Screen?>,
  private val adminDashboardData: R.Z_2<AdminMobileDashboardResponse?>,
  private val adminStudents: R.Z_2<List<AdminStudent>?>,
  private val adminSelectedResultsStudent: R.Z_2<String?>,
  private val adminQuizzes: R.Z_2<List<Quiz>?>,
  private val adminNotifications: R.Z_2<List<Any>?>,
  private val adminAttendanceSchedules: R.Z_2<List<String>?>,
  private val adminScheduleSettings: R.Z_2<List<String>?>,
  private val adminSelectedAttendanceSchedule: R.Z_2<String?>
) : suspend (N6.C_2) -> Unit {
  override suspend fun invoke(scope: N6.C_2) {
    val adminUsername = adminSession.value?.adminUsername ?: return
    if (adminUsername.isBlank()) return
    // On any other screen the call returns before any holder is changed.
    if (currentScreen.value != Screen.AdminDashboard) return

    activity.loadCachedDashboard(adminUsername)?.let { adminDashboardData.value = it }

	// The roster lookup trims the username while the dashboard lookup above does not, so ' ana '
	// reads the dashboard for ' ana ' and the students for 'ana'.
	val rosterUsername = adminSession.value?.adminUsername?.trim().orEmpty()
	val students = localSyncRepository.getCachedStudents(rosterUsername)
	when {
	  students.isNotEmpty() -> {
	    adminStudents.value = students
	    val usernames = students.map { it.username }.toSet()
	    when {
	      // The selection moves to the first student when it is blank or no longer in the roster;
	      // with 'bo' selected and roster [ann, cy] it becomes 'ann'.
	      adminSelectedResultsStudent.value.isNullOrBlank() ||
	        adminSelectedResultsStudent.value !in usernames ->
	        adminSelectedResultsStudent.value = students.firstOrNull()?.username
	    }
	  }
	}

	val quizzes = localSyncRepository.getCachedQuizzes()
	when {
	  quizzes.isNotEmpty() -> adminQuizzes.value = quizzes
	}

	val notifications = localSyncRepository.getCachedNotifications()
	when {
	  notifications.isNotEmpty() -> adminNotifications.value = notifications
	}

	val attendanceSchedules = localSyncRepository.getAttendanceSchedules()
	when {
	  attendanceSchedules.isNotEmpty() -> {
	    adminAttendanceSchedules.value = attendanceSchedules
	    // The same list fills both the schedules holder and the schedule-settings holder.
	    adminScheduleSettings.value = attendanceSchedules
	    when {
	      // An existing schedule choice is kept even when it is missing from the new list; only a
	      // null or blank choice is set to the first schedule.
	      adminSelectedAttendanceSchedule.value.isNullOrBlank() ->
	        adminSelectedAttendanceSchedule.value = attendanceSchedules.firstOrNull()
	    }
	  }
	}
  }
}
