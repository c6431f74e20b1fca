/*
 * Gathers what a class's student profile printout needs and sends it to printing. It first lets
 * syncClassRoster replace the one-class roster, then looks up each student's section from the
 * server or the device copy. Those inputs and the gradebook's student usernames go to
 * StudentReportsLoader, which decides who is printable. The printable students are turned into
 * records, rendered to HTML with the admin settings and a timestamp, and printed under a title
 * built from the class details.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import com.belsavia.smasapp.data.local.AppLocalDatabase
import com.belsavia.smasapp.data.local.OfflineExamRepository
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminSettingsInfo
import app.dto.AdminSubjectGradebookResponse
import app.dto.ClassInfo
import kotlinx.coroutines.coroutineScope

/**
 * Prints the profiles of the students in [gradebook] for [classItem].
 * Throws when there is no student to print.
 */
internal suspend fun printClassReport(
    context: Context,
    classItem: ClassInfo,
    gradebook: AdminSubjectGradebookResponse,
    settings: AdminSettingsInfo,
) {
    val localDb = AppLocalDatabase.getInstance(context)
    val localSyncRepository = OfflineExamRepository(localDb)
    val owner = currentAccountName()

    // Starts as just this class; syncClassRoster may replace it.
    var roster: List<ClassInfo> = listOf(classItem)
    syncClassRoster(localSyncRepository, owner) { roster = it }
    // This second fetch only supplies sections; if both the server and the device copy fail, the
    // map is empty and printing still goes ahead.
    val adminResult = awaitWithTimeout({ AdminApiClient.getAdminApiService().listMobileFetch() }, { it.success })
    val profileInfo = adminResult?.students
        ?: runCatching { localSyncRepository.getCachedStudents(owner) }.getOrNull()
        ?: emptyList()
    // With duplicate usernames, the last entry's section wins.
    val studentSections = profileInfo.associate { it.username to it.section }

    // Only usernames found among the gradebook's distinct assessments are passed in as candidates.
    val printable = coroutineScope(StudentReportsLoader(context, distinctAssessments(gradebook).map { it.studentUsername }, roster, studentSections))

    if (printable.isEmpty()) throw IllegalStateException("No students to print in this class yet.")

    // Blank parts are dropped below, e.g. subject_code "", className "Grade 7", section "" gives
    // "Student Profiles - Grade 7".
    val metaParts = listOf("Student Profiles", classItem.subject_code.ifBlank { classItem.className },classItem.section,)
    val metaTitle = metaParts.filter { it.isNotBlank() }.joinToString(" - ")
    val allRecords = buildStudentRecords(context, printable)

    printDocument(
        context = context,
        title = metaTitle,
        html = buildProfileHtml(allRecords, settings,currentTimestamp()),
        false,
        pagesPerAction = null,
        mode = PrintModeState.current,
    )
}
