/*
 * Draws a Groups button's content in the caller's RowScope: the Groups icon, a 6 dp spacer, then
 * the text "Groups". The icon has no content description, so accessibility services read only the
 * text.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object GroupsButtonLabel : @Composable (RowScope) -> Unit { @Composable override fun invoke(rowScope: RowScope) = with(rowScope) { Icon(Icons.Filled.Groups, contentDescription = null); Spacer(Modifier.width(6.dp)); Text("Groups") } }
