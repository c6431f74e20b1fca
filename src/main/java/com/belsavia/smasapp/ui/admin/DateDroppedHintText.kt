package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

/**
 * Label for the date-dropped field.
 */
object DateDroppedHintText : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Constant label, so it is redrawn only when inputs changed or skipping is not allowed.
        if (changed and 0x0000000b != 2 || !composer.skipping) {
            Text(text = "Date dropped (YYYY-MM-DD)")
        } else {
            composer.skipToGroupEnd()
        }
    }
}
