package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Hint text for the 1.00–5.00 grade range. */
@Suppress("FunctionName")
@Composable
private fun GpaHintText() {
    // The example shows two decimal places; this text does not enforce the format.
    Text("1.00–5.00 (e.g. 1.75)")
}
