/*
 * Composable that renders only the plain text Statistics, with no styling.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun StatisticsCard() {
    Text("Statistics")
}
