package com.belsavia.smasapp.ui.student.checker

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import icons.BackIconProvider

@Composable
private fun BackNavigationContent(){
    // Icon with a spoken description so screen readers can announce it.
    Icon(BackIconProvider.icon(), contentDescription = "Back")
}
