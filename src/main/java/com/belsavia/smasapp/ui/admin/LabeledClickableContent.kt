package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes RemoveLinkButton with the arguments captured at first composition.
 */
internal class LabeledClickableContent(
    private val label: String,
    private val onClick: () -> Unit,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Setting bit 1 of the changed flags forces recomposition instead of skipping on unchanged
     * inputs.
     */
    override fun invoke(composer: Composer?, unused: Int) {
        QuizEditorComponents.RemoveLinkButton(
            label,
            onClick,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
