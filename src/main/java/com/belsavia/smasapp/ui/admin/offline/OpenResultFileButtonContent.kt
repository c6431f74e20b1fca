/*
 * Holds a button body, for use in a RowScope, that shows the label Open result file.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val OpenResultFileButtonContent: @Composable RowScope.() -> Unit = { Text("Open result file") }
