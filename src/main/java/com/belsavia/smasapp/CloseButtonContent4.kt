package com.belsavia.smasapp

import androidx.compose.material3.ButtonScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Button label that shows the text "Close".
 */
@Composable
private fun ButtonScope.CloseButtonContent4() {
    Text("Close")
}
