package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Small fixed badge in 10-size text with horizontal padding of 4 dp.
 */
internal object ExBadge : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips drawing when the composer allows it and nothing relevant changed.
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        N.O6_2.b(
            "EX",
            Modifier.padding(horizontal = 4.dp),
            j0.G_2.c(4282994775L),
            Y4.q6_2.c(10),
            null,
            FontWeight.Bold,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            200118,
            0,
            131024
        )
    }
}
