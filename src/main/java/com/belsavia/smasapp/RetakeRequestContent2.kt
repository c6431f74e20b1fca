/*
 * Shows the fixed text "Retake Request" with no other content.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RetakeRequestContent2() {
    Text("Retake Request")
}
