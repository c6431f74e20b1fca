/*
 * Captures an icon, title, message and visuals for ErrorState and renders them when invoked with a
 * composer. The captured changed flags are passed with their lowest bit set, through
 * updateChangedFlags.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector

class ErrorStateContent(
    private val icon: ImageVector,
    private val title: String,
    private val message: String,
    private val visuals: LiveVisuals,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ErrorState(icon, title, message, visuals, composer, updateChangedFlags(changed or 1))
    }
}
