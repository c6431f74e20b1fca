/*
 * Supplies Coil a memory cache; each call builds a new one capped at fifteen percent of available
 * memory.
 */
package com.belsavia.smasapp.ui.common

import android.content.Context
import coil.memory.MemoryCache

internal class ImageLoaderProvider(private val appContext: Context) : () -> MemoryCache {
    override fun invoke(): MemoryCache = MemoryCache.Builder(appContext)
        .maxSizePercent(0.15)
        .build()
}
