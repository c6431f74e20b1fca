/*
 * Lays out the scrolling admin profile of one student. It shows a header, chips for name, school
 * year, section and class count, the email and a subject status block, then four collapsible
 * sections for attendance, classes, grades and assessment attempts. Each section shows a one-line
 * summary worked out from its loading flag and data, and its body is composed only while its open
 * flag is true. The open flags and classFigures are shared MutableState read live. The other
 * values and callbacks are fixed for this instance and passed straight down to child composables.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.mutedTextColor
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.AdminStudentAttendanceSummaryResponse
import app.dto.AdminStudentQuizResultItem
import app.dto.ClassInfo
import app.dto.Student
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Only the MutableState fields change while an instance lives. Fresh loading flags, results or
 * class lists reach the screen only through a new instance built with those values.
 */
class StudentProfileContent(
    private val student: Student,
    private val fullScreen: Boolean,
    private val onMessageStudent: () -> Unit,
    private val onDismiss: () -> Unit,
    private val isPrintingProfile: MutableState<Boolean>,
    private val printScope: CoroutineScope,
    private val enrolledClasses: List<ClassInfo>,
    private val printContext: Context,
    private val attendanceSummary: AdminStudentAttendanceSummaryResponse?,
    private val isLoadingAttendanceSummary: Boolean,
    private val attendanceOpen: MutableState<Boolean>,
    private val isLoadingEnrolledClasses: Boolean,
    private val classesOpen: MutableState<Boolean>,
    private val performanceOpen: MutableState<Boolean>,
    private val onOpenClassGradebook: (String, String) -> Unit,
    private val isLoadingResults: Boolean,
    private val results: List<AdminStudentQuizResultItem>,
    private val attemptsOpen: MutableState<Boolean>,
    private val isExportingResultPdf: Boolean,
    private val onOpenResultDetail: (AdminStudentQuizResultItem) -> Unit,
    private val onExportResultPdf: (AdminStudentQuizResultItem) -> Unit,
    private val onSaveResultRemarks: (AdminStudentQuizResultItem, String) -> Unit,
    private val onDeleteStudentResult: (AdminStudentQuizResultItem, String) -> Unit,
    private val classFigures: MutableState<List<AdminSubjectFigure>?>,
    private val knownSubjectCodes: List<String>
) : @Composable () -> Unit {
    /**
     * The opt-in is needed for FlowRow, which the chip row below uses.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke() {
        // rememberScrollState keeps the scroll position across recompositions, so toggling a
        // section does not jump back to the top.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .sheetInsetsPadding()
        ) {
            // The header hero is 260dp tall in full-screen mode and 220dp in the sheet.
            ProfileHeader(
                student = student,
                heroHeight = if (fullScreen) 260.dp else 220.dp,
                onMessageStudent = onMessageStudent,
                onDismiss = onDismiss,
                isPrintingProfile = isPrintingProfile.value,
                // The print is left out until the Reports part builds its printer:
                // printStudentAdministrativeProfile prints through ui/admin/reports/StudentProfilePrinter,
                // whose document numbers come from issueReportNumbers. Its call, as the code has it:
                // onPrint = {
                //     printScope.launch {
                //         isPrintingProfile.value = true
                //         try {
                //             printStudentAdministrativeProfile(
                //                 context = printContext,
                //                 student = student,
                //                 classItems = enrolledClasses
                //             )
                //         } finally {
                //             isPrintingProfile.value = false
                //         }
                //     }
                // }
                onPrint = null
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 14.dp, top = 12.dp, end = 14.dp, bottom = 40.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The chips wrap onto new lines when they do not fit, with 6dp gaps both ways.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // Each text field is trimmed and dropped when blank, so listOfNotNull skips
                    // it. For example, a section of "  " yields no chip rather than an empty pill.
                    val fullNameValue = student.fullName.trim().ifEmpty { null }
                    listOfNotNull(
                        fullNameValue,
                        student.schoolYear.trim().ifEmpty { null },
                        student.section.trim().ifEmpty { null },
                        when {
                            // The class chip is left out for zero classes, reads "1 class" for one
                            // and "3 classes" for three.
                            enrolledClasses.isEmpty() -> null
                            enrolledClasses.size == 1 -> "1 class"
                            else -> "${enrolledClasses.size} classes"
                        }
                    ).forEach { chip ->
                        Surface(
                            shape = RoundedCornerShape(999.dp),
                            color = cardSurfaceColor(),
                            border = BorderStroke(1.dp, outlineColor())
                        ) {
                            Text(text = chip)
                        }
                    }
                }
                // The email line is shown only when the trimmed email is not empty.
                student.email.trim().ifEmpty { null }?.let {
                    Text(
                        text = "✉  $it",
                        color = mutedTextColor(),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // SubjectStatus gets the current classFigures value, which may be null while
                // grades are still loading.
                SubjectStatus(
                    summary = attendanceSummary,
                    isLoading = isLoadingAttendanceSummary,
                    allFigures = classFigures.value
                )
                // The loading flag is checked first, so a stale or missing summary never shows
                // while a load is running.
                val attendanceValue = when {
                    isLoadingAttendanceSummary -> "Loading…"
                    // A summary with a total of zero counts as no records, so the user never sees
                    // "0 of 0 present". Present 18 and total 20 reads "18 of 20 present".
                    attendanceSummary == null || attendanceSummary.total_count == 0 -> "No records yet"
                    else -> "${attendanceSummary.present_count} of ${attendanceSummary.total_count} present"
                }
                // The trailing lambda flips the shared attendanceOpen flag; the details below
                // follow that flag.
                ProfileSection(
                    icon = AttendanceIcon,
                    title = "Attendance",
                    value = attendanceValue,
                    open = attendanceOpen.value,
                ) { attendanceOpen.value = !attendanceOpen.value }
                // AttendanceDetails enters composition only while the section is open, so anything
                // it remembers is dropped when the section closes.
                if (attendanceOpen.value) {
                    AttendanceDetails(studentUsername = student.username)
                }
                // Loading wins over empty, so an empty list during a load reads "Loading…" rather
                // than "None yet".
                val classesValue = when {
                    isLoadingEnrolledClasses -> "Loading…"
                    enrolledClasses.isEmpty() -> "None yet"
                    else -> "${enrolledClasses.size} enrolled"
                }
                ProfileSection(
                    icon = ClassesIcon,
                    title = "Classes",
                    value = classesValue,
                    open = classesOpen.value,
                ) { classesOpen.value = !classesOpen.value }
                if (classesOpen.value) {
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(20.dp),
                        colors = CardDefaults.cardColors(containerColor = cardSurfaceColor()),
                        border = BorderStroke(1.dp, outlineColor())
                    ) {
                        // ClassList also gets the loading flag, so it can tell a list that is
                        // still loading from one that is truly empty.
                        ClassList(isLoading = isLoadingEnrolledClasses, classes = enrolledClasses)
                    }
                }
                // Unlike the other sections, grades have no loading flag: a null classFigures
                // value means loading, and an empty list means no grades.
                val gradesValue = when {
                    classFigures.value == null -> "Loading…"
                    // Null has already been handled above, so only an empty list reaches this
                    // branch.
                    classFigures.value.isNullOrEmpty() -> "No grades yet"
                    // The !! follows from the null case being handled first. One figure reads "1
                    // class" and four read "4 classes".
                    classFigures.value!!.size == 1 -> "1 class"
                    else -> "${classFigures.value!!.size} classes"
                }
                ProfileSection(
                    icon = GradesIcon,
                    title = "Grades by class",
                    value = gradesValue,
                    open = performanceOpen.value,
                ) { performanceOpen.value = !performanceOpen.value }
                // GradesList works out its loading state from the same null check, and a tapped
                // figure is turned into its class id and class name for onOpenClassGradebook.
                if (performanceOpen.value) {
                    GradesList(
                        subjects = classFigures.value,
                        isLoading = classFigures.value == null,
                        onOpenClass = { figure -> onOpenClassGradebook(figure.class_id, figure.class_name) }
                    )
                }
                // The labels follow the same loading-then-count order as the classes section, for
                // example "1 attempt" or "5 attempts".
                val attemptsValue = when {
                    isLoadingResults -> "Loading…"
                    results.isEmpty() -> "None yet"
                    results.size == 1 -> "1 attempt"
                    else -> "${results.size} attempts"
                }
                ProfileSection(
                    icon = AssessmentsIcon,
                    title = "Assessments",
                    value = attemptsValue,
                    open = attemptsOpen.value,
                ) { attemptsOpen.value = !attemptsOpen.value }
                // Opening the section shows a small 22dp spinner while loading, a muted message
                // when there are no attempts, and otherwise the full results list.
                if (attemptsOpen.value) {
                    when {
                        isLoadingResults -> CircularProgressIndicator(
                            modifier = Modifier.size(22.dp),
                            strokeWidth = 2.5.dp
                        )
                        // ResultsList gets a membership test against knownSubjectCodes and a
                        // wrapper around NormalizeTextOrEmpty. The open, export, remarks and
                        // delete callbacks are passed through unchanged.
                        results.isEmpty() -> Text(text = "No assessment attempts yet.", color = mutedTextColor())
                        else -> ResultsList(
                            results = results,
                            isKnownSubjectCode = { it in knownSubjectCodes },
                            normalizeTextOrEmpty = { com.belsavia.smasapp.ui.admin.NormalizeTextOrEmpty(it) },
                            isExportingResultPdf = isExportingResultPdf,
                            onOpenResultDetail = onOpenResultDetail,
                            onExportResultPdf = onExportResultPdf,
                            onSaveResultRemarks = onSaveResultRemarks,
                            onDeleteStudentResult = onDeleteStudentResult
                        )
                    }
                }
            }
        }
    }
}
