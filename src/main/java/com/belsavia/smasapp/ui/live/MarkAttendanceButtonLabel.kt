package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Button label; a non-null applied means attendance was already marked, which changes the label to
 * "Mark again".
 */
class MarkAttendanceButtonLabel(
    private val applied: String?,
) :
(RowScope,Composer, Int) -> Unit {
    override fun invoke(
        p1: RowScope,
        p2: Composer,
        p3: Int,
    ) {
        if ((p3 and 0x51) != 0x10 || !p2.skipping) {
            Text(text = if (applied != null) "Mark again" else "Mark attendance")
        } else {
            p2.skipToGroupEnd()
        }
    }
}
