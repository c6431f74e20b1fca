/*
 * Renders AdminDialogs.showClassCard with the class id, label, finalizedAt text and callback
 * captured at construction.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class FinalizedClassContent(
    private val classId: String,
    private val classLabel: String,
    private val finalizedAt: String,
    private val onChanged: Function0<Unit>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument is unused; the captured changed flags, with the lowest bit set, pass
        // through updateChangedFlags.
        AdminDialogs.showClassCard(
            classId,
            classLabel,
            finalizedAt,
            onChanged,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
