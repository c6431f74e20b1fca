/*
 * Renders the attendance-checker section of a class card. It keeps no state of its own: it reads
 * the MutableState holders passed in and hands them to click actions. A header button toggles
 * expanded. When expanded, the section shows a spinner, checker rows with revoke buttons, any
 * error, an add button and a load button. Nothing is listed until checkers holds a non-null value.
 * The load button passes the coroutine scope, class id and the loading, error and checkers states
 * to LoadCheckersAction.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.CoroutineScope
import app.dto.AdminClassScheduleItem
import app.dto.EducatorClassStudent
import app.dto.AttendanceCheckerItem
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Lambda

class ClassCardContent(
    private val expanded: MutableState<Boolean>,
    private val schedules: List<AdminClassScheduleItem>,
    private val checkers: MutableState<List<AttendanceCheckerItem>?>,
    private val loading: MutableState<Boolean>,
    private val revoking: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val showAdd: MutableState<Boolean>,
    private val students: List<EducatorClassStudent>,
    private val scope: CoroutineScope,
    private val classId: String,
) : Function3<ColumnScope, Composer?, Int, Unit?> {
    @Composable
    override operator fun invoke(cardScope: ColumnScope, `$composer`: Composer?, `$changed`: Int) {
        // The body renders unless the flags masked with 81 equal 16 and the composer is skipping.
        // In that case the else branch skips the whole group instead.
        if ((`$changed` and 81) != 16 || !`$composer`!!.skipping) {
            Column(
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Keyed on expanded, so the same toggle action is reused across recompositions.
                // The header content reads both checkers and expanded.
                TextButton(
                    onClick = remember(expanded) { ToggleExpandedAction(expanded) },
                    modifier = Modifier.fillMaxWidth(),
                    content = CheckersHeaderContent(checkers, expanded),
                )
                if (expanded.value) {
                    // The spinner shows only while no list exists yet. A reload with rows already
                    // present keeps showing the old rows instead.
                    if (loading.value && checkers.value == null) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp).align(Alignment.CenterHorizontally),
                            strokeWidth = 2.dp,
                        )
                    }
                    val checkerList: List<AttendanceCheckerItem>? = checkers.value
                    if (checkerList != null) {
                        // An empty non-null list shows this message. A null list means nothing has
                        // been loaded, and shows no text here.
                        if (checkerList.isEmpty()) {
                            Text(text = "No checkers yet.", color = adminTextMutedColor(), fontSize = 13.sp)
                        }
                        for (checker in checkerList) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Column(modifier = Modifier.weight(1f)) {
                                    // Blank names and labels fall back to the ids
                                    val name: String = checker.student_name.ifBlank { checker.student_id }
                                    Text(text = name, color = adminTextColor(), fontSize = 14.sp, fontWeight = FontWeight.Bold)
                                    val end: String? = checker.ends_on
                                    // With no end date, or when parseDate returns null, the row
                                    // simply omits the until part.
                                    val date = if (end != null) parseDate(end) else null
                                    // Locale.US keeps the month abbreviation in English whatever
                                    // the device locale is.
                                    val until: String? = if (date != null) "until ${SimpleDateFormat("MMM d, yyyy", Locale.US).format(date)}" else null
                                    val label: String = checker.schedule_label.ifBlank { checker.schedule_id }
                                    // listOfNotNull drops a null until. A row therefore shows just
                                    // the label, or the label, a middle dot and the until text
                                    // when both exist.
                                    Text(text = listOfNotNull(label, until).joinToString(" \u00b7 "), color = adminTextMutedColor(), fontSize = 12.sp)
                                }
                                // Remembered per checker and revoking state. The button is
                                // disabled while loading is true.
                                TextButton(
                                    onClick = remember(revoking, checker) { RevokeCheckerAction(checker, revoking) },
                                    enabled = !loading.value,
                                    content = AttendanceCheckerButtonLabels.revokeLabel,
                                )
                            }
                        }
                    }
                    val errorText: String? = error.value
                    if (errorText != null) {
                        Text(text = errorText, color = Color(0xFFB42318), fontSize = 13.sp)
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Adding requires at least one student and one schedule. The button stays
                        // disabled if either list is empty or loading is true.
                        Button(
                            onClick = remember(showAdd) { ShowAddCheckerAction(showAdd) },
                            enabled = !loading.value && students.isNotEmpty() && schedules.isNotEmpty(),
                            content = AttendanceCheckerButtonLabels.addLabel,
                        )
                        // Shown only while checkers is still null and nothing is loading. Once
                        // checkers is non-null, the button disappears.
                        if (checkers.value == null && !loading.value) {
                            OutlinedButton(
                                onClick = LoadCheckersAction(scope, classId, loading, error, checkers),
                                content = AttendanceCheckerButtonLabels.loadLabel,
                            )
                        }
                    }
                    // This explains why the add button stays disabled when schedules is empty.
                    if (schedules.isEmpty()) {
                        Text(text = "This class has no schedules yet.", color = adminTextMutedColor(), fontSize = 12.sp)
                    }
                }
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
