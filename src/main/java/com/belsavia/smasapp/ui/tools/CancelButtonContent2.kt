/*
 * Renders a button's row content as a single Cancel label.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The RowScope receiver is accepted but never used.
 */
private object CancelButtonContent : @Composable (RowScope) -> Unit { @Composable override fun invoke(scope: RowScope) { Text("Cancel") } }
