/*
 * Composable that renders OutputModeSelector, called with no arguments.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.Composable

@Composable
private fun OptionRowPreviewAlt() {
    OutputModeSelector()
}
