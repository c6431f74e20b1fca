/*
 * Row-scoped button label reading "Import AI Questions", limited to a single line.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val ImportButtonLabel: @Composable RowScope.() -> Unit = { Text("Import AI Questions", maxLines = 1) }
