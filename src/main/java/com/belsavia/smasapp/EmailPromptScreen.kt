/*
 * A composable that only displays the fixed prompt text Add Your Email.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun EmailPromptScreen() {
    Text("Add Your Email")
}
