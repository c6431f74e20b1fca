/*
 * Button content that shows the given secondary label as plain text within the button's row scope.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private fun SecondaryLabelButton(
    secondaryLabel: String
): @Composable RowScope.() -> Unit = {
    Text(secondaryLabel)
}
