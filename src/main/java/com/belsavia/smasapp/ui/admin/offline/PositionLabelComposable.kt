/*
 * Shows the title, followed by an em dash and the word position.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun PositionLabelComposable(title: String)
{
  Text(text = "$title \u2014 position");
}
