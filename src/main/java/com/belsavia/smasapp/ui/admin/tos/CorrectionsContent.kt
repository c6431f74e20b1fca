/*
 * Renders the imported questions that still need correction, driven by three shared states. A load
 * error takes priority over everything else. A null list with no error shows a spinner, an empty
 * list shows a done message, and otherwise an intro line comes before one clickable card per
 * correction. Clicking a card hands that correction and the editing state to EditCorrectionAction,
 * and this content writes no state itself.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors
import app.dto.TosImportCorrection

/**
 * A null corrections value means the list is not yet loaded, which differs from an empty list
 * meaning nothing is left to correct.
 */
private class CorrectionsContent(
    private val corrections: MutableState<List<TosImportCorrection>?>,
    private val loadError: MutableState<String?>,
    private val editing: MutableState<TosImportCorrection?>,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Reading both values during composition subscribes this content to them, so setting
        // either state re-renders it.
        val list: List<TosImportCorrection>? = corrections.value
        val error: String? = loadError.value
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The error wins even when a list is also present, so any list stays hidden while
            // loadError is non-null.
            if (error != null) {
                Text(
                    text = error,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            } else if (list == null) {
                // A null list with no error is the loading case, and the spinner is centred in a
                // full-width row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    CircularProgressIndicator()
                }
            } else {
                if (list.isEmpty()) {
                    Text(
                        text = "Nothing to correct. Every imported question was added or discarded.",
                        color = AdminColors.mutedText(`$composer`),
                        style = MaterialTheme.typography.bodySmall,
                    )
                } else {
                    Text(
                        text = "These imported questions were not added. Fix each one and add it to the exam, or discard it. They never count toward the TOS until added.",
                        color = AdminColors.mutedText(`$composer`),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    for (element in list) {
                        val correction: TosImportCorrection = element
                        // The click action and the card content are built from the same
                        // correction, so a click always targets the card shown.
                        // RoundedCornerShape(10) rounds the corners by 10 percent of the card's
                        // smaller side, not by 10 dp.
                        Surface(
                            onClick = EditCorrectionAction(correction, editing),
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(10),
                            color = AdminColors.cardBackground(`$composer`),
                            border = BorderStroke(1.dp, AdminColors.cardBorder(`$composer`)),
                            content = CorrectionCardContent(correction),
                        )
                    }
                }
            }
        }
    }
}
