package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import icons.BackIconProvider

@Composable
private fun BackIcon() {
    // The content description gives screen readers a label for the icon.
    Icon(imageVector = BackIconProvider.backArrow(), contentDescription = "Back")
}
