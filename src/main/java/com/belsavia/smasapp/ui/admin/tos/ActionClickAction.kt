/*
 * Binds one EditorTab to a callback, yielding a no-argument click handler.
 */
package com.belsavia.smasapp.ui.admin.tos

internal fun ActionClickAction(
    onAction: (EditorTab) -> Unit,
    action: EditorTab,
): () -> Unit = { onAction(action) }
