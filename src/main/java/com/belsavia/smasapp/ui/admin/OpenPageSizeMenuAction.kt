/*
 * Click handler that expands the page-size menu by setting its shared flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class OpenPageSizeMenuAction(
    private val pageSizeMenuExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        pageSizeMenuExpanded.value = true
    }
}
