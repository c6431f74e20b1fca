/*
 * Click action that opens a menu by setting its shared flag to true.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

internal class OpenMenuAction2(private val menu: MutableState<Boolean>) : () -> Unit {
  override fun invoke() {
    menu.value = true
    Unit
  }
}
