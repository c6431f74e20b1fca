/*
 * Composable wrapper that shows TemplatePicker and passes both the pick callback and the import
 * callback through unchanged.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable

class ImportPickerContent(
    private val onPick: (String) -> Unit,
    private val onImport: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TemplatePicker(onImport = this.onImport, onPick = this.onPick)
    }
}
