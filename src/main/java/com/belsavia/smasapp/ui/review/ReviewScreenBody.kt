/*
 * Draws the quiz review screen as one scrolling column of cards, all built from a QuizReviewState
 * and an optional export payload passed in by the caller. ReviewScreenBody holds no state of its
 * own. It reads the flags on reviewState to decide which notice cards and which question section
 * to show, and it sends every button press back through the callback parameters.
 * ReviewResultSummaryCard builds the score header from a grid of ReviewLabelValueRow tiles. While
 * isExporting is true, a loading overlay is stacked on top of the list.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

/**
 * Lays out the review screen from the given state. The caller owns listState, so the scroll
 * position is kept across recompositions of this body.
 */
@Composable
fun ReviewScreenBody(
    innerPadding: PaddingValues,
    colors: ColorScheme,
    listState: LazyListState,
    isExporting: Boolean,
    exportStatusText: String,
    reviewState: QuizReviewState,
    exportPayload: QuizReviewExportPayload?,
    onPrintResults: () -> Unit,
    onDownloadPdf: () -> Unit,
    onBackToDashboard: () -> Unit
) {
    // The Box lets the export overlay draw over the list. The background is applied before
    // innerPadding, so the color also fills the padded area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .padding(innerPadding)
    ) {
        LazyColumn(
            state = listState,
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            contentPadding = PaddingValues(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            item {
                ReviewResultSummaryCard(reviewState = reviewState)
            }

            item {
                ReviewExportButtons(
                    isExporting = isExporting,
                    colors = colors,
                    onPrintResults = onPrintResults,
                    onDownloadPdf = onDownloadPdf
                )
            }

            // Chooses at most one status card. If answers are not released, the release note is
            // shown. If they are released but exportPayload is null, the pending card is shown. If
            // both are present, neither card appears.
            if (!reviewState.answersReleased) {
                item {
                    ReviewInfoCard(
                        title = "Review Release Note",
                        message = reviewState.reviewNotice
                            ?: "Question-by-question answers stay hidden until the admin presses Release.",
                        colors = colors
                    )
                }
            } else if (exportPayload == null) {
                item {
                    ReviewInfoCard(
                        title = "Export Payload Pending",
                        message = "The full detailed PDF will be available after the released review payload finishes loading or when the matching local exam session is active.",
                        colors = colors
                    )
                }
            }

            // Remarks that are null, empty or only whitespace add no card at all.
            if (!reviewState.remarks.isNullOrBlank()) {
                item {
                    ReviewInfoCard(
                        title = "Teacher Remarks",
                        message = reviewState.remarks,
                        colors = colors
                    )
                }
            }

            // This item is always added, whatever the release state.
            item {
                DetailedReviewItem(
                    reviewState = reviewState,
                    colors = colors
                )
            }

            // Once answers are released, each question item becomes its own lazy row. Otherwise a
            // single card takes the place of the whole question list.
            if (reviewState.answersReleased) {
                items(reviewState.questionItems) { item ->
                    ReviewQuestionItem(item = item)
                }
            } else {
                item {
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(containerColor = colors.surface)
                    ) {
                        Text(
                            text = reviewState.reviewNotice ?: "Admin releases results after the exam session.",
                            style = MaterialTheme.typography.bodyMedium,
                            color = colors.onSurface,
                            modifier = Modifier.padding(16.dp)
                        )
                    }
                }
            }

            // The spacers add space inside this item, on top of the 16dp spacedBy gap between
            // items. The button therefore sits 40dp below the previous item.
            item {
                Spacer(modifier = Modifier.height(24.dp))
                Button(
                    onClick = onBackToDashboard,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                    shape = androidx.compose.foundation.shape.RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colors.primary,
                        contentColor = colors.onPrimary
                    )
                ) {
                    Text("Back to Dashboard")
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        // The overlay is declared after the LazyColumn, so it draws above it. The list stays
        // composed underneath and keeps its scroll position.
        if (isExporting) {
            ExportLoadingOverlay(
                statusText = exportStatusText
            )
        }
    }
}

/**
 * Shows one small tile with a caption above a bold value. The value is held to one line, and
 * compactValue drops its size from 16sp to 12sp for longer strings.
 */
@Composable
private fun ReviewLabelValueRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    compactValue: Boolean = false
) {
    // Colors come from the current MaterialTheme here, not from the ColorScheme passed to
    // ReviewScreenBody.
    val colors = MaterialTheme.colorScheme

    Card(modifier = modifier) {
        Column(modifier = Modifier.padding(14.dp)) {
            Text(
                text = label.uppercase(Locale.ROOT),
                color = colors.onSurface.copy(alpha = 0.65f),
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = value,
                color = colors.onSurface,
                fontSize = if (compactValue) 12.sp else 16.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
        }
    }
}

/**
 * Builds the score header: the big score text, a two-by-two grid of tiles and a status line
 * underneath.
 */
@Composable
private fun ReviewResultSummaryCard(
    reviewState: QuizReviewState
) {
    val colors = MaterialTheme.colorScheme

    Card(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "FINAL RESULT",
                style = MaterialTheme.typography.labelSmall,
                color = colors.primary,
                fontWeight = FontWeight.Bold,
                letterSpacing = 2.sp
            )
            // scoreDisplay is shown exactly as given; no formatting is applied here.
            Text(
                text = reviewState.scoreDisplay,
                color = colors.onSurface,
                fontSize = 36.sp,
                fontWeight = FontWeight.Black
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Each tile in a row takes weight 1f, so the two tiles split the width equally
                // after the 12dp gap.
                ReviewLabelValueRow(
                    label = "Final Grade",
                    value = reviewState.percentageDisplay,
                    modifier = Modifier.weight(1f)
                )
                // The submission date is drawn in the compact 12sp size, so a longer date string
                // is more likely to fit on its single line.
                ReviewLabelValueRow(
                    label = "Submitted",
                    value = reviewState.dateTaken,
                    modifier = Modifier.weight(1f),
                    compactValue = true
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                ReviewLabelValueRow(
                    label = "Time Spent",
                    value = reviewState.timeSpent,
                    modifier = Modifier.weight(1f)
                )
                // This tile only shows the release flag as a word: "Released" when answersReleased
                // is true, "On Hold" otherwise.
                ReviewLabelValueRow(
                    label = "Review",
                    value = if (reviewState.answersReleased) "Released" else "On Hold",
                    modifier = Modifier.weight(1f)
                )
            }

            // The footer follows the same flag. Released results show a fixed line, and held
            // results repeat the admin notice or its fallback.
            Text(
                text = if (reviewState.answersReleased) {
                    "Result data loaded from the server."
                } else {
                    reviewState.reviewNotice ?: "Admin releases results after the exam session."
                },
                color = colors.onSurface.copy(alpha = 0.8f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
