/*
 * Restart callback that keeps the arguments of showInfoCard, so the card can be composed again
 * with the same text, click handler, font size and padding.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes [showInfoCard] with the captured arguments.
 */
class TextActionContent(
    private val text: String,
    private val onClick: () -> Unit,
    private val fontSize: Long,
    private val padding: Float,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * changedFlags is ignored; the captured flags, with the lowest bit set, go through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        showInfoCard(
            text,
            onClick,
            fontSize,
            padding,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
