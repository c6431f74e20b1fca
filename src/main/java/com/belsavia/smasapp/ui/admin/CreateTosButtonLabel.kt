/*
 * Row-scoped button content showing the fixed text "Create TOS", kept as one shared lambda value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

val CreateTosButtonLabel: @Composable RowScope.() -> Unit = {
    Text("Create TOS")
}
