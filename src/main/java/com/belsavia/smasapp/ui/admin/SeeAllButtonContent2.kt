/*
 * Shows the fixed text "See all" with default text styling.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun SeeAllButtonLabel() = Text("See all")
