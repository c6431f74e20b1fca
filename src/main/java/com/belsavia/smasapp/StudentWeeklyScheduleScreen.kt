/*
 * Loads the student's schedule and classes once. It pairs them into entries with
 * ClassScheduleMath, and from those works out the class in session and the next one today. The
 * entries drive both the weekly list and the class reminders. A per-student switch turns the
 * reminder alarm on or off, and ScheduleClassRemindersJob reconciles the reminders whenever
 * loading ends, the occurrences change or the switch flips. isLoadingSchedule is shared by the
 * status text and the reminder effect, so neither acts on the empty lists held before the data
 * arrives.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.dto.AdminClassScheduleItem
import app.dto.StudentClassSummary
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.notifications.ClassReminderScheduler
import com.belsavia.smasapp.ui.schedule.ClassScheduleMath

/**
 * The student's weekly class schedule (Screen.Calendar): the schedule items of the student's
 * instructors (GET /api/student/schedule) paired with the student's classes (GET
 * /api/student/classes), one section a day from Monday, today's day and the class in session or
 * next marked (ClassScheduleMath).
 */
@Composable
fun StudentWeeklyScheduleScreen(currentStudentUsername: String, onBack: () -> Unit) {
    val visuals = studentRouteVisuals()
    val context = LocalContext.current
    // The class reminder alarm (ClassReminderScheduler), kept per student.
    val classReminderAlarmEnabled = remember { mutableStateOf(ClassReminderScheduler.isEnabled(context, currentStudentUsername)) }
    // Starts true, so the first frame shows "Loading…" and the reminder effect below does nothing
    // yet.
    val isLoadingSchedule = remember { mutableStateOf(true) }
    val structuredScheduleItems = remember { mutableStateOf<List<AdminClassScheduleItem>>(emptyList()) }
    val enrolledClasses = remember { mutableStateOf<List<StudentClassSummary>>(emptyList()) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // The Unit key runs this load once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        // As LoadScheduleAction: both requests run one after the other, a failure becomes a null
        // response, and the classes load even when the schedule call fails.
        val scheduleResponse = runCatching { ApiClient.getService().getStudentSchedule() }.getOrNull()
        val classesListResponse = runCatching { ApiClient.getService().listOwnStudentClasses() }.getOrNull()
        // A response whose success flag is false is treated the same as a failed call.
        val scheduleBody = scheduleResponse?.body()?.takeIf { it.success }
        if (scheduleBody == null) {
            // Only a schedule failure sets an error. The body's message is used when it is not
            // blank. A failed classes call is silent and leaves the class list empty.
            errorMessage.value = scheduleResponse?.body()?.message?.takeIf { it.isNotBlank() } ?: "Could not load your class schedule."
        }
        // On failure the schedule list is set to empty, so entries below is empty too.
        structuredScheduleItems.value = scheduleBody?.class_schedule_items ?: emptyList()
        enrolledClasses.value = classesListResponse?.body()?.takeIf { it.success }?.classes ?: emptyList()
        // Cleared last, after both lists are set, so the reminder effect never runs against
        // half-loaded data.
        isLoadingSchedule.value = false
    }
    // Entries are rebuilt from the two lists on every recomposition.
    val entries = ClassScheduleMath.buildEntries(structuredScheduleItems.value, enrolledClasses.value)
    val todayKey = ClassScheduleMath.todayDateKey()
    // "Now" and "next" are computed from the time of day at composition, so they change only when
    // the screen recomposes.
    val dynamic = ClassScheduleMath.computeDynamic(entries, ClassScheduleMath.nowMinutesOfDay(), todayKey)
    // The reminders of the coming days follow the schedule and the alarm switch
    // (ScheduleClassRemindersJob reconciles them with WorkManager).
    val classReminderOccurrences = remember(entries) { ClassScheduleMath.buildReminderOccurrences(entries) }
    // Reruns whenever loading ends, the occurrences change or the switch flips. The check below
    // skips the run while loading, so reminders are never reconciled against the empty lists held
    // before the data arrives.
    LaunchedEffect(isLoadingSchedule.value, classReminderOccurrences, classReminderAlarmEnabled.value) {
        if (!isLoadingSchedule.value) {
            // The job is built with the current occurrences and switch state, then invoked at
            // once.
            ScheduleClassRemindersJob(context, currentStudentUsername, classReminderOccurrences, classReminderAlarmEnabled)()
        }
    }
    Scaffold(
        topBar = { TopAppBar(title = { Text("Class Schedule") }, navigationIcon = { MaterialsBackButton(onBack)() }) },
    ) { innerPadding ->
        Column(Modifier.fillMaxSize().padding(innerPadding)) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("Class reminders", color = visuals.primaryText, modifier = Modifier.weight(1f))
                // The handler updates classReminderAlarmEnabled, and that state change reruns the
                // reminder effect above.
                Switch(
                    checked = classReminderAlarmEnabled.value,
                    onCheckedChange = ClassReminderToggleHandler(context, currentStudentUsername, classReminderAlarmEnabled),
                )
            }
            when {
                // Only one status line shows, in this order: loading, then the error, then the
                // empty-schedule notice.
                isLoadingSchedule.value -> Text("Loading…", color = visuals.secondaryText, modifier = Modifier.padding(16.dp))
                errorMessage.value != null -> Text(errorMessage.value.orEmpty(), color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp))
                entries.isEmpty() -> Text("No class schedules yet.", color = visuals.secondaryText, modifier = Modifier.padding(16.dp))
            }
            // The day list is composed below any status line. When no class is in session, or none
            // is next today, an empty id is passed instead.
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(20.dp),
                content = StudentWeeklyScheduleDaysContent(
                    visuals, ClassScheduleMath.buildWeekly(entries), dynamic.current?.schedule?.schedule_id.orEmpty(),
                    dynamic.nextToday?.schedule?.schedule_id.orEmpty(), ClassScheduleMath.dayCodeForDateKey(todayKey),
                ),
            )
        }
    }
}
