/*
 * Keeps a label, a click callback and Compose change flags, and replays AdminButtons.ActionButton
 * with them when invoked with a Composer.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ActionButtonContent(
    private val text: String,
    private val onClick: Function0<Unit>,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // The stored flags, with bit 0 forced on, are passed instead of the incoming changed
        // argument.
        AdminButtons.ActionButton(text, onClick, composer, updateChangedFlags(this.changed or 0b00000001))
    }
}
