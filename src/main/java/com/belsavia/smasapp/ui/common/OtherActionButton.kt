/*
 * Shows the caller's label text for a secondary action button.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun OtherActionButton(otherActionLabel: String) = Text(otherActionLabel)
