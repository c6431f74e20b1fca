package com.belsavia.smasapp.ui.common

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The "Close preview" string is the icon's accessibility description.
 */
@Composable
private fun CloseIconContent() = Icon(W4.J4_2.a(), "Close preview", tint = j0.s_2.d)
