/*
 * Row content for a button that shows only the label Mark as no class.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

private val MarkAsNoClassButtonContent: @Composable RowScope.() -> Unit = {
    Text("Mark as no class")
}
