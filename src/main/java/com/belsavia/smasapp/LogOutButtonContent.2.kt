package com.belsavia.smasapp

import N.Text
import androidx.compose.runtime.Composable
import y.RowScope

/**
 * Button label slot content for the log-out action, laid out in a row.
 */
private val LogOutButtonContent: @Composable RowScope.() -> Unit = {
    Text("Log out")
}
