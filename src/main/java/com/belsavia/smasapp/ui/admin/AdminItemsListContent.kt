/*
 * Composable wrapper that forwards its modifier, tablet-layout flag and attention items unchanged
 * to adminItemsList.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun AdminItemsListContent(
    modifier: Modifier,
    isTabletLayout: Boolean,
    items: List<AdminNeedsAttentionItem>,
) {
    adminItemsList(modifier, isTabletLayout, items)
}
