/*
 * Fills the review screen's lazy list through a function object handed to a LazyListScope builder,
 * adding items in a fixed top-to-bottom order. Captured state decides which optional rows appear:
 * a release note or PDF-unavailable note, a remarks card, and either per-question rows or a
 * no-answers placeholder. The callbacks are only forwarded to the export buttons and the closing
 * button, so the caller handles export and navigation. Every input is fixed at construction, so
 * changed state needs a new instance to show.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ReviewQuizScreenLazyContent(
  private val reviewState: QuizReviewState,
  private val exportPayload: QuizReviewExportPayload?,
  private val isExporting: Boolean,
  private val colors: ColorScheme,
  private val onPrintResults: () -> Unit,
  private val onDownloadPdf: () -> Unit,
  private val onBackToDashboard: () -> Unit,
) : Function1<LazyListScope, Unit> {
  override fun invoke(LazyColumn: LazyListScope) {
    LazyColumn.item { ReviewSummaryItem(reviewState) }

    LazyColumn.item {
      ExportButtonsItem(
        isExporting = isExporting,
        colors = colors,
        onPrintResults = onPrintResults,
        onDownloadPdf = onDownloadPdf,
      )
    }

    // At most one notice row is added: the release note while answers are unreleased, otherwise
    // the PDF notice only when there is no export payload.
    if (!reviewState.answersReleased) {
      LazyColumn.item { ReleaseNoteItem(reviewState, colors) }
    } else if (exportPayload == null) {
      LazyColumn.item { PdfUnavailableItem(colors) }
    }

    val remarks = reviewState.remarks
    // A null, empty or whitespace-only remark adds no card.
    if (!remarks.isNullOrBlank()) {
      LazyColumn.item { ReviewCardItem(colors, reviewState) }
    }

    LazyColumn.item {
      DetailedReviewItem(reviewState, colors)
    }

    // Question rows appear only after release, and the index that itemsIndexed supplies is
    // ignored.
    if (reviewState.answersReleased) {
      LazyColumn.itemsIndexed(reviewState.questionItems) { _, item ->
        ReviewQuestionItem(item)
      }
    } else {
      LazyColumn.item {
        NoAnswersItem(colors, reviewState)
      }
    }

    LazyColumn.item {
      Spacer(modifier = Modifier.height(24.dp))
      Button(
        onClick = onBackToDashboard,
        modifier = Modifier
          .fillMaxWidth()
          .height(52.dp),
        shape = RoundedCornerShape(14.dp),
        colors = ButtonDefaults.buttonColors(
          containerColor = colors.primary,
          contentColor = colors.onPrimary,
        ),
      ) {
        ReviewDoneLabel()
      }
      Spacer(modifier = Modifier.height(16.dp))
    }
  }
}
