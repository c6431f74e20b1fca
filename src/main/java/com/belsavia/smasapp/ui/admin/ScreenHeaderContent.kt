/*
 * Forwards every argument unchanged, by name, to AdminScreenHeader, which does the actual header
 * and body layout.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ScreenHeaderContent(
    title: String,
    subtitle: String?,
    modifier: Modifier,
    badge: String?,
    badgeContent: (@Composable (() -> Unit))?,
    onBack: (() -> Unit)?,
    headerActions: (@Composable (RowScope.() -> Unit))?,
    showHeader: Boolean,
    showTitle: Boolean,
    edgeToEdge: Boolean,
    content: @Composable ColumnScope.() -> Unit
) {
    // No parameter here has a default, so each call must pass all eleven values, with explicit
    // nulls for the optional badge, back and action slots.
    AdminScreenHeader(
        title = title,
        subtitle = subtitle,
        modifier = modifier,
        badge = badge,
        badgeContent = badgeContent,
        onBack = onBack,
        headerActions = headerActions,
        showHeader = showHeader,
        showTitle = showTitle,
        edgeToEdge = edgeToEdge,
        content = content
    )
}
