/*
 * Shows the given title as bold Text and leaves all other styling at the defaults.
 */
package com.belsavia.smasapp

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun TitleComposable(title: String)  {
    Text(title,  fontWeight=FontWeight.Bold)
}
