/*
 * Shows a confirm action's title as a plain Material text label.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun ActionLabelText(action: ConfirmAction) = Text(action.confirmTitle)
