/*
 * Row-scoped button content showing only the label "Copy link".
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.CopyLinkButton() {
    Text("Copy link")
}
