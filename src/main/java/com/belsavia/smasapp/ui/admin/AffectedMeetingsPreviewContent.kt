/*
 * Shows the result of checking which scheduled meetings a calendar holiday would affect, driven by
 * four state holders that the caller owns and updates. Each composition reads them in a fixed
 * priority: loading wins over an error, an error wins over a loaded preview, and if none is set
 * the padded column stays empty. The error branch offers a retry wired to RetryPreviewAction with
 * the retry token state. The loaded branch sums up the counts and names meetings whose times are
 * unknown.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminCalendarHolidayPreviewResponse

/**
 * Holds the caller's state objects rather than their values, so reading them inside invoke makes
 * this content recompose whenever the caller changes the loading flag, error, preview or token.
 */
private class AffectedMeetingsPreviewContent(
    private val preview: androidx.compose.runtime.MutableState<AdminCalendarHolidayPreviewResponse?>,
    private val previewLoading: androidx.compose.runtime.MutableState<Boolean>,
    private val previewError: androidx.compose.runtime.MutableState<String?>,
    private val previewRetryToken: androidx.compose.runtime.MutableIntState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            when {
                // Checked first, so an old error or preview left in state stays hidden while a new
                // check runs.
                previewLoading.value -> {
                    Text(
                        text = "Checking affected meetings…",
                        color = secondaryTextColor(),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }

                previewError.value != null -> {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // previewError.value is read again here, and the empty-string fallback
                        // only satisfies the nullable type.
                        Text(
                            text = previewError.value ?: "",
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        // remember has no keys, so the RetryPreviewAction built on first
                        // composition of this branch is reused on later recompositions, bound to
                        // the token state captured then.
                        TextButton(
                            onClick = remember { RetryPreviewAction(previewRetryToken) },
                            content = AdminComposableSingletons.retryButtonContent,
                        )
                    }
                }

                preview.value != null -> {
                    // Missing counts fall back to 0, so a preview without an affected count shows
                    // the no-meetings message.
                    val affectedCount = preview.value?.affected_schedule_count ?: 0
                    val totalCount = preview.value?.total_meeting_count ?: 0
                    // The plural follows the total, not the affected count: affected 2 of total 5
                    // gives "Affects 2 of 5 meetings on this date.", while affected 1 of total 1
                    // gives "Affects 1 of 1 meeting on this date."
                    Text(
                        text =
                            if (affectedCount <= 0) {
                                "No scheduled meetings are affected."
                            } else {
                                "Affects $affectedCount of $totalCount ${
                                    if (totalCount == 1) {
                                        "meeting"
                                    } else {
                                        "meetings"
                                    }
                                } on this date."
                            },
                        color = primaryTextColor(),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // Keeps only schedules whose time_unknown is exactly true, so null counts as
                    // known, and a null schedule list becomes empty. This list is built
                    // independently of affectedCount.
                    val unknownNames =
                        preview.value?.affected_schedules
                            .orEmpty()
                            .filter { it.time_unknown == true }
                            .map { it.class_name }
                    // With class names A and B, the note reads "Times not set for: A, B."
                    if (unknownNames.isNotEmpty()) {
                        Text(
                            text = "Times not set for: ${unknownNames.joinToString(", ")}. These meetings are treated as affected.",
                            color = secondaryTextColor(),
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
        }
    }
}
