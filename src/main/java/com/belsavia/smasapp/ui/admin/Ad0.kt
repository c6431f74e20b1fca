/*
 * Returns a handler that calls onLevel with null.
 */
package com.belsavia.smasapp.ui.admin

internal fun ClearLevelAction(onLevel: (String?) -> Unit): () -> Unit = { onLevel(null) }
