/*
 * Supplies the "Close" label shown inside a text button, such as the reports dialog's confirm
 * button.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.CloseTextButtonContent() { Text("Close") }
