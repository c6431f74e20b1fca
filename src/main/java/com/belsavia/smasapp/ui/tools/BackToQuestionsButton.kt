package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import icons.BackIconProvider

@Composable
private fun backtoquestionsbutton() {
    // The description is read out by accessibility services.
    Icon(BackIconProvider.backIcon(), "Back to questions")
}
