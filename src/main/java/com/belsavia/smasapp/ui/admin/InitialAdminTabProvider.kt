/*
 * Supplies a factory that creates tab state, falling back to "Posts" when initialTab is null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.mutableStateOf

internal fun InitialAdminTabProvider(initialTab: String?): () -> Any = {
    mutableStateOf(initialTab ?: "Posts")
}
