/*
 * Button content for a row scope that shows a single fixed text label.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val LockToSmasButtonContent: @Composable RowScope.() -> Unit = {
    Text("Lock to SMAS")
}
