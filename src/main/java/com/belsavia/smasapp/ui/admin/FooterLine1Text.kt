package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Fixed placeholder text with no styling of its own.
 */
@Composable
private fun FooterLine1Text() = Text("Footer Line 1")
