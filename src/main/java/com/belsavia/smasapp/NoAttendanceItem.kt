/*
 * Lazy list item whose only content is a fixed message saying that no attendance records have been
 * posted, drawn by EmptyListMessage.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

internal object NoAttendanceItem : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // When the changed-flag test passes and the composer is skipping, the message from the
        // last pass stays and nothing is drawn again.
        if (((changed and 81) == 16) &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            EmptyListMessage(
                "No attendance records have been posted for your classes yet.",
                composer,
                6
            )
        }
    }
}
