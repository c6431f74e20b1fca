package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

object GuideTitleText : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Same skip rule as the other static labels: draw unless unchanged and skippable.
        if (changed and 11 != 2 || !composer.skipping) {
            Text("Guide Title")
        } else {
            composer.skipToGroupEnd()
        }
    }
}
