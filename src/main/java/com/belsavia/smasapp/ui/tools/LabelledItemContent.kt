/*
 * Shows a class summary as text, using the supplied label function to turn the item into a string.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.StudentClassSummary

internal class LabelledItemContent(val label: (StudentClassSummary) -> String, val item: StudentClassSummary) : @Composable () -> Unit {
    @Composable
    override fun invoke() { Text(label(item)) }
}
