/*
 * Shows a back-arrow icon that auto-mirrors in right-to-left layouts and has the content
 * description "Back".
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

@Composable
private fun BackIcon() {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
}
