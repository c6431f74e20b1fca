/*
 * Opens the type menu by setting its boolean state to true.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

private class OpenTypeMenuAction(private val typeMenu: MutableState<Boolean>) : () -> Unit { override fun invoke() { typeMenu.value = true } }
