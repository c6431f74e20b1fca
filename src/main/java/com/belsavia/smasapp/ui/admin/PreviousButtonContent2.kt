/*
 * Row-scoped button content that shows the fixed label "Previous".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val PreviousButtonContent2: @Composable RowScope.() -> Unit = {
    Text("Previous")
}
