/*
 * Supplies the building blocks of the student profile. These are the coloured header with message,
 * print and close actions; a status summary; collapsible section headings; and the bodies those
 * headings reveal for attendance, classes, grades and assessment attempts. Grade-bearing parts
 * judge against a single passing mark of 75: lower grades are shown in red or counted as below
 * passing. Most parts are stateless and take loading flags and data from the caller. The
 * exceptions are AttendanceDetails, which fetches its own summary, and ResultsList, which tracks
 * which attempt's remarks editor or delete confirmation is open. Every action goes back out
 * through the caller's lambdas.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.Assignment
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.EventAvailable
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Grade
import androidx.compose.material.icons.filled.Print
import androidx.compose.material.icons.filled.School
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dto.AdminStudentAttendanceSummaryResponse
import app.dto.AdminStudentQuizResultItem
import app.dto.ClassInfo
import app.dto.Student
import java.util.Locale

/*
 * The pieces StudentProfileContent calls that no file of the tree holds, written from their use
 * there: the header, the collapsible sections and their bodies.
 */

/** One enrolled class's grade figure: the student's overall grade in that class's gradebook. */
data class AdminSubjectFigure(
    val class_id: String,
    val class_name: String,
    val subject_code: String,
    val average: Double?,
)

/** The passing mark the profile's grade and status rows use (the print's PRINT_PASSING_MARK). */
private const val PROFILE_PASSING_MARK = 75.0

/**
 * The section icons, taken from the Material filled set.
 */
val AttendanceIcon: ImageVector get() = Icons.Filled.EventAvailable
val ClassesIcon: ImageVector get() = Icons.Filled.School
val GradesIcon: ImageVector get() = Icons.Filled.Grade
val AssessmentsIcon: ImageVector get() = Icons.Filled.Assignment

/** Keeps the sheet's content clear of the status and navigation bars. */
fun Modifier.sheetInsetsPadding(): Modifier = this.systemBarsPadding()

/** Null, blank and whitespace runs: the trimmed text with each run of whitespace as one space. */
internal fun String.normalizeText(): String = trim().replace(Regex("\\s+"), " ")

/** The hero: the student's name and username, with close, message and print actions. */
@Composable
fun ProfileHeader(
    student: Student,
    heroHeight: Dp,
    onMessageStudent: () -> Unit,
    onDismiss: () -> Unit,
    isPrintingProfile: Boolean,
    onPrint: (() -> Unit)?,
) {
    // The accent-coloured hero fills the width at the caller's height. Actions sit top right and
    // the name bottom left, and all text and icons use onPrimary so they contrast with the accent
    // background.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(heroHeight)
            .background(AdminColors.accentColor())
    ) {
        Row(modifier = Modifier.align(Alignment.TopEnd).padding(8.dp)) {
            IconButton(onClick = onMessageStudent) {
                Icon(Icons.AutoMirrored.Filled.Chat, contentDescription = "Message student", tint = MaterialTheme.colorScheme.onPrimary)
            }
            // Print appears only when a print action is supplied. It is disabled while a print is
            // under way, so a second print can't start on top of the first.
            if (onPrint != null) {
                IconButton(onClick = onPrint, enabled = !isPrintingProfile) {
                    Icon(Icons.Filled.Print, contentDescription = "Print profile", tint = MaterialTheme.colorScheme.onPrimary)
                }
            }
            IconButton(onClick = onDismiss) {
                Icon(Icons.Filled.Close, contentDescription = "Close", tint = MaterialTheme.colorScheme.onPrimary)
            }
        }
        Column(modifier = Modifier.align(Alignment.BottomStart).padding(16.dp)) {
            // Falls back to the username when the full name is blank.
            Text(
                text = student.fullName.ifBlank { student.username },
                color = MaterialTheme.colorScheme.onPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall,
            )
            // Blank parts are dropped before joining, so no stray separators appear. For example,
            // username "u1", an empty student ID and course "BSIT" give "u1 • BSIT".
            Text(
                text = listOf(student.username, student.studentId, student.course).filter { it.isNotBlank() }.joinToString(" \u2022 "),
                color = MaterialTheme.colorScheme.onPrimary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * The student's standing at a glance: the attendance rate from the summary and how many classes
 * have a grade below the passing mark.
 */
@Composable
fun SubjectStatus(
    summary: AdminStudentAttendanceSummaryResponse?,
    isLoading: Boolean,
    allFigures: List<AdminSubjectFigure>?,
) {
    // Loading takes priority over everything else. A missing summary, or one with zero records,
    // reads as "no records" rather than a rate. Otherwise the rate is rounded to a whole number
    // with US formatting, so 92.6 shows as 93%.
    val attendance = when {
        isLoading -> "Attendance: loading…"
        summary == null || summary.total_count == 0 -> "Attendance: no records"
        else -> "Attendance: ${String.format(Locale.US, "%.0f", summary.attendance_rate)}%"
    }
    // Only classes with a grade are counted; graded holds only non-null averages, so the !! below
    // never meets a null. A grade of exactly 75 passes, because only grades under 75 count as
    // below.
    val graded = allFigures.orEmpty().filter { it.average != null }
    val below = graded.count { it.average!! < PROFILE_PASSING_MARK }
    // Null figures mean the grades are not worked out yet, and then no grade line is drawn at all.
    // For example, averages 80, 70 and null give graded 2 and below 1, so the line reads "1 of 2
    // below passing".
    val grades = when {
        allFigures == null -> null
        graded.isEmpty() -> "No graded classes"
        below == 0 -> "Passing all ${graded.size} graded"
        else -> "$below of ${graded.size} below passing"
    }
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(attendance, color = AdminColors.mutedTextColor(), style = MaterialTheme.typography.bodySmall)
        grades?.let { Text(it, color = AdminColors.mutedTextColor(), style = MaterialTheme.typography.bodySmall) }
    }
}

/** A section's heading row: icon, title, its one-line value and the open/closed chevron. */
@Composable
fun ProfileSection(
    icon: ImageVector,
    title: String,
    value: String,
    open: Boolean,
    onToggle: () -> Unit,
) {
    // The whole card is the tap target. The open state is owned by the caller, which flips it in
    // onToggle.
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onToggle),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = cardSurfaceColor()),
        border = BorderStroke(1.dp, outlineColor()),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Icon(icon, contentDescription = null, tint = AdminColors.accentColor())
            Column(modifier = Modifier.weight(1f)) {
                Text(title, fontWeight = FontWeight.SemiBold, color = adminThemeInk())
                Text(value, color = AdminColors.mutedTextColor(), style = MaterialTheme.typography.bodySmall)
            }
            // The chevron and its description both follow open, so screen readers announce whether
            // a tap will expand or collapse the section.
            Icon(
                if (open) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore,
                contentDescription = if (open) "Collapse $title" else "Expand $title",
            )
        }
    }
}

/** The attendance breakdown of one student, loaded when the section opens (loadAttendanceSummary). */
@Composable
fun AttendanceDetails(studentUsername: String) {
    // All three states are keyed on the username, so switching students restarts from loading,
    // with no leftover summary or error.
    val isLoading = remember(studentUsername) { mutableStateOf(true) }
    val errorMessage = remember(studentUsername) { mutableStateOf<String?>(null) }
    val summary = remember(studentUsername) { mutableStateOf<AdminStudentAttendanceSummaryResponse?>(null) }
    // Runs once per username; loadAttendanceSummary is handed the three states to fill.
    LaunchedEffect(studentUsername) {
        loadAttendanceSummary(isLoading, errorMessage, studentUsername, summary)
    }
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        val loaded = summary.value
        // The cases are checked in order: loading, then error, then data. If none of them holds,
        // the column stays empty.
        when {
            isLoading.value -> CircularProgressIndicator(modifier = Modifier.size(22.dp), strokeWidth = 2.5.dp)
            errorMessage.value != null -> Text(errorMessage.value.orEmpty(), color = MaterialTheme.colorScheme.error)
            loaded != null -> {
                Text("Present: ${loaded.present_count}")
                Text("Late: ${loaded.late_count}")
                Text("Excused: ${loaded.excused_count}")
                Text("Absent: ${loaded.absent_count}")
                // The holiday line appears only when the count is present and above zero.
                loaded.holiday_excluded_count?.takeIf { it > 0 }?.let {
                    Text("Holidays left out: $it", color = AdminColors.mutedTextColor())
                }
            }
        }
    }
}

/** The student's enrolled classes, one line each. */
@Composable
fun ClassList(isLoading: Boolean, classes: List<ClassInfo>) {
    Column(modifier = Modifier.fillMaxWidth().padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Loading is checked first, so an empty list shown during a load doesn't read as "not
        // enrolled".
        when {
            isLoading -> CircularProgressIndicator(modifier = Modifier.size(22.dp), strokeWidth = 2.5.dp)
            classes.isEmpty() -> Text("Not enrolled in any class yet.", color = AdminColors.mutedTextColor())
            else -> classes.forEach { classItem ->
                Column {
                    // A class with no name shows its subject code instead.
                    Text(classItem.className.ifBlank { classItem.subjectCode }, fontWeight = FontWeight.SemiBold)
                    // Joins the subject code, the section and the comma-joined schedules, dropping
                    // blank parts before the bullet join.
                    Text(
                        listOf(classItem.subjectCode, classItem.section, classItem.schedules.joinToString(", "))
                            .filter { it.isNotBlank() }.joinToString(" \u2022 "),
                        color = AdminColors.mutedTextColor(),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}

/** Each class's grade; tapping one opens that class's gradebook. */
@Composable
fun GradesList(
    subjects: List<AdminSubjectFigure>?,
    isLoading: Boolean,
    onOpenClass: (AdminSubjectFigure) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        when {
            // Null and empty both read as "No grades yet", so a list that is not worked out yet
            // looks the same as one with no grades.
            isLoading -> CircularProgressIndicator(modifier = Modifier.size(22.dp), strokeWidth = 2.5.dp)
            subjects.isNullOrEmpty() -> Text("No grades yet.", color = AdminColors.mutedTextColor())
            else -> subjects.forEach { figure ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onOpenClass(figure) }.padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The name falls back to the subject code, and its weight pushes the grade to
                    // the end of the row.
                    Text(figure.class_name.ifBlank { figure.subject_code }, modifier = Modifier.weight(1f))
                    val average = figure.average
                    // A missing grade shows a dash. Otherwise the grade gets two decimals with US
                    // formatting: 74.5 shows as "74.50" in red, and 75 shows as "75.00" in the
                    // theme ink.
                    Text(
                        if (average == null) "—" else String.format(Locale.US, "%.2f", average),
                        fontWeight = FontWeight.Bold,
                        color = if (average != null && average < PROFILE_PASSING_MARK) LowGradeRed else adminThemeInk(),
                    )
                }
            }
        }
    }
}

/**
 * The colour used for grades under the passing mark.
 */
private val LowGradeRed = androidx.compose.ui.graphics.Color(0xFFD64545)

/**
 * The student's assessment attempts: each with its score and date, and open, PDF, remarks and
 * delete actions. Subject codes the student isn't enrolled in are shown as they are, muted.
 */
@Composable
fun ResultsList(
    results: List<AdminStudentQuizResultItem>,
    isKnownSubjectCode: (String) -> Boolean,
    normalizeTextOrEmpty: (String?) -> String,
    isExportingResultPdf: Boolean,
    onOpenResultDetail: (AdminStudentQuizResultItem) -> Unit,
    onExportResultPdf: (AdminStudentQuizResultItem) -> Unit,
    onSaveResultRemarks: (AdminStudentQuizResultItem, String) -> Unit,
    onDeleteStudentResult: (AdminStudentQuizResultItem, String) -> Unit,
) {
    // These track which attempt has its remarks editor or delete confirmation open. They are held
    // here rather than by the caller, and null means closed.
    val editingRemarks = remember { mutableStateOf<AdminStudentQuizResultItem?>(null) }
    val pendingDelete = remember { mutableStateOf<AdminStudentQuizResultItem?>(null) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        results.forEach { result ->
            val subject = normalizeTextOrEmpty(result.subject_code)
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = cardSurfaceColor()),
                border = BorderStroke(1.dp, outlineColor()),
            ) {
                Column(modifier = Modifier.padding(12.dp)) {
                    Text(normalizeTextOrEmpty(result.quiz_name), fontWeight = FontWeight.SemiBold)
                    // Joins the subject, the score over the total, and the date, dropping blank
                    // parts. The line is muted when the subject is non-blank and not among the
                    // student's known codes; with no subject it stays in the theme ink.
                    Text(
                        listOf(
                            subject,
                            "${formatScore(result.score)} / ${formatScore(result.total)}",
                            normalizeTextOrEmpty(result.date_taken),
                        ).filter { it.isNotBlank() }.joinToString(" \u2022 "),
                        color = if (subject.isBlank() || isKnownSubjectCode(subject)) adminThemeInk() else AdminColors.mutedTextColor(),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // The remarks line appears only when the normalised remarks are non-blank.
                    normalizeTextOrEmpty(result.remarks).takeIf { it.isNotBlank() }?.let {
                        Text("Remarks: $it", color = AdminColors.mutedTextColor(), style = MaterialTheme.typography.bodySmall)
                    }
                    Row {
                        TextButton(onClick = { onOpenResultDetail(result) }) { Text("Open") }
                        // The exporting flag is shared, so PDF export is disabled for every
                        // attempt while any export runs.
                        TextButton(onClick = { onExportResultPdf(result) }, enabled = !isExportingResultPdf) { Text("PDF") }
                        // Remarks and Delete only open a dialog below; nothing is saved or removed
                        // until the user confirms.
                        TextButton(onClick = { editingRemarks.value = result }) { Text("Remarks") }
                        TextButton(onClick = { pendingDelete.value = result }) { Text("Delete") }
                    }
                }
            }
        }
    }
    // The editor text starts from the attempt's saved remarks (empty when there are none) and is
    // remembered per attempt, so opening another attempt resets it. Save closes the dialog first,
    // then passes the trimmed text, so "  good  " is saved as "good".
    editingRemarks.value?.let { result ->
        val text = remember(result) { mutableStateOf(result.remarks.orEmpty()) }
        AlertDialog(
            onDismissRequest = { editingRemarks.value = null },
            title = { Text("Remarks") },
            text = { OutlinedTextField(value = text.value, onValueChange = { text.value = it }, label = { Text("Remarks") }) },
            confirmButton = {
                TextButton(onClick = {
                    editingRemarks.value = null
                    onSaveResultRemarks(result, text.value.trim())
                }) { Text("Save") }
            },
            dismissButton = { TextButton(onClick = { editingRemarks.value = null }) { Text("Cancel") } },
        )
    }
    // Confirming closes the dialog before calling onDeleteStudentResult with the attempt and its
    // username, or with an empty string when the username is null.
    pendingDelete.value?.let { result ->
        AlertDialog(
            onDismissRequest = { pendingDelete.value = null },
            title = { Text("Delete this attempt?") },
            text = { Text("${result.quiz_name} will be removed from this student's results.") },
            confirmButton = {
                TextButton(onClick = {
                    pendingDelete.value = null
                    onDeleteStudentResult(result, result.username.orEmpty())
                }) { Text("Delete") }
            },
            dismissButton = { TextButton(onClick = { pendingDelete.value = null }) { Text("Cancel") } },
        )
    }
}

/**
 * Whole numbers drop their decimals and other values get two. So 8.0 gives "8", 7.5 gives "7.50",
 * and a score of 8.0 out of 10.0 reads "8 / 10".
 */
private fun formatScore(value: Double): String =
    if (value % 1.0 == 0.0) value.toLong().toString() else String.format(Locale.US, "%.2f", value)
