/*
 * Shows a refresh icon, described as "Refresh" for accessibility, with no click handling here.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
private fun QuestionJsonHeader() {
    Icon(imageVector = Icons.Default.Refresh, contentDescription = "Refresh")
}
