/*
 * Builds the header of a student's profile list as a Compose item: identity chips, a private info
 * box, three stat cards, class cards and the heading of the posts section. ProfileHeaderItem2 gets
 * its data and callbacks through the constructor, and invoke draws them. Attendance and post data
 * come in through MutableState holders owned by the caller, so changing them recomposes this
 * header. The header itself writes only showAllPostsState. Taps go straight to the given
 * callbacks, and palette needs at least three entries because the stat cards read indexes 0, 1 and
 * 2.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AssessmentCardColors
import app.dto.StudentClassSummary
import java.util.Locale

class ProfileHeaderItem2(
    private val profile: StudentProfile,
    private val classes: List<StudentClassSummary>,
    private val visuals: AppPalette,
    private val palette: List<AssessmentCardColors>,
    private val onOpenAttendance: () -> Unit,
    private val onOpenClasses: () -> Unit,
    private val todoCount: Int?,
    private val onOpenTodo: () -> Unit,
    private val attendanceLoadedState: MutableState<Boolean>,
    private val attendanceRateState: MutableState<Double?>,
    private val onOpenSchedule: () -> Unit,
    private val showAllPostsState: MutableState<Boolean>,
    private val postsLoadedState: MutableState<Boolean>,
    private val postsState: MutableState<out List<*>>,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 14.dp, top = 12.dp, end = 14.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Delegated reads subscribe this composition to each state. showAllPosts is a var so
            // the toggle below can write back through the same holder.
            val attendanceLoaded by attendanceLoadedState
            val attendanceRate by attendanceRateState
            var showAllPosts by showAllPostsState
            val postsLoaded by postsLoadedState
            val posts by postsState
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Each profile field is trimmed and dropped when empty, and listOfNotNull keeps
                // only the rest. For example, a blank course gives no course chip, one class gives
                // "1 class", three give "3 classes", and no classes give no count chip.
                val chipTexts = listOfNotNull(
                    profile.getFullName().trim().ifEmpty { null },
                    profile.getCourse().trim().ifEmpty { null },
                    profile.getSchoolYear().trim().ifEmpty { null },
                    if (classes.isNotEmpty()) {
                        if (classes.size == 1) {
                            "1 class"
                        } else {
                            "${classes.size} classes"
                        }
                    } else {
                        null
                    },
                )
                for (chip: String in chipTexts) {
                    Surface(
                        shape = RoundedCornerShape(999.dp),
                        color = visuals.chipBackground,
                        border = BorderStroke(1.dp, visuals.chipBorder),
                    ) {
                        Text(
                            text = chip,
                            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                            color = visuals.titleText,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                }
            }
            // With ID "123" and username "ana" this yields "ID 123 · ana". If one is blank, only
            // the other shows with no separator. If both are blank the string is empty and the box
            // below is skipped.
            val info = listOfNotNull(
                profile.getStudentId().trim().ifEmpty { null }?.let {
                    "ID $it"
                },
                profile.getUsername().trim().ifEmpty { null },
            ).joinToString(separator = " \u00b7 ")
            // isNotBlank is enough here because the parts were already trimmed and empty parts
            // were removed.
            if (info.isNotBlank()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color(4294965480L))
                        .border(1.dp, Color(4293975208L), RoundedCornerShape(12.dp))
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    Text(
                        text = info,
                        color = Color(4282332183L),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    val privacyString = "\uD83D\uDD12 Only you and your educators see these."
                    Text(
                        text = privacyString,
                        color = Color(4286208530L),
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // There are three display states. Before loading ends, a placeholder shows. Once
                // loaded, a null rate shows a dash, and otherwise the rate is rounded with no
                // decimals, so 87.6 shows as "88%". Locale.US keeps the number format the same
                // whatever the device locale is.
                val attendanceValue = if (!attendanceLoaded) {
                    "\u2026"
                } else {
                    val value = attendanceRate
                    if (value == null) {
                        "\u2014"
                    } else {
                        String.format(Locale.US, "%.0f%%", value)
                    }
                }
                // The accent depends only on the rate, not on the loaded flag. Null gets the first
                // colour, 75.0 and above get the second, and 74.9 gets the third.
                val attendanceColor = Color(
                    if (attendanceRate == null) {
                        4282337884L
                    } else if ((attendanceRate ?: 0.0) >= 75.0) {
                        4279726138L
                    } else {
                        4289995544L
                    },
                )
                // The three cards share the row equally through weight(1f). palette.get throws if
                // the list has fewer than three entries.
                TaskHeaderCard(
                    value = attendanceValue,
                    label = "Attendance",
                    accent = attendanceColor,
                    colors = palette.get(2),
                    onClick = onOpenAttendance,
                    modifier = Modifier.weight(1f),
                )
                TaskHeaderCard(
                    value = classes.size.toString(),
                    label = if (classes.size == 1) {
                        "Class"
                    } else {
                        "Classes"
                    },
                    accent = Color(4280166971L),
                    colors = palette.get(1),
                    onClick = onOpenClasses,
                    modifier = Modifier.weight(1f),
                )
                TaskHeaderCard(
                    value = if (todoCount == null) {
                        "\u2026"
                    } else {
                        todoCount.toString()
                    },
                    label = "To-do",
                    accent = Color(4280166971L),
                    colors = palette.get(0),
                    onClick = onOpenTodo,
                    modifier = Modifier.weight(1f),
                )
            }
            // The whole classes section, including its heading and Schedule button, is left out
            // when the list is empty.
            if (classes.isNotEmpty()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "My classes",
                        modifier = Modifier.weight(1f),
                        color = this@ProfileHeaderItem2.visuals.titleText,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    TextButton(onClick = onOpenSchedule) {
                        Text("Schedule")
                    }
                }
                for (indexed: IndexedValue<StudentClassSummary> in classes.withIndex()) {
                    val i = indexed.index
                    val summary = indexed.value
                    // Offset by position so neighbouring cards get different colours
                    val card = palette.get(summary.getClassId().hashCode().plus(i).mod(palette.size))
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .background(Brush.linearGradient(listOf(card.gradientStart, card.gradientEnd)))
                            .clickable(onClick = onOpenClasses)
                            .padding(horizontal = 12.dp, vertical = 9.dp),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                    ) {
                        Row {
                            // Falls back from class name to subject to the literal "Class", so the
                            // title is never blank.
                            Text(
                                text = summary.getClassName().ifBlank { summary.getSubject() }.ifBlank { "Class" },
                                modifier = Modifier.weight(1f),
                                color = Color(4280166971L),
                                fontWeight = FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            // This label can end up blank when both the subject code and the
                            // subject are blank.
                            Text(
                                text = summary.getSubjectCode().ifBlank { summary.getSubject() },
                                color = Color(4282337884L),
                                style = MaterialTheme.typography.labelMedium,
                            )
                        }
                        // The section and school year are joined like the info line. When both are
                        // empty, the Text still takes its slot with an empty string.
                        Text(
                            text = listOfNotNull(
                                summary.getSection().trim().ifEmpty { null }?.let {
                                    "Section $it"
                                },
                                summary.getSchoolYear().trim().ifEmpty { null },
                            ).joinToString(separator = " \u00b7 "),
                            color = Color(4282337884L),
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The count is shown only after loading ends, so an empty list that has not loaded
                // yet never shows as 0.
                Text(
                    text = if (postsLoaded) {
                        "My posts \u00b7 ${posts.size}"
                    } else {
                        "My posts"
                    },
                    modifier = Modifier.weight(1f),
                    color = this@ProfileHeaderItem2.visuals.titleText,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall,
                )
                // The toggle appears only with more than three posts. This header only flips the
                // flag and draws no post entries itself.
                if (posts.size > 3) {
                    TextButton(onClick = { showAllPosts = !showAllPosts }) {
                        Text(
                            text = if (showAllPosts) {
                                "Show less"
                            } else {
                                "Show all"
                            },
                        )
                    }
                }
            }
            // While loading, only a spinner shows. Once loaded, the empty message appears only for
            // zero posts, and with posts present nothing further is drawn here.
            if (!postsLoaded) {
                CircularProgressIndicator(
                    modifier = Modifier.size(22.dp),
                    color = this@ProfileHeaderItem2.visuals.accent,
                    strokeWidth = 2.5f.dp,
                )
            } else if (posts.isEmpty()) {
                Text(
                    text = "You haven't posted in your classes yet.",
                    color = this@ProfileHeaderItem2.visuals.mutedText,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
