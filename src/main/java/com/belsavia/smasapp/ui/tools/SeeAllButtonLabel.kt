/*
 * Button text "See all (n)", where n is the size of the list passed in, so three tools show "See
 * all (3)".
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.ToolSummary

class SeeAllButtonLabel(private val mine: List<ToolSummary>) : @Composable (RowScope) -> Unit { @Composable override fun invoke(rowScope: RowScope) = with(rowScope) { Text("See all (" + mine.size + ")") } }
