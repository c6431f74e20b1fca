package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/** Content of the outlined "Delete this response" button. */
object KindChangeHandler : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
  /**
   * The button's row scope and composer arguments go unused; the label is fixed text in the form's
   * red.
   */
  override fun invoke(`$this$OutlinedButton`: RowScope, `$composer`: Composer, `$changed`: Int) {
    Text(
      "Delete this response",
      color = ComposeHelpers.formRed,
    )
  }
}
