package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

private class StartedDateHintContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when unchanged; the hint states the expected date format, YYYY-MM-DD.
        if (changed and 0b1011 == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text(text = "Started in this class (YYYY-MM-DD)")
        }
    }
}
