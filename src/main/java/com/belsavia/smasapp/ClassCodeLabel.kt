/*
 * Shows the fixed text "Class Code" in a plain Text.
 */
package com.belsavia.smasapp

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun ClassCodeLabel() {
    Text("Class Code")
}
