/*
 * Renders one lazy-list row for the student at index: the full name fills the remaining width and
 * a muted stats label follows it. The scope and index are folded into the changed flags first, so
 * an unchanged row can be skipped.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import model.StudentSummaryJoined

class LazyItemRow(
    private val items: List<StudentSummaryJoined>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Only when the caller left these bits empty is the scope compared, adding 0b0100 if
        // changed and 0b0010 if not; the index check below does the same with 0b10_0000 and
        // 0b01_0000.
        if ((changed and 0b1110) == 0) {
            dirty = dirty or if (composer.changed(scope)) 0b0100 else 0b0010
        }
        if ((changed and 0b111_0000) == 0) {
            dirty = dirty or if (composer.changed(index)) 0b10_0000 else 0b01_0000
        }
        // Skips only when the masked flags equal 0b1001_0010, which includes both not-changed
        // markers set above, and the composer allows skipping.
        if ((dirty and 0b10_1101_1011) == 0b1001_0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val student = items[index]
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 2.dp)
            ) {
                Text(
                    student.fullName,
                    color = LiveText,
                    modifier = Modifier.weight(1f)
                )
                // Zero messages drop the second part: 5 minutes and 0 messages give "5 min", 5 and
                // 3 give "5 min · 3 msg".
                val stats = listOfNotNull(
                    "${student.minutesPresent} min",
                    "${student.messageCount} msg".takeIf { student.messageCount > 0 }
                ).joinToString(separator = " · ")
                Text(
                    stats,
                    color = LiveTextMuted,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
