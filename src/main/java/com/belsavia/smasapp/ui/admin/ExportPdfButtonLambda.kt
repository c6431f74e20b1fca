/*
 * Defines a composable label that shows the text Export PDF.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val ExportPdfButtonLambda: @Composable (() -> Unit) = {
    Text(text = "Export PDF")
}
