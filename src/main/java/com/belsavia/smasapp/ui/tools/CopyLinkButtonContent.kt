/*
 * Renders the fixed "Copy link" label for a button, called like a function with its RowScope.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object CopyLinkButtonContent {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text("Copy link")
    }
}
