package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Static label; the text never depends on input, so skipping is safe whenever it is allowed.
 */
object AssessmentTypeLabel3 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, dirty: Int) {
        if (dirty and 11 != 2 || !composer.skipping) {
            Text("Assessment Type")
        } else {
            composer.skipToGroupEnd()
        }
    }
}
