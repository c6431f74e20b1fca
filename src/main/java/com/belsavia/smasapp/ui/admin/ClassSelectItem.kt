/*
 * Wraps one class entry as a PickerChip. It passes the class id as selected and the highlighted
 * flag as chipSelected, and forwards the click handler, click label and content unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

private class ClassSelectItem(
    private val classId: String,
    private val highlighted: Boolean,
    private val onClickLabel: String?,
    private val onClick: () -> Unit,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        PickerChip(
            selected = this.classId,
            chipSelected = this.highlighted,
            onClickLabel = onClickLabel,
            onClick = this.onClick,
            content = this.content
        )
    }
}
