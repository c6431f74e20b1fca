package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import app.dto.TosTopicItem
import app.dto.TosMatrixRowItem

/**
 * Wraps LabelText for one topic and matrix row as composable content; the Compose compiler supplies
 * the composer.
 */
private class TopicRowSummaryContent(
    private val topic: TosTopicItem,
    private val row: TosMatrixRowItem,
    private val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LabelText(
            topic,
            row,
        )
    }
}
