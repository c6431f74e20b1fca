/*
 * The work runs in two parallel phases: one async job per distinct class builds figures for the
 * requested students, then one job per student turns that student's grouped figures into a record.
 * Because coroutineScope is used, a failure in any job cancels the others and is thrown to the
 * caller.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import app.dto.StudentClassSummary
import com.belsavia.smasapp.data.local.AppLocalDatabase
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Loads the per-class figures of the given students in parallel and builds one report record
 * for each username that has figures.
 */
suspend fun loadStudentReports(
    context: Context,
    usernames: List<String>,
    classes: List<StudentClassSummary>,
    avatarUrls: Map<String, String?>
): List<StudentReportRecord> = coroutineScope {
    val apiService = AdminApiClient.getAdminApiService()
    // Using the application context keeps the database from holding the calling component.
    val db = AppLocalDatabase.getDatabase(context.applicationContext)
    val localStore = LocalCacheStore(db)

    val activeUsernames = usernames.toSet()

    // Classes are deduplicated by class_id, so each is loaded once, and null results are dropped.
    // The LinkedHashMap keeps each student's list in class order.
    val figuresByUsername = classes.distinctBy { it.class_id }.map { classItem ->
        async {
            buildStudentReportFigures(
                context = context,
                classItem = classItem,
                apiService = apiService,
                repository = localStore,
                activeUsernames = activeUsernames
            )
        }
    }.awaitAll().filterNotNull().groupByTo(LinkedHashMap()) { it.row.studentUsername }

    // Output follows the distinct order of usernames. A username with no figures gets no record,
    // and the first class's row stands for the student.
    usernames.distinct().mapNotNull { username ->
        figuresByUsername[username]
            ?.let { studentClasses ->
                studentClasses.first().row to studentClasses
            }
            ?.let { (row, studentClasses) ->
                async {
                    // The avatar lookup uses the normalized username key, and a missing entry
                    // gives null.
                    buildStudentReportRecord(
                        studentRow = row,
                        classFigures = studentClasses,
                        context = context,
                        username = username,
                        avatarUrl = avatarUrls[normalizeUsernameKey(username)]
                    )
                }
            }
    }.awaitAll()
}
