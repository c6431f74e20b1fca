/*
 * Shows the title, followed by an em dash and the word name.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun NameLabelComposable(title: String)
{
  Text(text = "$title \u2014 name");
}
