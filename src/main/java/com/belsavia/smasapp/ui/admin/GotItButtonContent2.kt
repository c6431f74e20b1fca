/*
 * Fixed row-scoped button content that shows the acknowledgement label "Got it".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val GotItButtonContent2: @Composable RowScope.() -> Unit = { Text("Got it") }
