/*
 * Calls TosActionButton again with the captured label, selection and click handler on the given
 * Composer; p2 is ignored and the captured changed value, with bit 1 set, goes through
 * updateChangedFlags.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class SelectableChip(
    private val label: String,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        TosActionButton(label, selected, onClick, p1, updateChangedFlags(changed or 1))
    }
}
