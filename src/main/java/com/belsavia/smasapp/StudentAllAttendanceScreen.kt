/*
 * Loads the student's class list, then each class's attendance in turn. It keeps the sessions, the
 * per-class summaries and a separately loaded rate in remembered state. Each composition derives
 * the combined totals and the date-grouped, class-filtered session map from that state. A refresh
 * counter restarts the whole load. The filter state is read from outside this function and shared
 * with the summary block.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import com.belsavia.smasapp.ui.student.checker.AttendanceCheckerUi
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.ClassSummary
import app.dto.StudentClassAttendanceSummary
import app.dto.StudentClassSummary
import com.belsavia.smasapp.network.ApiClient

/**
 * The student's attendance across classes (Screen.Attendance): every class's posted sessions
 * (GET /api/student/classes/{id}/attendance), one card per date, newest first, with the summary
 * over all of them (the rate weighted by AttendanceRateLoader) and a filter by class.
 */
@Composable
fun StudentAllAttendanceScreen(currentStudentUsername: String, onBack: () -> Unit) {
    val visuals = studentRouteVisuals()
    val classes = remember { mutableStateOf<List<StudentClassSummary>>(emptyList()) }
    val allSessions = remember { mutableStateOf<List<StudentAggregatedAttendanceSession>>(emptyList()) }
    val summaries = remember { mutableStateOf<List<StudentClassAttendanceSummary>>(emptyList()) }
    val attendanceRate = remember { mutableStateOf<Double?>(null) }
    val attendanceLoaded = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // Bumping refreshToken restarts the LaunchedEffect below, which cancels any load in progress
    // and fetches everything again. StudentAllAttendanceScreen3_2 receives this counter together
    // with isLoading.
    val refreshToken = remember { mutableIntStateOf(0) }
    // The filter is read from outside this composable rather than remembered here, so this
    // screen's remember state does not reset it.
    val selectedClassFilter = studentAllAttendanceSelectedClassFilter
    // The load is sequential: first the class list, then one attendance request per class in
    // order, so loading time grows with the number of classes.
    LaunchedEffect(refreshToken.intValue) {
        isLoading.value = true
        errorMessage.value = null
        try {
            val response = ApiClient.getService().listOwnStudentClasses()
            val body = response.body()
            // A failed status, a missing body or success false all stop the load here. A non-blank
            // server message is preferred; otherwise the status code is shown, as in "Could not
            // load your classes (500).". The finally block still clears isLoading.
            if (!response.isSuccessful || body == null || !body.success) {
                errorMessage.value = body?.message?.takeIf { it.isNotBlank() }
                    ?: "Could not load your classes (${response.code()})."
                return@LaunchedEffect
            }
            // The class list is published before the per-class loop, so the filter has its choices
            // even if a later step throws.
            classes.value = body.classes
            val sessions = mutableListOf<StudentAggregatedAttendanceSession>()
            val loadedSummaries = mutableListOf<StudentClassAttendanceSummary>()
            // A request that throws, has no body or reports success false skips only that class.
            // Its sessions and summary are then left out of every total and card.
            for (summary in body.classes) {
                // A class whose attendance cannot be loaded is left out, as AttendanceRateLoader does.
                val attendance = runCatching { ApiClient.getService().getStudentAttendance(summary.class_id) }.getOrNull()
                    ?.body()?.takeIf { it.success } ?: continue
                // Each session is paired with a small ClassSummary, so cards can show the class
                // name and the filter can compare class ids.
                val classRecord = ClassSummary(classId = summary.class_id, className = summary.class_name, subject = summary.subject)
                attendance.records.forEach { sessions.add(StudentAggregatedAttendanceSession(it, classRecord)) }
                loadedSummaries.add(attendance.summary)
            }
            // Results are built in local lists and published once after the loop, so the screen
            // never shows a half-filled set.
            allSessions.value = sessions
            summaries.value = loadedSummaries
            // The rate is loaded separately and is given every class id, including classes skipped
            // above. It writes into attendanceRate and attendanceLoaded.
            AttendanceRateLoader(body.classes.map { it.class_id }, attendanceRate, attendanceLoaded)
        } catch (e: Exception) {
            // Any thrown error ends the whole load. Sessions and summaries from an earlier run
            // stay as they were, because they are only replaced after a complete loop.
            errorMessage.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not load attendance."
        } finally {
            isLoading.value = false
        }
    }
    // The counts are plain sums over the loaded classes; for example, present values of 3 and 5
    // give 8. The rate is not derived from these sums: it is attendanceRate, or 0.0 until that is
    // set. None of these totals use the class filter.
    val aggregatedSummary = summaries.value.let { list ->
        StudentClassAttendanceSummary(
            present = list.sumOf { it.present }, absent = list.sumOf { it.absent }, late = list.sumOf { it.late },
            excused = list.sumOf { it.excused }, total = list.sumOf { it.total }, attendance_rate = attendanceRate.value ?: 0.0,
        )
    }
    // A null filter means every class. Sessions are grouped by their exact date string and sorted
    // by that string in reverse, which puts the newest first for year-first dates.
    val groupedByDate = allSessions.value
        .filter { selectedClassFilter.value == null || it.classRecord.classId == selectedClassFilter.value }
        .groupBy { it.session.attendance_date }
        .toSortedMap(reverseOrder())

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Attendance") },
                navigationIcon = { StudentAllAttendanceScreen3_1(onBack)() },
                actions = { StudentAllAttendanceScreen3_2(refreshToken, isLoading)(this) },
            )
        },
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(innerPadding).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The classes this student takes attendance for, as their instructor's checker (StudentAttendanceItem).
            item(key = "checker") { AttendanceCheckerUi.showCheckerScreen(currentStudentUsername) }
            // The summary and filter block is one item. It receives the filter state and isLoading
            // along with all sessions, all classes and the grouped map.
            item {
                StudentAllAttendanceScreen4_1_4_1(
                    aggregatedSummary, allSessions.value, visuals, classes.value, groupedByDate, selectedClassFilter, isLoading,
                )(this)
            }
            errorMessage.value?.let { message ->
                item { Text(message, color = MaterialTheme.colorScheme.error) }
            }
            // The empty message checks the unfiltered sessions. A filter that matches nothing
            // therefore shows neither cards nor this message.
            if (allSessions.value.isEmpty() && !isLoading.value && errorMessage.value == null) {
                item { EmptyClassTabMessage("No attendance records have been posted for your classes yet.") }
            }
            groupedByDate.forEach { (date, sessions) ->
                item(key = date) {
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        colors = CardDefaults.cardColors(containerColor = visuals.panelSurface),
                    ) {
                        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                            Text(date, color = visuals.primaryText, fontWeight = FontWeight.Bold)
                            // Within a date, rows are ordered by the start-time string, then by
                            // class name.
                            sessions.sortedWith(compareBy({ it.session.start_time }, { it.classRecord.className })).forEach { entry ->
                                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                                    Column(Modifier.weight(1f)) {
                                        Text(entry.classRecord.className, color = visuals.primaryText)
                                        Text(
                                            "${entry.session.start_time}–${entry.session.end_time} · ${entry.session.meeting_type}",
                                            color = visuals.secondaryText,
                                            style = MaterialTheme.typography.bodySmall,
                                        )
                                    }
                                    // The status is shown exactly as received, in the accent
                                    // colour.
                                    Text(entry.session.status, color = visuals.accent, fontWeight = FontWeight.Bold)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
