/*
 * Wraps a text state so that assigning keeps at most the first 300 characters.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

private class DescriptionSetter(private val descriptionState: MutableState<String>) :
    Function1<String, Unit> {
  override fun invoke(text: String) {
    descriptionState.value =
        text.take(300)
  }
}
