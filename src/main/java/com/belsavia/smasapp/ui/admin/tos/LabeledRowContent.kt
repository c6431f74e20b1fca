/*
 * Holds a label and a value so LabeledRow can be run again later with the same text through a
 * composer.
 */
package com.belsavia.smasapp.ui.admin.tos

import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class LabeledRowContent(
    private val label: String,
    private val value: String,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedInt: Int) {
        // The stored flags, with the lowest bit set, go through updateChangedFlags before they
        // reach LabeledRow.
        composer.let {
            LabeledRow(label, value, composer = it,
                changed = updateChangedFlags(changed or 1),)
        }
    }
}
