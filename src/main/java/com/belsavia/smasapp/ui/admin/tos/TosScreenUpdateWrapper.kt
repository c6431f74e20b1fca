/*
 * Calls TosScreen again with the stored flags ORed with 1 and passed through updateChangedFlags,
 * and ignores its own second argument.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TosScreenUpdateWrapper(private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        TosScreen(updateChangedFlags(changed or 1), composer)
    }

}
