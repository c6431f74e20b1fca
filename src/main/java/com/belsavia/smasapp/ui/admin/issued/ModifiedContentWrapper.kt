package com.belsavia.smasapp.ui.admin.issued

import d0.Modifier
import R.Composer
import R.updateChangedFlags

/**
 * Re-runs IssuedDocumentsContent with the captured modifier and flags when its group restarts.
 */
class ModifiedContentWrapper(
    private val modifier: Modifier,
    private val changed: Int,
    private val mask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Setting bit 1 forces the restarted call to recompose.
        IssuedDocumentsContent(updateChangedFlags(changed or 1), mask, p1, modifier)
    }
}
