/*
 * Shows the five-step TOS wizard progress: a header with the completed count, a linear bar, and
 * one check row per step. The caller supplies how many steps are done, the per-step flags and
 * totals in TosWizardProgress, and the step number to mark as current. A null nextStep, or any
 * number outside 1 to 5, marks no row as current.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors

private class TosProgressSection(
    private val completedCount: Int,
    private val progress: TosWizardProgress,
    private val nextStep: Int?
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
            Text("Your TOS Progress", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold, color = AdminColors.titleColor())
            // The step total of 5 is fixed here. It must match the five StepCheckRow calls and the
            // completion check on the bar colour.
            Text(
                "$completedCount of 5 steps complete",
                style = MaterialTheme.typography.labelMedium,
                color = AdminColors.subtitleColor()
            )
            }

            // The bar value is recomputed only when completedCount changes, and ProgressFraction
            // turns the count into the value the bar receives.
            val animatedProgress = remember(completedCount) {
                ProgressFraction(completedCount)
            }
            LinearProgressIndicator(
                progress = animatedProgress,
                modifier = Modifier.fillMaxWidth(),
                color = if (completedCount == 5) completedColor() else MaterialTheme.colorScheme.primary,
                trackColor = AdminColors.progressTrackColor()
            )

            // Each row gets a summary only when its total is positive, so a step with 0 topics, 0%
            // or 0 items shows none. Step 1 never has a summary.
            StepCheckRow(1, "Assessment Details", summary = null, isComplete = progress.detailsComplete, isCurrent = nextStep == 1)
            StepCheckRow(2, "Topics & Coverage", summary = if (progress.topicCount > 0) "${progress.topicCount} topics" else null, isComplete = progress.coverageComplete, isCurrent = nextStep == 2)
            StepCheckRow(3, "Cognitive Distribution", summary = if (progress.cognitiveTotal > 0) "${formatOneDecimal(progress.cognitiveTotal)}%" else null, isComplete = progress.cognitiveComplete, isCurrent = nextStep == 3)
            StepCheckRow(4, "TOS Matrix", summary = if (progress.matrixItemTotal > 0) "${progress.matrixItemTotal} items" else null, isComplete = progress.matrixComplete, isCurrent = nextStep == 4)
            StepCheckRow(5, "Item Placement", summary = if (progress.itemPlacementCount > 0) "${progress.itemPlacementCount} items" else null, isComplete = progress.itemPlacementComplete, isCurrent = nextStep == 5)
        }
    }
}
