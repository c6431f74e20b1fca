/*
 * Composable that shows the fixed button text "Request Retake".
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RequestRetakeLabel() {
    Text("Request Retake")
}
