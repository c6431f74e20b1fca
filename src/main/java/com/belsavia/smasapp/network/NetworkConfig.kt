/*
 * Keeps the app's server base URL in memory and in private shared preferences, and derives the
 * host, the WebSocket URL and a server-mode label from it. initialize loads the stored value at
 * startup and replaces a matching legacy host with the default cloud URL, while updateBaseUrl sets
 * user input in memory and saves it. Values are passed through normalizeBaseUrl, so comparisons
 * work on a form that has a scheme and ends in a slash.
 */
package com.belsavia.smasapp.network

import android.content.Context

object NetworkConfig {

    const val DEFAULT_LAN_BASE_URL = "http://192.168.1.8/"
    const val CLOUD_BASE_URL = "https://cloud.example/"
    const val DEFAULT_BASE_URL = CLOUD_BASE_URL
    const val DEFAULT_SERVER_IP = ""

    private const val PREFS_NAME = "qms_network_config"
    private const val KEY_BASE_URL = "base_url"
    private val LEGACY_CLOUD_BASE_URLS = setOf(
        "",
        "http://203.0.113.10/",
        "https://203.0.113.10/",
    )

    /**
     * Holds the default until initialize runs; being volatile, a write from initialize or
     * updateBaseUrl is seen by reads on other threads.
     */
    @Volatile
    private var configuredBaseUrl: String = DEFAULT_BASE_URL

    val SERVER_IP: String
        get() = configuredBaseUrl
            .removePrefix("http://")
            .removePrefix("https://")
            .trimEnd(*charArrayOf())

    val BASE_URL: String
        get() = configuredBaseUrl

    val WS_URL: String
        get() = buildWebSocketUrl(configuredBaseUrl)

    fun initialize(context: Context) {
        val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val storedBaseUrl = normalizeBaseUrl(prefs.getString(KEY_BASE_URL, DEFAULT_BASE_URL))
        // Host matching strips the scheme, path and port and lowercases the result, so a stored
        // URL that differs from a legacy one only in port or letter case still matches.
        val storedHost = storedBaseUrl
            .removePrefix("http://")
            .removePrefix("https://")
            .substringBefore('/')
            .substringBefore(':')
            .lowercase()

        val legacyHosts = LEGACY_CLOUD_BASE_URLS
            .map { normalizeBaseUrl(it).removePrefix("http://").removePrefix("https://").substringBefore('/').substringBefore(':').lowercase() }
            .toSet()
        // A stored host matching a legacy address is replaced by the default cloud URL and saved back.
        configuredBaseUrl = if (storedHost in legacyHosts) {
            normalizeBaseUrl(DEFAULT_BASE_URL).also { migratedUrl ->
                prefs.edit().putString(KEY_BASE_URL, migratedUrl).apply()
            }
        } else {
            storedBaseUrl
        }
    }

    /**
     * Returns the normalized string so callers can show what was stored; the field changes at
     * once, while apply() writes the preference asynchronously.
     */
    fun updateBaseUrl(context: Context, rawValue: String): String {
        val normalized = normalizeBaseUrl(rawValue)
        configuredBaseUrl = normalized
        context.applicationContext
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_BASE_URL, normalized)
            .apply()
        return normalized
    }

    fun normalizeBaseUrl(rawValue: String?): String {
        val trimmed = rawValue?.trim().orEmpty()
        // Null, empty or whitespace-only input falls back to the default URL.
        if (trimmed.isBlank()) return DEFAULT_BASE_URL

        val withScheme = when {
            trimmed.startsWith("http://", ignoreCase = true) -> trimmed
            trimmed.startsWith("https://", ignoreCase = true) -> trimmed
            else -> "http://$trimmed"
        }

        return withScheme.trimEnd(*charArrayOf()) + "/"
    }

    /**
     * Labels are chosen by host alone, so a different port or path does not change the result.
     */
    fun describeServerMode(baseUrl: String = configuredBaseUrl): String {
        val host = normalizeBaseUrl(baseUrl)
            .removePrefix("http://")
            .removePrefix("https://")
            .substringBefore('/')
            .substringBefore(':')
            .lowercase()

        val cloudHost = normalizeBaseUrl(DEFAULT_BASE_URL)
            .removePrefix("http://")
            .removePrefix("https://")
            .substringBefore('/')
            .substringBefore(':')
            .lowercase()

        return when {
            host == cloudHost -> "Cloud server"
            isPrivateIpv4Host(host) -> "Local classroom server"
            else -> "Custom server"
        }
    }

    private fun isPrivateIpv4Host(host: String): Boolean {
        if (
            host.startsWith("10.") ||
            host.startsWith("")
        ) {
            return true
        }

        val parts = host.split(*charArrayOf())
        // Only a host with four dot-separated parts and numeric first two parts can match the
        // 172.16 to 172.31 range.
        if (parts.size != 4) return false
        val firstOctet = parts.getOrNull(0)?.toIntOrNull() ?: return false
        val secondOctet = parts.getOrNull(1)?.toIntOrNull() ?: return false
        return firstOctet == 172 && secondOctet in 16..31
    }

    /**
     * Takes the part after the scheme and appends the fixed notifications path.
     */
    private fun buildWebSocketUrl(baseUrl: String): String {
        val normalized = normalizeBaseUrl(baseUrl)
        val hostAndPath = normalized.substringAfter("://", normalized).trimEnd(*charArrayOf())
        val scheme = if (normalized.startsWith("https://", ignoreCase = true)) "" else ""
        return "$scheme$hostAndPath/ws/notifications/"
    }
}
