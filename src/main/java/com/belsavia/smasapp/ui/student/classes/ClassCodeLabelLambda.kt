/*
 * Composable that renders the fixed text Class Code as a label.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun ClassCodeLabelLambda() {
    Text("Class Code")
}
