package com.belsavia.smasapp.network

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Simple in-memory cookie store, keyed by host. Keeps cookies for the
 * duration of the process.
 */
object InMemoryCookieJar : CookieJar {
    private val store = mutableMapOf<String, MutableList<Cookie>>()

    /**
     * Returns a copy so callers never iterate the list while another thread saves.
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> =
        synchronized(store) { store[url.host]?.let { ArrayList(it) } ?: emptyList() }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        synchronized(store) {
            val list = store.getOrPut(url.host) { ArrayList() }
            for (c in cookies) {
                // A new cookie replaces any with the same name for that host, ignoring path and
                // domain.
                list.removeAll { it.name == c.name }
                list.add(c)
            }
        }
    }

    /** Removes all stored cookies. */
    fun clearStore() {
        synchronized(store) { store.clear() }
    }
}
