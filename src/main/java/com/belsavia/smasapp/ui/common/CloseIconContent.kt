/*
 * Supplies a white close icon whose content description reads "Close preview".
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.Color

/**
 * The description lets accessibility services announce the icon.
 */
@Composable
private fun CloseIconContent() = Icon(Icons.Default.Close, "Close preview", tint = Color.White)
