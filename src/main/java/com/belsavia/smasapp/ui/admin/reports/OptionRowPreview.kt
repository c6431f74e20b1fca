/*
 * Composable that renders ClassPickerPreview, called with no arguments.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.Composable

@Composable
private fun OptionRowPreview() {
    ClassPickerPreview()
}
