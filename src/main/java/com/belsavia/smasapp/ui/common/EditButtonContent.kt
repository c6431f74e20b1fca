package com.belsavia.smasapp.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

object EditButtonContent : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, value: Int) {
        // Skips recomposition when nothing changed and skipping is allowed; otherwise draws the
        // fixed label.
        if ((value and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text("Edit")
        }
    }
}
