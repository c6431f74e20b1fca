/*
 * Draws the fixed label "Class Code" as plain text, with no parameters.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun BackToDetailsIcon() {
    Text("Class Code")
}
