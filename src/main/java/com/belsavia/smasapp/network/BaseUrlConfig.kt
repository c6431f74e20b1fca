/*
 * Holds the server base URL that the API clients read on each service lookup. The URL lives in a
 * volatile field that stays at `DEFAULT_BASE_URL` until `loadConfiguredBaseUrl` or `initialize`
 * reads the stored value from shared preferences. Every loaded or saved value goes through
 * `normalizeBaseUrl`. On load, any stored URL whose host matches a legacy host is replaced by the
 * default, both in memory and in preferences. The other members derive forms of the current URL:
 * the host without its scheme, a WebSocket URL and a label for the server mode.
 */
package com.belsavia.smasapp.network

import android.content.Context

object BaseUrlConfig {
    const val DEFAULT_BASE_URL = "https://cloud.example/"
    const val CLOUD_BASE_URL = "https://cloud.example/"
    const val DEFAULT_SERVER_IP = "192.168.1.8"
    const val DEFAULT_LAN_BASE_URL = "http://$DEFAULT_SERVER_IP/"

    /**
     * These entries are compared by host only, so their scheme and port make no difference.
     */
    private val LEGACY_CLOUD_BASE_URLS = setOf(
        "https://legacy-cloud.example/",
        "http://203.0.113.171/",
        "https://203.0.113.171/"
    )
    private const val PREFS_NAME = "qms_network_config"
    private const val KEY_BASE_URL = "base_url"

    @Volatile
    private var configuredBaseUrl: String = DEFAULT_BASE_URL

    fun getConfiguredBaseUrl(): String = configuredBaseUrl

    fun getBaseUrlWithoutScheme(): String =
        configuredBaseUrl.removePrefix("http://").removePrefix("https://").trimEnd('/')

    fun loadConfiguredBaseUrl(context: Context) {
        val sharedPrefs = context.applicationContext.getSharedPreferences(
            PREFS_NAME,
            Context.MODE_PRIVATE
        )
        // A missing key gives the default. A blank stored value also ends up as the default
        // through `normalizeBaseUrl`.
        val storedValue = sharedPrefs.getString(KEY_BASE_URL, DEFAULT_BASE_URL)
        val normalized = normalizeBaseUrl(storedValue)
        val normalizedHost = normalized
            .removePrefix("http://")
            .removePrefix("https://")
            .substringBefore('/')
            .substringBefore(':')
            .lowercase()
        val legacyHosts = LEGACY_CLOUD_BASE_URLS.map { legacyUrl ->
            normalizeBaseUrl(legacyUrl)
                .removePrefix("http://")
                .removePrefix("https://")
                .substringBefore('/')
                .substringBefore(':')
                .lowercase()
        }.toSet()
        val finalValue = if (normalizedHost in legacyHosts) {
            // The rewritten value is saved asynchronously through `apply()`, so later loads read
            // the default directly.
            normalizeBaseUrl(DEFAULT_BASE_URL).also { migrated ->
                sharedPrefs.edit().putString(KEY_BASE_URL, migrated).apply()
            }
        } else {
            normalized
        }
        configuredBaseUrl = finalValue
    }

    fun normalizeBaseUrl(rawValue: String?): String {
        val trimmed = rawValue?.trim().orEmpty()
        if (trimmed.isBlank()) {
            return DEFAULT_BASE_URL
        }

        val withScheme = if (
            trimmed.startsWith("http://", ignoreCase = true) ||
            trimmed.startsWith("https://", ignoreCase = true)
        ) {
            trimmed
        } else {
            "http://$trimmed"
        }

        return withScheme.trimEnd('/') + "/"
    }

    /**
     * Memory is updated before the asynchronous preference write. The API clients rebuild their
     * service on their next call because their cached URL no longer matches.
     */
    fun saveBaseUrl(context: Context, rawValue: String): String {
        val normalized = normalizeBaseUrl(rawValue)
        configuredBaseUrl = normalized

        context.applicationContext
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_BASE_URL, normalized)
            .apply()

        return normalized
    }

    /**
     * Returns the same value as `getBaseUrlWithoutScheme`, including any port or path.
     */
    val SERVER_IP: String
        get() = configuredBaseUrl
            .removePrefix("http://")
            .removePrefix("https://")
            .trimEnd('/')

    val BASE_URL: String
        get() = configuredBaseUrl

    val WS_URL: String
        get() = buildWebSocketUrl(configuredBaseUrl)

    fun initialize(context: Context) = loadConfiguredBaseUrl(context)

    fun updateBaseUrl(context: Context, rawValue: String): String = saveBaseUrl(context, rawValue)

    /**
     * The host is compared in the same stripped, lowercased form as on load. The cloud host gives
     * "Cloud server", a private IPv4 host gives "Local classroom server" and anything else gives
     * "Custom server".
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

    /**
     * The 10. and 192.168. ranges are matched by prefix alone. The 172 range needs exactly four
     * dot-separated parts with a second part from 16 to 31, so 172.20.x.x matches and 172.32.x.x
     * does not.
     */
    private fun isPrivateIpv4Host(host: String): Boolean {
        if (
            host.startsWith("10.") ||
            host.startsWith("192.168.")
        ) {
            return true
        }

        val parts = host.split('.')
        if (parts.size != 4) return false
        val firstOctet = parts.getOrNull(0)?.toIntOrNull() ?: return false
        val secondOctet = parts.getOrNull(1)?.toIntOrNull() ?: return false
        return firstOctet == 172 && secondOctet in 16..31
    }

    private fun buildWebSocketUrl(baseUrl: String): String {
        val normalized = normalizeBaseUrl(baseUrl)
        val hostAndPath = normalized.substringAfter("://", normalized).trimEnd('/')
        val scheme = if (normalized.startsWith("https://", ignoreCase = true)) "wss://" else "ws://"
        return "$scheme$hostAndPath/ws/notifications/"
    }
}

/** The names other callers use for [BaseUrlConfig] (network/NetworkConfig.kt is its second copy). */
typealias NetworkConfig = BaseUrlConfig
typealias ApiConfig = BaseUrlConfig
