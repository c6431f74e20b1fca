package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Icon content with no content description, so accessibility services skip it as decorative; its
 * tint comes from the schedule visuals.
 */
class VisualsTextContent(
    private val visuals: ScheduleVisuals,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        Icon(
            W4.S3_2.a(),
            contentDescription = null,
            modifier = androidx.compose.foundation.layout.c_2.o(
                androidx.compose.foundation.layout.a_2.m(Modifier, 18f),
                34f
            ),
            tint = visuals.k(),
        )
    }
}
