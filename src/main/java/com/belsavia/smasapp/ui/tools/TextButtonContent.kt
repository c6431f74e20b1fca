package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class TextButtonContent(
    private val text: String,
    private val empty: Boolean,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Re-runs ActionButton with the captured arguments, forcing bit 1 into the stored changed
     * flags.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        ActionButton(
            text, empty, enabled, onClick,
            composer,
            updateChangedFlags(this.changed or 1),
        )
    }
}
