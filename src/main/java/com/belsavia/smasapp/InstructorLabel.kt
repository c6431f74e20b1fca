/*
 * Shows the fixed text Instructor as a plain Text composable.
 */
package com.belsavia.smasapp

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
private fun InstructorLabel() {
    Text(text = "Instructor")
}
