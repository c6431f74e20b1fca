package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.network.BaseUrlConfig

/** Base URLs, kept in normalized form, that have been marked as unsupported. */
object UnsupportedBaseUrls {
    /**
     * Insertion-ordered set shared by all callers; every access locks on it because callers may
     * run on different threads.
     */
    private val unsupportedBaseUrls = linkedSetOf<String>()

    /**
     * Normalizing before lookup lets different spellings of the same base URL match one entry.
     */
    @JvmStatic
    fun isUnsupported(baseUrl: String): Boolean = synchronized(unsupportedBaseUrls) {
        BaseUrlConfig.normalizeBaseUrl(baseUrl) in unsupportedBaseUrls
    }

    @JvmStatic
    fun markUnsupported(baseUrl: String) {
        synchronized(unsupportedBaseUrls) {
            // Adding an already marked URL leaves the set unchanged.
            unsupportedBaseUrls.add(BaseUrlConfig.normalizeBaseUrl(baseUrl))
        }
    }
}
