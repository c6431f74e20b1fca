/*
 * Composable lambda object that shows a fixed warning that a deleted response loses its uploaded
 * files for good.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private object DeleteWarningText : @Composable (Composer, Int) -> Unit {
  @Composable
  override fun invoke(composer: Composer, changed: Int) {
    Text("This response and its uploaded files are deleted for good.")
  }
}
