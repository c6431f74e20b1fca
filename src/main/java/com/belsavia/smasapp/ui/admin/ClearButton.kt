/*
 * Renders the "Clear" label text in the admin accent color. It can only be called inside a
 * RowScope.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.accentColor
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.ClearButton() { Text("Clear", color = accentColor()) }
