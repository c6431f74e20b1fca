/*
 * Composable that shows the fixed text "Classmates" as a label.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun ClassmatesLabel() {
    Text("Classmates")
}
