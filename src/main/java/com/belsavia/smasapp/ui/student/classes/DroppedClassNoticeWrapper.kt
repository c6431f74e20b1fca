/*
 * Stores droppedAt and the modifier, then forwards both unchanged to DroppedClassNotice each time
 * it is invoked; a null droppedAt is passed through.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.avatar.DroppedClassNotice

class DroppedClassNoticeWrapper(
    private val droppedAt: String?,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DroppedClassNotice(
            droppedAt = droppedAt,
            modifier = modifier,
        )
    }
}
