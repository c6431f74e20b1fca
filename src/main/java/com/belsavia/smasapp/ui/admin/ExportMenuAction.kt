/*
 * Click handler that closes the menu first, then runs the export callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ExportMenuAction(
    private val onExport: () -> Unit,
    private val menu: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        menu.value = false
        onExport()
    }

}
