/*
 * Draws CorrectAnswerInput.showChip with a captured label, selected state and click callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class SelectableChipContent(
    private val label: String,
    private val selected: Boolean,
    private val onClick: Function0<Unit>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Incoming flags are ignored; the captured changed value, with its lowest bit set, passes
        // through updateChangedFlags.
        CorrectAnswerInput.showChip(
            label,
            selected,
            onClick,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
