/*
 * Renders a padded status column for a TOS detail. While the state is CHECKING it shows only a
 * small spinner and the title. Otherwise it shows the title, a placement count, the assessment
 * type and the topic count, then either the completion rejection or the validation output. A
 * rejection wins only when isAttention is true, and in that case validation errors, warnings and
 * the Step 4 hint are all left out. Colours come from the caller, except the checking label, which
 * uses adminSecondaryTextColor.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.adminSecondaryTextColor
import app.dto.TosDetailItem
import app.dto.TosValidateResponse

@Composable
fun ReadinessStatusContent(
    readiness: ReviewState,
    accent: Color,
    titleColor: Color,
    bodyColor: Color,
    detail: TosDetailItem,
    completionRejection: TosCompletionRejection?,
    validateResult: TosValidateResponse?,
    isAttention: Boolean,
) {
    // Placed is the size of the questionsPlaced list and total is numberOfItems; both feed the
    // count line below.
    val placed = detail.questionsPlaced.size
    val total = detail.numberOfItems
    val typeLabel = detail.examType
    // The topic count is the number of distributionMatrix entries and also chooses between
    // singular and plural in the summary line.
    val topicCount = detail.distributionMatrix.size
    val title = readinessTitle(readiness)
    Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        if (readiness == ReviewState.CHECKING) {
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                Text(title, style = MaterialTheme.typography.bodyMedium, color = adminSecondaryTextColor())
            }
        } else {
            // Only a COMPLETED state shows the title in the accent colour; every other state uses
            // titleColor.
            Text(title, style = MaterialTheme.typography.titleSmall, color = if (readiness == ReviewState.COMPLETED) accent else titleColor, fontWeight = FontWeight.Bold)
            if (readiness == ReviewState.UNKNOWN) Text("You can review the item placement below.", style = MaterialTheme.typography.bodySmall, color = bodyColor)
            // COMPLETED shows just the placed count, while other states show it against the total:
            // 12 placed out of 40 gives "12 of 40 placed", with the total passed through
            // formatCount.
            Text(
                if (readiness == ReviewState.COMPLETED) "${placed.formatCount()} placed" else "$placed of ${total.formatCount()} placed",
                style = MaterialTheme.typography.bodyMedium,
                color = titleColor,
                fontWeight = FontWeight.SemiBold,
            )
            // With topicCount 1 this reads "1 topic", and with 3 it reads "3 topics".
            Text("Assessment type: $typeLabel · $topicCount ${if (topicCount == 1) "topic" else "topics"}", style = MaterialTheme.typography.bodySmall, color = bodyColor)
            // The completion rejection is only shown while the block needs attention.
            val rejection = completionRejection?.takeIf { isAttention }
            if (rejection != null) {
                Text(rejection.message, style = MaterialTheme.typography.bodySmall, color = titleColor, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 2.dp))
                rejection.summary.forEach { item -> Text("• $item", style = MaterialTheme.typography.bodySmall, color = bodyColor) }
            } else {
                // Errors are listed only when a validation result exists and reports that it is
                // not valid.
                if (validateResult != null && !validateResult.isValid) {
                    validateResult.errors.forEach { error ->
                        val rendered = error.message ?: error.code ?: "Unknown error"
                        // A field is added in parentheses: message "Too few" with field "easy"
                        // renders "• Too few (easy)".
                        Text("• $rendered${error.field?.let { " ($it)" } ?: ""}", style = MaterialTheme.typography.bodySmall, color = bodyColor)
                    }
                }
                // Warnings are shown whenever they are present, even when the result is valid.
                validateResult?.warnings?.forEach { w -> Text("⚠ $w", style = MaterialTheme.typography.labelSmall, color = bodyColor) }
                // The Step 4 hint appears only when the block needs attention and no rejection was
                // shown.
                if (isAttention) {
                    Text("Go back to Step 4 and regenerate the matrix if needed.", style = MaterialTheme.typography.bodySmall, color = titleColor, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 2.dp))
                }
            }
        }
    }
}
