/*
 * Composable that renders the list of step labels through ItemsCard.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable

@Composable
private fun StepsIndicator(steps: List<String>) {
    ItemsCard(items = steps)
}
