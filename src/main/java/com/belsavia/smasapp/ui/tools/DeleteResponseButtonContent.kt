/*
 * Supplies the fixed label content for a delete-response button, drawn in formRed from the shared
 * helpers.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

/** Content of the outlined "Delete this response" button. */
object DeleteResponseButtonContent : @Composable (RowScope) -> Unit {
  /**
   * The button's row scope and composer arguments go unused; the label is fixed text in the form's
   * red.
   */
  @Composable override fun invoke(rowScope: RowScope) {
    // Only the color is set here; size and weight come from the text style the enclosing button
    // provides.
    Text(
      "Delete this response",
      color = formRed,
    )
  }
}
