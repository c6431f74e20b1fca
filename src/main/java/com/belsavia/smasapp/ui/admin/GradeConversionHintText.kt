package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

/**
 * Hint text describing the 1.00–5.00 grade conversion.
 */
object GradeConversionHintText : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Recomposes only when inputs changed or skipping is not allowed; the text is constant
        // otherwise.
        if (changed and 0x0000000b != 2 || !composer.skipping) {
            Text(text = "1.00\u20135.00 conversion")
        } else {
            composer.skipToGroupEnd()
        }
    }
}
