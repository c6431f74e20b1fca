package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/**
 * Fixed hint text for an empty subject name field.
 */
internal object EnterSubjectPlaceholder : (Composer, Int) -> Unit {

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Skips drawing when the composer allows it and nothing relevant changed.
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        N.O6_2.b(
            "Enter subject name",
            null,
            0L,
            0L,
            null,
            null,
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
            (composer.consume(N.r7_2.a) as N.q7_2).l,
            composer,
            6,
            0,
            65534
        )
    }
}
