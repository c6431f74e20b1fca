package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

object LeaveBlankHintContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Redraws the hint unless the masked flags equal 2 and the composer can skip, in which
        // case the group is skipped.
        if ((changed and 0xB) != 2 || !composer.skipping) {
            Text(text = "Leave blank for none")
        } else {
            composer.skipToGroupEnd()
        }
    }
}
