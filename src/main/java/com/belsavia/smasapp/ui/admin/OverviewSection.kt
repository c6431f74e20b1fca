/*
 * Composes the Home section from the dashboard contract and local state. When the owner changes,
 * it loads the educator's classes into remembered state and refreshes the structured schedules.
 * Every composition then merges the two into schedule entries, and reminder occurrences derived
 * from them go to a scheduler effect along with the reminder switch. The column shows the error,
 * then either the stat figures or a pull-down hint, then the checklist, then the schedule card
 * computed for the current time.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.AdminSetupChecklistStep
import com.belsavia.smasapp.data.model.StudentClassSummary
import com.belsavia.smasapp.asTwin
import com.belsavia.smasapp.notifications.ClassReminderScheduler as ClassReminders
import com.belsavia.smasapp.ui.schedule.ClassScheduleMath

/**
 * The Overview ("Home") section, written from its caller (adminDashboardBodyItems): the load
 * error, the dashboard's figures from the server (students, online now, assessments, pending
 * retakes, unread notifications; the retake and notification figures open their lists), and
 * the setup checklist until it is done or dismissed. The educator's classes load with the overview
 * and are kept on the phone (the class cache that the report screens and offline views read).
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
internal fun OverviewSection(
    viewModel: AdminDashboardContract,
    onSectionSelected: (AdminSection) -> Unit,
    isTabletLayout: Boolean,
    retakeRequestBadgeCount: Int,
    pendingFeedsCount: Int,
    messageUnreadCount: Int,
    onOpenSidebar: () -> Unit,
    onRetakesActivitySeen: () -> Unit,
    onFeedsActivitySeen: () -> Unit,
    onMessagesActivitySeen: () -> Unit,
    onEditAdminAvatar: () -> Unit,
    onNavigateToClassesTab: (String) -> Unit,
    onNavigateToClass: (String) -> Unit,
    pullToRefreshState: PullToRefreshState,
    setupChecklistSteps: List<AdminSetupChecklistStep>,
    setupChecklistDismissed: Boolean,
    onSetupChecklistStepClick: (AdminSetupChecklistStep) -> Unit,
    onSetupChecklistDismiss: () -> Unit,
) {
    val dashboard = viewModel.dashboard
    // Classes for the schedule, with their loading and error flags, start empty each time the
    // section enters composition.
    val overviewClasses = remember { mutableStateOf<List<StudentClassSummary>>(emptyList()) }
    val overviewClassesLoading = remember { mutableStateOf(false) }
    val overviewClassesError = remember { mutableStateOf<String?>(null) }
    // Keyed on the owner, so a different educator reloads the classes. The loader gets the cache
    // getter and replacer along with the three states to fill.
    LaunchedEffect(viewModel.ownerAdminUsername) {
        loadGradebookClasses(
            viewModel.ownerAdminUsername, viewModel.onGetCachedEducatorClasses, viewModel.onReplaceEducatorClasses,
            overviewClassesError, overviewClasses, overviewClassesLoading,
        )
    }
    // The educator's class schedule (Settings → Class Schedules' items with the classes above) and
    // its reminders, kept in step with the switch (ClassReminderScheduler reconciles them with
    // WorkManager).
    val context = LocalContext.current
    val owner = viewModel.ownerAdminUsername
    // Remembered per owner, so the switch rereads its stored setting when the owner changes.
    val classReminderAlarmEnabled = remember(owner) { mutableStateOf(ClassReminders.isEnabled(context, owner)) }
    LaunchedEffect(owner) { viewModel.settingsState.onRefreshSchedules() }
    // Recomputed on every composition from the latest schedules and classes. The occurrences below
    // are recomputed only when these entries differ from the last ones.
    val scheduleEntries = ClassScheduleMath.buildEntries(viewModel.settingsState.structuredSchedules, overviewClasses.value.asTwin())
    val classReminderOccurrences = remember(scheduleEntries) { ClassScheduleMath.buildReminderOccurrences(scheduleEntries) }
    // Reruns the scheduler whenever the occurrences or the switch change, passing it this effect's
    // scope.
    LaunchedEffect(classReminderOccurrences, classReminderAlarmEnabled.value) {
        ClassReminderScheduler(context, owner, classReminderOccurrences, classReminderAlarmEnabled)(this)
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        viewModel.errorMessage?.takeIf { it.isNotBlank() }?.let {
            Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
        }
        // With no dashboard yet, the hint shows only when nothing is loading, so a first load
        // shows neither figures nor hint.
        if (dashboard != null) {
            val stats = dashboard.stats
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                SummaryStat(label = "Students", value = stats.student_count.toString())
                SummaryStat(label = "Online now", value = stats.online_count.toString())
                SummaryStat(label = "Assessments", value = stats.quiz_count.toString())
                SummaryStat(
                    label = "Retake requests",
                    value = stats.pending_retakes.toString(),
                    modifier = Modifier.clickable(onClick = onRetakesActivitySeen),
                )
                SummaryStat(
                    label = "Unread notifications",
                    value = stats.unread_notifications.toString(),
                    modifier = Modifier.clickable(onClick = onFeedsActivitySeen),
                )
            }
        } else if (!viewModel.isLoading) {
            Text("Pull down to load your dashboard.", style = MaterialTheme.typography.bodyMedium)
        }
        // Shown only while it is not dismissed, not empty and not fully done. Example: three steps
        // with two done shows the card with one ○; once all three are ✓ it disappears.
        if (!setupChecklistDismissed && setupChecklistSteps.isNotEmpty() && !setupChecklistSteps.all { it.done }) {
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Setup checklist", style = MaterialTheme.typography.titleSmall)
                    setupChecklistSteps.forEach { step ->
                        Text(
                            text = (if (step.done) "✓ " else "○ ") + step.label,
                            modifier = Modifier.fillMaxWidth().clickable { onSetupChecklistStepClick(step) },
                        )
                    }
                    TextButton(onClick = onSetupChecklistDismiss) { Text("Dismiss") }
                }
            }
        }
        // The current minute and date key are read when this composes, so the computed schedule
        // reflects the time of the last composition. "View full schedule" goes to Settings, and a
        // tapped entry opens its class only when it has a class_id.
        ScheduleSectionContent(
            schedule = ClassScheduleMath.computeDynamic(scheduleEntries, ClassScheduleMath.nowMinutesOfDay(), ClassScheduleMath.todayDateKey()),
            isLoading = overviewClassesLoading.value,
            onViewFullSchedule = { onSectionSelected(AdminSection.Settings) },
            onScheduleClick = { info -> info.schedule.class_id?.let(onNavigateToClass) },
            alarmEnabled = classReminderAlarmEnabled.value,
            onAlarmToggle = ClassReminderToggleHandler(context, owner, classReminderAlarmEnabled),
        )
    }
}
