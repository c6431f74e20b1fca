/*
 * Renders a 16 dp save icon tinted by adminAccentColor, and its Save content description lets
 * screen readers announce it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun SaveButtonLabel4() = Icon(Icons.Default.Save, contentDescription = "Save", modifier = Modifier.size(16.dp), tint = adminAccentColor())
