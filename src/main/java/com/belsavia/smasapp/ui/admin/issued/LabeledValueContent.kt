/*
 * Invoked with a Composer, it draws LabeledValue for the captured label and nullable value,
 * passing changed along with its lowest bit set.
 */
package com.belsavia.smasapp.ui.admin.issued

import R.Composer
import R.updateChangedFlags

class LabeledValueContent(
    private val label: String,
    private val value: String?,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Setting bit 0 before updateChangedFlags means, for example, a changed of 4 is passed on
        // as 5.
        LabeledValue(label, value, p1, updateChangedFlags(changed or 1))
    }
}
