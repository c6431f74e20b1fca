package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import app.dto.TosTopicItem
import app.dto.TosMatrixRowItem

/**
 * Wraps LabeledSurface for one topic and matrix row as composable content; the Compose compiler
 * supplies the composer.
 */
private class TopicRowDetailContent(
    private val topic: TosTopicItem,
    private val row: TosMatrixRowItem,
    private val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LabeledSurface(
            topic,
            row,
        )
    }
}
