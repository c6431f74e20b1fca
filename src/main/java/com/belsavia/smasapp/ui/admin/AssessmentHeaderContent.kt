/*
 * Builds the header content for one gradebook assessment column. It shows a title row with the
 * column label and title, a lock toggle and an overflow menu of assessment actions, then a single
 * metadata line. That line summarises the date, the highest score, how many saved scores are
 * filled in and their average, and the encoding state. Every action is handed to a caller
 * callback; the only state written here is menuOpen, which the caller owns. Actions that need a
 * server id are disabled while assessmentId is null, but Edit stays usable.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.util.Locale
import kotlin.jvm.functions.Function2
import app.dto.AdminSubjectGradebookAssessmentItem

/**
 * Returns a lambda rather than drawing directly, so every argument is captured when the lambda is
 * built and read on each composition. In saved, each value is one entry's score, and a null value
 * counts as not yet scored.
 */
fun AssessmentHeaderContent(
    assessment: AdminSubjectGradebookAssessmentItem,
    maxScore: Double?,
    saved: Map<Int, Double?>,
    column: GradebookPhoneColumn,
    assessmentId: Int?,
    onUpdateAssessment: (Int, UpdateGradebookAssessmentRequest) -> Unit,
    locked: Boolean,
    menuOpen: MutableState<Boolean>,
    onEditAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    onToggleEncodingDone: (AdminSubjectGradebookAssessmentItem) -> Unit,
    onToggleRelease: (AdminSubjectGradebookAssessmentItem) -> Unit,
    onArchiveAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    onDeleteAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 8.dp, end = 4.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(3.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // For example, label "Q1" and title "Quiz" render as "Q1 · Quiz". The weight lets the
            // text take the leftover width so the icons keep their size, and long titles are cut
            // with an ellipsis after two lines.
            val columnLabel = column.label
            val title = assessment.title
            Text(
                text = "$columnLabel · $title",
                modifier = Modifier.weight(1f),
                color = HeaderTextColor,
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // Lock toggle; only usable once the assessment has been saved.
            Surface(
                onClick = {
                    if (assessmentId != null) {
                        // Sends the current title together with the flipped flag, so locked true
                        // becomes a request with locked false. The click does nothing without an
                        // id, and enabled is also false in that case.
                        onUpdateAssessment(
                            assessmentId,
                            UpdateGradebookAssessmentRequest(title = assessment.title, locked = !locked),
                        )
                    }
                },
                enabled = assessmentId != null,
                shape = RoundedCornerShape(999.dp),
                color = Color.White.copy(alpha = 0.85f),
            ) {
                // The icon follows the locked value passed in, not the update result, so it
                // changes only once the caller supplies the new value.
                Icon(
                    imageVector = if (locked) Icons.Filled.Lock else Icons.Filled.LockOpen,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
            }
            // The Box anchors the dropdown menu to the overflow button.
            Box {
                IconButton(
                    onClick = { menuOpen.value = true },
                    modifier = Modifier.size(32.dp),
                ) {
                    Icon(Icons.Filled.MoreVert, contentDescription = assessment.title)
                }
                // Open state lives in menuOpen; the button sets it to true and dismissing sets it
                // to false.
                DropdownMenu(
                    expanded = menuOpen.value,
                    onDismissRequest = { menuOpen.value = false },
                ) {
                    // Each item closes the menu before calling its callback. Edit has no enabled
                    // check, so it works even before the assessment has an id.
                    DropdownMenuItem(
                        text = { Text("Edit") },
                        onClick = {
                            menuOpen.value = false
                            onEditAssessment(assessment)
                        },
                    )
                    // The label follows encoding_done: true shows "Resume encoding" and false
                    // shows "Mark encoding done".
                    DropdownMenuItem(
                        text = { Text(if (assessment.encoding_done) "Resume encoding" else "Mark encoding done") },
                        enabled = assessmentId != null,
                        onClick = {
                            menuOpen.value = false
                            onToggleEncodingDone(assessment)
                        },
                    )
                    DropdownMenuItem(
                        text = { Text("Toggle release") },
                        enabled = assessmentId != null,
                        onClick = {
                            menuOpen.value = false
                            onToggleRelease(assessment)
                        },
                    )
                    DropdownMenuItem(
                        text = { Text("Archive") },
                        enabled = assessmentId != null,
                        onClick = {
                            menuOpen.value = false
                            onArchiveAssessment(assessment)
                        },
                    )
                    DropdownMenuItem(
                        text = { Text("Delete") },
                        enabled = assessmentId != null,
                        onClick = {
                            menuOpen.value = false
                            onDeleteAssessment(assessment)
                        },
                    )
                }
            }
        }
        // Newlines in the formatted date become spaces so it fits on the single meta line.
        val formattedDate =
            formatAssessmentDate(assessment.assessment_date).replace("\n", " ")
        // A formatted date starting with "--" is treated as no date and left out of the meta line.
        val dateDisplay = if (formattedDate.startsWith("--")) null else formattedDate
        // Stays null when there is no max score, so the join below drops it.
        var maxDisplay: String? = null
        if (maxScore != null) {
            val formattedMax =
                formatNullableScore(maxScore)
            maxDisplay = "Highest $formattedMax"
        }
        // For example, values [8.0, null, 6.0] give "2 of 3 scored · avg 7.0". An empty map gives
        // "0 of 0 scored" with no average, because the average is only computed when at least one
        // score exists.
        val scoresList = saved.values.toList()
        val scoredList = scoresList.filterNotNull()
        val scoredLabel = "${scoredList.size} of ${scoresList.size} scored"
        var avgDisplay: String = scoredLabel
        if (scoredList.isNotEmpty()) {
            val average = scoredList.average()
            val formattedAvg =
                String.format(Locale.US, " · avg %.1f", average)
            avgDisplay = "$scoredLabel$formattedAvg"
        }
        // This text depends only on encoding_done, not on the locked flag.
        val lockedStatus = if (assessment.encoding_done) {
            "Done encoding (missing = 0)"
        } else {
            "Encoding (missing skipped)"
        }
        // filterNotNull drops a missing date or max. The score count and encoding status are
        // always present, so the text is never empty.
        val metaText =
            listOf(dateDisplay, maxDisplay, avgDisplay, lockedStatus).filterNotNull()
                .joinToString(separator = " · ")
        Text(
            text = metaText,
            color = SubtleTextColor,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
