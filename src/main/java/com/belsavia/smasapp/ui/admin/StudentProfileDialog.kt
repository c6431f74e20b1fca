/*
 * Opens a student's profile over the admin dashboard and supplies its data. The first time a
 * username is shown, it asks studentsState for that student's classes and attendance summary, and
 * asks resultsState for the student's attempts. Once the class list has finished loading, it reads
 * each class's gradebook to work out a grade per class. The open/closed and printing flags live
 * here and are handed to StudentProfileContent as MutableStates, so the content can both read and
 * flip them. Actions that lead away from the profile close the dialog first, and an opened
 * attempt's detail is drawn on top of the dialog.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.dto.AdminStudentItem
import app.dto.ClassInfo
import app.dto.Student
import com.belsavia.smasapp.network.AdminApiClient

/**
 * The student profile the Students section opens when a student is tapped: StudentProfileContent
 * in a full-screen dialog, fed from studentsState (the student's classes and attendance summary)
 * and resultsState (the student's assessment attempts), with each class's grade read from that
 * class's gradebook.
 */
@Composable
internal fun StudentProfileDialog(
    item: AdminStudentItem,
    viewModel: AdminDashboardContract,
    onMessageStudent: (String) -> Unit,
    onSectionSelected: (AdminSection) -> Unit,
    onDismiss: () -> Unit,
) {
    val state = viewModel.studentsState
    val results = viewModel.resultsState
    val username = item.username
    // Keyed on username, so the three loads run once per student shown, and run again if the same
    // dialog is reused for another student.
    LaunchedEffect(username) {
        state.onLoadStudentClasses(username)
        state.onLoadStudentAttendanceSummary(username)
        results.onRefreshResults(username)
    }
    // Keyed on username, so another student's figures never carry over. Null means the figures are
    // not worked out yet, which differs from an empty list for a student with no classes.
    val classFigures = remember(username) { mutableStateOf<List<AdminSubjectFigure>?>(null) }
    // Reruns whenever the loading flag or the class list changes. While classes are still loading
    // it does nothing, so gradebooks are only read for a finished list; a student with no classes
    // gets an empty list.
    LaunchedEffect(username, state.isLoadingViewedStudentClasses, state.viewedStudentClasses) {
        if (!state.isLoadingViewedStudentClasses) {
            classFigures.value = loadClassFigures(username, state.viewedStudentClasses)
        }
    }
    // These flags are not keyed on username, so they keep their values for as long as this dialog
    // stays composed.
    val isPrintingProfile = remember { mutableStateOf(false) }
    val attendanceOpen = remember { mutableStateOf(false) }
    val classesOpen = remember { mutableStateOf(false) }
    val performanceOpen = remember { mutableStateOf(false) }
    val attemptsOpen = remember { mutableStateOf(false) }
    val printScope = rememberCoroutineScope()
    val context = LocalContext.current
    // The profile content takes the Student type, so the roster item's fields are copied across
    // one for one.
    val student = Student(
        username = item.username, fullName = item.full_name, email = item.email, studentId = item.student_id,
        course = item.course, semester = item.semester, schoolYear = item.school_year, avatarUrl = item.avatar_url,
    )
    // resultsState holds one student's results at a time. Unless its selected student matches this
    // username (ignoring case, so "ABC" matches "abc"), the list is empty, so another student's
    // attempts never show here.
    val studentResults = if (results.selectedStudent.equals(username, ignoreCase = true)) results.studentResults else emptyList()

    // usePlatformDefaultWidth = false lets the Surface fill the whole screen instead of the
    // platform's usual dialog width.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(modifier = Modifier.fillMaxSize()) {
            // StudentProfileContent returns the content, and the trailing () draws it. Messaging
            // and opening a gradebook both close the profile before acting. The gradebook action
            // ignores which class was tapped and only switches to the Gradebook section. Delete
            // passes just the result id, with an empty completion.
            StudentProfileContent(
                student = student,
                fullScreen = true,
                onMessageStudent = {
                    onDismiss()
                    onMessageStudent(username)
                },
                onDismiss = onDismiss,
                isPrintingProfile = isPrintingProfile,
                printScope = printScope,
                enrolledClasses = state.viewedStudentClasses,
                printContext = context,
                attendanceSummary = state.viewedStudentAttendanceSummary,
                isLoadingAttendanceSummary = state.isLoadingViewedStudentAttendanceSummary,
                attendanceOpen = attendanceOpen,
                isLoadingEnrolledClasses = state.isLoadingViewedStudentClasses,
                classesOpen = classesOpen,
                performanceOpen = performanceOpen,
                onOpenClassGradebook = { _, _ ->
                    onDismiss()
                    onSectionSelected(AdminSection.Gradebook)
                },
                isLoadingResults = results.isLoading,
                results = studentResults,
                attemptsOpen = attemptsOpen,
                isExportingResultPdf = results.isExportingPdf,
                onOpenResultDetail = results.onOpenDetail,
                onExportResultPdf = results.onExportPdf,
                onSaveResultRemarks = results.onSaveRemarks,
                onDeleteStudentResult = { result, _ -> results.onDeleteResult(result.result_id) { } },
                classFigures = classFigures,
                knownSubjectCodes = item.enrolled_subject_codes,
            )()
        }
    }
    // The attempt opened from the profile shows over it, as the Results section shows it.
    results.selectedDetail?.let { detail ->
        ResultDetail(detail, studentResults.firstOrNull { it.result_id == detail.result_id }, results)
    }
}

/**
 * Each class's grade for one student: the overall final grade of the student's row in the class's
 * subject gradebook; a class whose gradebook can't be read, or has no row for the student, has none.
 */
private suspend fun loadClassFigures(username: String, classes: List<ClassInfo>): List<AdminSubjectFigure> =
    classes.map { classItem ->
        val row = runCatching {
            // Classes are read one after another, one request each. A thrown error, an
            // unsuccessful response, or a success flag other than true all leave that class
            // without a row.
            val response = AdminApiClient.adminApiService.getAdminSubjectGradebook(
                subjectCode = classItem.subjectCode, classId = classItem.classId,
            )
            val body = response.body()
            if (response.isSuccessful && body?.success == true) {
                // Searches every course's students for the username, ignoring case; the first
                // match wins.
                body.courses.flatMap { it.students }.firstOrNull { it.student_username.equals(username, ignoreCase = true) }
            } else {
                null
            }
        }.getOrNull()
        // A figure is built for every class, even one without a row. The list therefore always has
        // one entry per class, with a null average where nothing was found.
        AdminSubjectFigure(
            class_id = classItem.classId,
            class_name = classItem.className,
            subject_code = classItem.subjectCode,
            average = row?.computed?.overall_final_grade,
        )
    }
