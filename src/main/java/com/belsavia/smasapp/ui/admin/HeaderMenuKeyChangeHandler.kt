/*
 * A String callback that stores each received key in the shared headerMenuCellKey state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class HeaderMenuKeyChangeHandler(
    private val headerMenuCellKey: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        headerMenuCellKey.value = value
    }
}
