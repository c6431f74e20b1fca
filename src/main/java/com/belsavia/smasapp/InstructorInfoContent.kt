/*
 * Renders the instructor name as an ActionButton using the given palette.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

@Composable
fun InstructorInfoContent(
    visuals: AppPalette,
    instructorName: String,
    onClick: () -> Unit
) {
    ActionButton(visuals, instructorName, onClick)
}
