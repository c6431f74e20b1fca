/*
 * Fixed button content showing the label "Set Indication...".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val SetIndicationButtonContent: @Composable () -> Unit = { Text("Set Indication...") }
