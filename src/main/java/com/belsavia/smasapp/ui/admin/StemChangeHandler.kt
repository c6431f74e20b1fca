/*
 * Text-change callback that stores the new stem text and clears the local error on each edit.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class StemChangeHandler(
  private val stem: MutableState<String>,
  private val localError: MutableState<String?>,
) : (String) -> Unit {
  override fun invoke(value: String) {
    stem.value = value
    localError.value = null
  }
}
