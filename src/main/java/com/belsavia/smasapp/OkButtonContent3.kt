package com.belsavia.smasapp

import N.Text
import androidx.compose.runtime.Composable
import y.RowScope

/**
 * Button label slot content reading "OK", laid out in a row.
 */
private val OkButtonContent3: @Composable RowScope.() -> Unit = {
    Text("OK")
}
