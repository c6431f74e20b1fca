package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Status text for a reviewed answer, tinted with statusColor.
 */
internal class CorrectnessLabel(
    private val isCorrect: Boolean,
    private val statusColor: Long
) : (Composer, Int) -> Unit {

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Skips drawing when the composer allows it and nothing relevant changed.
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The check-mark prefix appears only on the correct label.
        val correctnessLabel =
            if (isCorrect) "\u2713 Correct" else "Needs review"
        N.O6_2.b(
            correctnessLabel,
            Modifier.padding(8.dp, 3.dp),
            statusColor,
            0L,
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
            (composer.consume(N.r7_2.a) as N.q7_2).o,
            composer,
            196656,
            0,
            65496
        )
    }
}
