/*
 * Click handler that writes null into the shared header-menu cell key state, dropping whatever key
 * was stored there.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearHeaderMenuCellKey(
    private val headerMenuCellKey: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
            headerMenuCellKey.value = null
    }
}
