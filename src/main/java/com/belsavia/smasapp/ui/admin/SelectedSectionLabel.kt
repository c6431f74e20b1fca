/*
 * Draws the selected admin section's label in bold text, skipping the redraw when the composer
 * reports that nothing changed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.avatar.StyledText

private class SelectedSectionLabel(
    private val selectedSection: MutableState<AdminSection>,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Both conditions are needed: unchanged input flags allow the skip only while the composer
        // is able to skip.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            StyledText(
                selectedSection.value.label,
                null,
                null,
                0L,
                FontWeight.Bold,
                0.0f,
                composer,
                24576,
                46,
            )
        }
    }
}
