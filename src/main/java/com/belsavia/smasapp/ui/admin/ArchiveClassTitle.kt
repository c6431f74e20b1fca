package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

object ArchiveClassTitle : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition only when the changed bits mark it as unchanged and the composer
        // allows skipping.
        if (changed and 11 != 2 || !composer.skipping) {
            Text("Archive Class")
        } else {
            composer.skipToGroupEnd()
        }
    }
}
