package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

@Composable
fun LabelText(label: String) {
    // Plain text in the default style.
    Text(label)
}
