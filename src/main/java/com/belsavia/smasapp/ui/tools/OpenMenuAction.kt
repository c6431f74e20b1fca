/*
 * Opens a menu by setting its shared boolean state to true.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

private class OpenMenuAction(private val menu: MutableState<Boolean>) : () -> Unit { override fun invoke() { menu.value = true } }
