/*
 * Composable that renders a fixed sample class code, the same text used as the code field's
 * placeholder.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun SampleClassCodeLabelLambda() {
    Text("BT1A-2026-X7K9")
}
