/*
 * Wraps label and onClick in a composable lambda that renders RemoveLinkButton with them.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

internal fun LabeledClickableContent(
    label: String,
    onClick: () -> Unit,
    changed: Int
): @Composable () -> Unit = {
    RemoveLinkButton(
        label,
        onClick,
    )
}
