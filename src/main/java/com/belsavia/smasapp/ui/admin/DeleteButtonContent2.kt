package com.belsavia.smasapp.ui.admin

/**
 * Shows a delete button that calls onDelete directly, with no confirmation step of its own.
 */
class DeleteButtonContent2(
    private val onDelete: () -> Unit
) : kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, kotlin.Unit> {
  override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
    androidx.compose.material3.Button(
        onClick = onDelete,
        content = { MoveToBinButtonContent2() })
  }
}
