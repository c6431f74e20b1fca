/*
 * Lays out one design as a row: a text column with name, source label, usage count and an optional
 * readiness line, followed by a manage button that forwards clicks straight to onManage. Every
 * text value is derived from the same design through DocumentDesigns helpers.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.documents.Design
import com.belsavia.smasapp.ui.admin.AdminColors
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

class DesignDetailsCard(
    private val onManage: () -> Unit,
    private val design: Design,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Row(
            modifier = Modifier.padding(
                start = 14.dp,
                top = 12.dp,
                end = 8.dp,
                bottom = 12.dp,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the column all the width the button leaves, so long names are cut
            // off with an ellipsis after two lines instead of pushing the button out.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(
                    text = design.name,
                    style = MaterialTheme.typography.titleSmall,
                    color = AdminColors.accentColor(),
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                Text(
                    text = DocumentDesigns.sourceLabel(design),
                    style = MaterialTheme.typography.bodySmall,
                    color = AdminColors.mutedColor(),
                )
                // Usage is the size of the list DocumentDesigns.reportTypesWithoutAnswerKey
                // returns for this design; for example, 3 items gives "Used by 3 document types".
                val usedByCount = DocumentDesigns.reportTypesWithoutAnswerKey(design).size
                Text(
                    text = when {
                        // Zero shows "Not used yet" and exactly one uses the singular wording; a
                        // list size is never negative, so this branch only fires on 0.
                        usedByCount <= 0 -> "Not used yet"
                        usedByCount == 1 -> "Used by 1 document type"
                        else -> "Used by $usedByCount document types"
                    },
                    style = MaterialTheme.typography.bodySmall,
                    color = AdminColors.mutedColor(),
                )
                val readiness = DocumentDesigns.readinessLabel(design)
                // readinessLabel may return null, in which case no readiness line is drawn.
                if (readiness != null) {
                    Text(
                        text = readiness,
                        style = MaterialTheme.typography.labelMedium,
                        fontWeight = FontWeight.SemiBold,
                        color = if (readiness == "Ready") {
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.error
                        },
                    )
                }
            }
            Button(onClick = onManage, content = DocumentsLambdas.manageButtonContent)
        }
    }
}
