package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * "Got it" text button content.
 */
/**
 * Singleton content lambda; the row scope parameter is accepted but never used.
 */
val GotItButton: @Composable RowScope.() -> Unit = {
    Text("Got it")
}
