/*
 * Private composable that shows the fixed text "Class" as Material 3 Text.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun ClassLabelContent2() {
    Text("Class")
}
