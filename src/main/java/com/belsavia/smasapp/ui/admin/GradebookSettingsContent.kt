/*
 * Builds a settings panel that reads and writes caller-owned MutableState objects. A Switch writes
 * includeInGradebook, and while that value is true two dropdowns, a summary label and an optional
 * suggestion line appear. The Term dropdown lists the names from classTerms and passes the choice
 * to SeasonSelectionHandler together with the key, touched and reason states. The Assessment
 * dropdown passes its choice through GradebookGroupChangeHandler into gradebookGroup.
 * gradebookSeason is a plain String captured when the lambda is built, so the shown term changes
 * only when the caller builds a new lambda, while the states refresh the UI on their own.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.GradeTerm
import kotlin.jvm.functions.Function2

/**
 * Gradebook toggle with term and assessment pickers shown while the toggle is on.
 */
fun GradebookSettingsContent(
    gradebookSeason: String,
    includeInGradebook: MutableState<Boolean>,
    gradebookSeasonKey: MutableState<String?>,
    classTerms: MutableState<List<GradeTerm>>,
    gradebookSeasonTouched: MutableState<Boolean>,
    gradebookSeasonReason: MutableState<String?>,
    gradebookGroup: MutableState<String>
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The text column takes weight 1f, so the Switch keeps its natural width at the end of the
        // row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "Add grades to Gradebook",
                    color = primaryTextColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall
                )
                Text(
                    text = "Automatically record graded Task submissions.",
                    color = secondaryTextColor(),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Switch(
                checked = includeInGradebook.value,
                onCheckedChange = remember(includeInGradebook) {
                    // Keyed on the state instance, so the Switch receives a stable callback across
                    // recompositions.
                    IncludeInGradebookHandler(includeInGradebook)
                }
            )
        }
        // Reading the value here subscribes this scope, so switching off removes the pickers, the
        // label and the suggestion from composition.
        if (includeInGradebook.value) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The options are re-mapped from classTerms on every recomposition, and the
                // selected text is the captured gradebookSeason string.
                GradebookDropdown(
                    label = "Term",
                    selected = gradebookSeason,
                    options = classTerms.value.map { it.name },
                    modifier = Modifier.weight(1f).widthIn(min = 120.dp),
                    onSelected = remember(
                        gradebookSeasonKey,
                        classTerms,
                        gradebookSeasonTouched,
                        gradebookSeasonReason
                    ) {
                        // All four states are remember keys, so swapping any one of them makes a
                        // new handler.
                        SeasonSelectionHandler(
                            classTerms = classTerms,
                            gradebookSeasonKey = gradebookSeasonKey,
                            gradebookSeasonTouched = gradebookSeasonTouched,
                            gradebookSeasonReason = gradebookSeasonReason
                        )
                    }
                )
                // The two option strings must stay in step with the exact "Performance Task"
                // comparison below.
                GradebookDropdown(
                    label = "Assessment",
                    selected = gradebookGroup.value,
                    options = listOf("Written Work", "Performance Task"),
                    modifier = Modifier.weight(1f).widthIn(min = 140.dp),
                    onSelected = remember(gradebookGroup) {
                        GradebookGroupChangeHandler(
                            gradebookGroup = gradebookGroup
                        )
                    }
                )
            }
            // Any group other than exactly "Performance Task" gives the WW label; for example,
            // season "Q1" with "Written Work" gives "Q1 - Written Work (WW)".
            val finalSeasonLabel = if (gradebookGroup.value == "Performance Task") {
                "$gradebookSeason - Performance Task (PT)"
            } else {
                "$gradebookSeason - Written Work (WW)"
            }
            // The label is rebuilt on every recomposition from the captured season and the current
            // group.
            Text(
                text = finalSeasonLabel,
                color = secondaryTextColor(),
                style = MaterialTheme.typography.labelSmall
            )
            // Shown only while the reason is non-null; for example, season "Q2" with reason "abc"
            // reads "Suggested Q2: abc".
            gradebookSeasonReason.value?.let { detectedReason ->
                Text(
                    text = "Suggested $gradebookSeason: $detectedReason",
                    color = secondaryTextColor(),
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}
