/*
 * Holds a void flag and draws VoidStatusBadge with it when invoked as composable content.
 */
package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.runtime.Composable

class VoidBadgeContent(private val isVoid: Boolean, private val changed: Int) :
    @Composable () -> Unit {
    @Composable override fun invoke() {
        VoidStatusBadge(isVoid)
    }
}
