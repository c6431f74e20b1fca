package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import java.util.Locale

/**
 * Row content for an add button labelled by the noun.
 */
class AddButtonLabel(private val noun: String) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, value: Int) {
        val intValue = value
        // Mask 0x51 checks the row-content changed bits; 16 with skipping means nothing changed.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // For "Student" the label reads "＋ Add student"; Locale.ROOT keeps lowercasing
            // independent of device language.
            N.O6_2.b(
                "＋ Add " + noun.lowercase(Locale.ROOT),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
        }
    }
}
