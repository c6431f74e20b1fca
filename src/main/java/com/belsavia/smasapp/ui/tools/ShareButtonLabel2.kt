/*
 * Button content for the caller's RowScope that shows only the text "Share…", ending in a single
 * ellipsis character.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ShareButtonLabel2 : @Composable (RowScope) -> Unit { @Composable override fun invoke(rowScope: RowScope) = with(rowScope) { Text("Share…") } }
