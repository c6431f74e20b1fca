package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.TosTopicItem
import app.dto.TosMatrixRowItem

/**
 * Wraps LabeledSurface for one topic and matrix row as composable content, keeping the caller's
 * changed flags.
 */
private class TopicRowDetailContent(
    private val topic: TosTopicItem,
    private val row: TosMatrixRowItem,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        LabeledSurface(
            topic,
            row,
            `$composer`,
            RecomposeScopeImplKt.updateChangedFlags(changed or 0x1),
        )
    }
}
