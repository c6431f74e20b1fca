/*
 * Composable that renders ClassListPreview, called with no arguments.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.Composable

@Composable
private fun ClassListPreviewContent() {
    ClassListPreview()
}
