/*
 * Thin wrapper that passes the visibility flag unchanged to AdminVisibility.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

/** Forwards [visible] to [AdminVisibility]. */
@Composable
private fun VisibilityContent(visible: Boolean) {
    AdminVisibility(visible = visible)
}
