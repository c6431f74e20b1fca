/*
 * A private composable that forwards label and value to labelValueRow unchanged.
 */
package com.belsavia.smasapp.ui.auth

import app.encoders.labelValueRow

import androidx.compose.runtime.Composable

// A "label  value" line.
@Composable
private fun LabelValueRowContent(label: String, value: String) {
    labelValueRow(label, value)
}
