/*
 * Draws the back-arrow icon with a "Back" description; the auto-mirrored arrow flips in
 * right-to-left layouts.
 */
package com.belsavia.smasapp.ui.student.checker

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

@Composable
private fun BackNavigationContent(){
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
}
