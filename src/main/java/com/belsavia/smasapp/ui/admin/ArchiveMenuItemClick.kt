/*
 * A click handler, used as a plain function value, that closes the menu, marks this item's class
 * as the one to archive and clears any earlier archive error.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.ClassInfo

internal class ArchiveMenuItemClick(
    private val item: ClassInfo,
    private val menuExpanded: MutableState<Boolean>,
    private val archiveClass: MutableState<ClassInfo?>,
    private val archiveError: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = false
        archiveClass.value = item
        archiveError.value = null
    }
}
