/*
 * Renders the admin calendar's detail panel for one selected date. It shows a header with the date
 * label and a close button, then optional national-holiday and admin-holiday sections, then the
 * day's class lines and assessments. Rendering runs top to bottom and can stop early, so the
 * holiday state decides which sections appear. User actions leave only through the callbacks
 * passed in, and the panel keeps no state of its own beyond one remembered click handler.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminCalendarHolidayItem
import app.dto.AdminSubjectGradebookAssessmentItem
import com.belsavia.smasapp.ui.schedule.PhHoliday
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo
import kotlin.jvm.internal.Lambda

/**
 * Implements the composable function type, so an instance can be passed wherever composable
 * content is expected, with invoke() as its body. phHoliday and holiday are independent: either,
 * both or neither may be set, and each non-null one turns on its own section.
 */
internal class DayDetailContent(
    private val phHoliday: PhHoliday?,
    private val holiday: AdminCalendarHolidayItem?,
    private val classSchedules: List<ScheduleClassInfo>,
    private val onMarkNoClass: (ScheduleClassInfo) -> Unit,
    private val assessments: List<AdminSubjectGradebookAssessmentItem>,
    private val dateLabel: String,
    private val onClose: () -> Unit,
    private val onRemoveHoliday: (AdminCalendarHolidayItem) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // All children share 8dp vertical spacing, so the sections below add no padding between
        // themselves.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.padding(12.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    text = dateLabel,
                    style = MaterialTheme.typography.labelLarge,
                    color = AdminColors.onSurface(),
                    fontWeight = FontWeight.Bold,
                )
                closeIconButton(
                    icon = Icons.Default.Close,
                    contentDescription = "Close",
                    onClick = onClose,
                    sizeDp = 22,
                )
            }

            // PH Holiday indicator
            if (phHoliday != null) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Box(
                        modifier = Modifier.size(7.dp).clip(CircleShape).background(AdminColors.phHoliday()),
                    )
                    // weight(1f) gives the holiday name the rest of the row's width beside the 7dp
                    // dot.
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = "🇵🇭 ${phHoliday.name}",
                            style = MaterialTheme.typography.bodyMedium,
                            color = AdminColors.onSurface(),
                            fontWeight = FontWeight.SemiBold,
                        )
                        Text(
                            text = if (phHoliday.isRegular) "Regular holiday" else "Special non-working day",
                            style = MaterialTheme.typography.labelSmall,
                            color = AdminColors.onSurfaceVariant(),
                        )
                    }
                }
                // Offer marking the day as no class when classes exist and no admin holiday is set
                if (holiday == null && classSchedules.isNotEmpty()) {
                    // This button sits inside the national-holiday block, so it never appears on a
                    // date without phHoliday, even when classes exist.
                    Button(
                        modifier = Modifier.align(Alignment.Start),
                        onClick = remember(onMarkNoClass, phHoliday) {
                            MarkNoClassAction(onMarkNoClass, phHoliday)
                        },
                        content = { Text("Mark as no class") }
                    )
                }
            }

            // Admin holiday indicator
            if (holiday != null) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Box(
                        modifier = Modifier.size(7.dp).clip(CircleShape).background(AdminColors.holiday()),
                    )
                    Column(
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Null, empty and whitespace-only labels all fall back to "Holiday". For
                        // example, "  " trims to "" and becomes "Holiday", while " Founding Day "
                        // shows as "Founding Day".
                        Text(
                            text = holiday.label?.trim().orEmpty().ifBlank { "Holiday" },
                            style = MaterialTheme.typography.bodyMedium,
                            color = AdminColors.onSurface(),
                        )
                        Text(
                            text = describeHolidayTiming(holiday),
                            style = MaterialTheme.typography.labelSmall,
                            color = AdminColors.onSurfaceVariant(),
                        )
                    }
                }
                // The current holiday item goes to onRemoveHoliday through the action object. This
                // section only disappears when a later composition receives holiday as null.
                Button(
                    modifier = Modifier.align(Alignment.Start),
                    onClick = RemoveHolidayAction(onRemoveHoliday, holiday),
                    content = { Text("Remove holiday") }
                )
            }

            // A full-day holiday hides the day's schedule
            if (holiday != null && !isPartialHoliday(holiday)) {
                // Column's content is inlined, so this return leaves invoke() itself. On a
                // full-day admin holiday, neither the classes, the assessments nor the empty-state
                // message are drawn. When isPartialHoliday is true, rendering falls through to the
                // listing below.
                return
            }

            // The empty message needs both lists to be empty. It still shows under a national
            // holiday and after a partial admin holiday.
            if (classSchedules.isEmpty() && assessments.isEmpty()) {
                Text(
                    text = "No class scheduled on this date.",
                    style = MaterialTheme.typography.bodySmall,
                    color = AdminColors.onSurfaceVariant(),
                )
                return
            }

            // Scheduled classes
            classSchedules.forEach { ci ->
                val parts = listOfNotNull(
                    ci.schedule.subject?.trim()?.takeIf { it.isNotBlank() },
                    "${ci.schedule.start_time.trim()}–${ci.schedule.end_time.trim()}",
                    ci.schedule.room?.trim()?.takeIf { it.isNotBlank() },
                )
                // A blank subject or room becomes null through takeIf and is dropped by
                // listOfNotNull, but the time range is always kept. For example, subject " Math ",
                // 08:00 to 09:00 and no room give "Math • 08:00–09:00".
                val line = parts.joinToString(" • ")
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Each section takes its dot colour from its own AdminColors entry:
                    // classSchedule here, assessment below, and phHoliday and holiday above.
                    Box(
                        modifier = Modifier.size(7.dp).clip(CircleShape).background(AdminColors.classSchedule()),
                    )
                    Text(
                        text = line,
                        style = MaterialTheme.typography.bodySmall,
                        color = AdminColors.onSurfaceVariant(),
                    )
                }
            }
            // Assessments come after all class lines. Each one is drawn as a bold title with an
            // optional metadata line beneath it.
            assessments.forEach { item ->
                val groupLabel = item.assessment_group?.trim().orEmpty()
                    .takeIf { it.isNotBlank() }
                    ?.let { g -> g.replaceFirstChar { c -> c.uppercase() } }
                // The group is trimmed and only its first character is upper-cased, so "quiz"
                // becomes "Quiz" and "mid term" becomes "Mid term". A missing max_score drops the
                // points part, so meta can hold just the group, just the points, both, or nothing.
                val meta = listOfNotNull(
                    groupLabel,
                    item.max_score?.let { "${formatScore(it.toDouble())} pts" },
                ).joinToString(" • ")
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Box(
                        modifier = Modifier.size(7.dp).clip(CircleShape).background(AdminColors.assessment()),
                    )
                    Column(
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = item.title,
                            style = MaterialTheme.typography.bodySmall,
                            color = AdminColors.onSurface(),
                            fontWeight = FontWeight.SemiBold,
                        )
                        // With neither a group nor a max_score, meta is empty and the second line
                        // is left out rather than drawn blank.
                        if (meta.isNotBlank()) {
                            Text(
                                text = meta,
                                style = MaterialTheme.typography.labelSmall,
                                color = AdminColors.onSurfaceVariant(),
                            )
                        }
                    }
                }
            }
        }
    }
}
