/*
 * Composable that draws a Material3 button whose click calls the given delete callback and whose
 * label is MoveToBinButtonContent2.
 */
package com.belsavia.smasapp.ui.admin

class DeleteButtonContent2(
    private val onDelete: () -> Unit
) : @androidx.compose.runtime.Composable () -> Unit {
  @androidx.compose.runtime.Composable
  override fun invoke() {
    androidx.compose.material3.Button(
        onClick = onDelete,
        content = { MoveToBinButtonContent2() })
  }
}
