/*
 * Finds a reachable classroom server by probing candidate base URLs for a GET on api/time that
 * answers with a JSON success flag and a server_epoch_ms key. Candidates come from fixed
 * addresses, the configured server, and every host on each /24 subnet of the device's Wi-Fi or
 * Ethernet addresses and gateways. The first eight distinct candidates are tried one by one with
 * 900 ms timeouts. The rest are probed concurrently, at most eight at a time, with 700 ms
 * timeouts.
 */
package com.belsavia.smasapp.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Semaphore
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

object NetworkDiscovery {
    /**
     * Timeouts are in milliseconds and apply separately to connect, read and write, so one slow
     * probe can last longer than any single value.
     */
    private const val CLASSROOM_FALLBACK_LAN_BASE_URL = "http://192.168.50.1/"
    private const val PRIORITY_CONNECT_TIMEOUT_MS = 900L
    private const val PRIORITY_READ_TIMEOUT_MS = 900L
    private const val SCAN_CONNECT_TIMEOUT_MS = 700L
    private const val SCAN_READ_TIMEOUT_MS = 700L

    /**
     * Runs on the IO dispatcher because probe makes blocking OkHttp calls. Returns the normalized
     * URL of the first responding candidate in list order, or null if none answers.
     */
    suspend fun autoDetectServerBaseUrl(context: Context): String? = withContext(Dispatchers.IO) {
        val candidates = buildServerCandidates(context)
        if (candidates.isEmpty()) return@withContext null

        // First pass: probe the top candidates one after another.
        val priorityClient = OkHttpClient.Builder()
            .connectTimeout(PRIORITY_CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .readTimeout(PRIORITY_READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .writeTimeout(PRIORITY_READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .build()

        val scanClient = OkHttpClient.Builder()
            .connectTimeout(SCAN_CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .readTimeout(SCAN_READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .writeTimeout(SCAN_READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .build()

        // Because candidates keep insertion order, these eight are the fixed and configured
        // addresses followed by the first prioritized hosts of the first subnet.
        val prioritizedCandidates = candidates
            .distinct()
            .take(8)

        // A hit here returns at once without probing the remaining candidates.
        for (baseUrl in prioritizedCandidates) {
            if (probe(baseUrl, priorityClient)) {
                return@withContext NetworkConfig.normalizeBaseUrl(baseUrl)
            }
        }

        // Second pass: probe the remaining candidates in parallel, at most 8 at a time.
        val semaphore = Semaphore(permits = 8)
        // coroutineScope makes the function wait until every async probe below has finished.
        return@withContext coroutineScope {
            val jobs = candidates
                .distinct()
                .drop(prioritizedCandidates.size)
                .map { candidate ->
                    async {
                        // The permit is released in finally, so a probe that throws or is
                        // cancelled still frees its slot.
                        semaphore.acquire()
                        try {
                            if (probe(candidate, scanClient)) candidate else null
                        } finally {
                            semaphore.release()
                        }
                    }
                }

            // awaitAll waits for every probe, and firstNotNullOfOrNull then takes the earliest
            // success in candidate order, not the fastest. For example, if .20 and .5 both answer,
            // .20 wins because it was listed first.
            val winner = jobs.awaitAll().firstNotNullOfOrNull { it }
            if (winner != null) {
                coroutineContext.cancelChildren()
                // The parallel-pass winner is stored through NetworkConfig before it is returned.
                NetworkConfig.updateBaseUrl(context, winner)
                NetworkConfig.normalizeBaseUrl(winner)
            } else {
                null
            }
        }
    }

    /**
     * Builds an ordered, duplicate-free list. Fixed and configured URLs come first, then each
     * subnet's prioritized hosts, then its full 1 to 254 sweep, then the configured and remote
     * URLs. One subnet adds up to 254 entries.
     */
    private fun buildServerCandidates(context: Context): List<String> {
        val liveLanIps = currentLocalIpv4Addresses(context)
        val liveGatewayIps = currentGatewayIpv4Addresses(context)
        val configuredBaseUrl = NetworkConfig.BASE_URL
        val configuredHost = NetworkConfig.SERVER_IP.substringBefore(':')

        // A LinkedHashSet keeps the first position of a URL that is added again later.
        val candidates = linkedSetOf<String>().apply {
            add("http://192.168.1.8/")
            add(CLASSROOM_FALLBACK_LAN_BASE_URL)
            // The configured base URL is placed early only when its host is private. Otherwise it
            // is added near the end.
            if (isPrivateIpv4Host(configuredHost)) {
                add(configuredBaseUrl)
            }
            if (configuredHost.isNotBlank()) {
                add("http://$configuredHost/")
            }
            // For an https configuration, a plain-http form of the same URL is also tried.
            if (configuredBaseUrl.startsWith("https://", ignoreCase = true)) {
                add(configuredBaseUrl.replaceFirst("https://", "http://", ignoreCase = true))
            }
        }

        // Host suffixes probed first on each subnet.
        val prioritizedSuffixes = linkedSetOf<Int>().apply {
            hostOctet(configuredHost)?.let(::add)
            hostOctet("192.168.1.8")?.let(::add)
            liveGatewayIps.forEach { ip -> hostOctet(ip)?.let(::add) }
            addAll(listOf(1, 2, 8, 10, 20, 50, 100, 150, 200, 254))
        }

        for (ip in (liveLanIps + liveGatewayIps).distinct()) {
            val subnet = ip.substringBeforeLast('.', "")
            if (subnet.isBlank()) continue

            for (suffix in prioritizedSuffixes) {
                // hostOctet already limits values to 1..254, so this check only matters for the
                // literal list.
                if (suffix !in 1..254) continue
                candidates += "http://$subnet.$suffix/"
            }

            // Then the full /24 sweep.
            for (suffix in 1..254) {
                candidates += "http://$subnet.$suffix/"
            }
        }

        // Re-adding has no effect if the URL was inserted earlier, so this only places non-private
        // configured URLs at the end.
        candidates += configuredBaseUrl
        candidates += "https://classroom-server.example/"

        return candidates.toList()
    }

    private fun isPrivateIpv4Host(host: String): Boolean {
        if (host.startsWith("10.") || host.startsWith("192.168.")) {
            return true
        }
        val segments = host.split('.')
        if (segments.size != 4) return false
        val first = segments.getOrNull(0)?.toIntOrNull() ?: return false
        val second = segments.getOrNull(1)?.toIntOrNull() ?: return false
        return first == 172 && second in 16..31
    }

    private fun hostOctet(ip: String?): Int? {
        val host = ip?.substringBefore(':')?.trim().orEmpty()
        val octet = host.substringAfterLast('.', "").toIntOrNull() ?: return null
        return octet.takeIf { it in 1..254 }
    }

    /**
     * Collects gateway addresses from the routes of Wi-Fi and Ethernet networks. Any exception
     * thrown while querying yields an empty list.
     */
    private fun currentGatewayIpv4Addresses(context: Context): List<String> {
        return runCatching {
            val manager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return emptyList()
            manager.allNetworks
                .asSequence()
                .filter { network ->
                    val capabilities = manager.getNetworkCapabilities(network) ?: return@filter false
                    // Mobile data and other transports are excluded, so cellular-only devices
                    // contribute no gateways.
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                }
                .flatMap { network ->
                    manager.getLinkProperties(network)?.routes?.asSequence().orEmpty()
                }
                .mapNotNull { route ->
                    route.gateway?.hostAddress
                }
                .filter { host ->
                    host.isNotBlank() &&
                        !host.startsWith("127.") &&
                        !host.startsWith("169.254.")
                }
                .distinct()
                .toList()
        }.getOrDefault(emptyList())
    }

    /**
     * Prefers ConnectivityManager link addresses. It falls back to the Java interface list only
     * when that gives nothing, including on exceptions.
     */
    private fun currentLocalIpv4Addresses(context: Context): List<String> {
        val fromConnectivity = runCatching {
            val manager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return emptyList()

            val networks = manager.allNetworks

            val linkAddresses = networks.asSequence()
                .filter { network ->
                    val capabilities = manager.getNetworkCapabilities(network) ?: return@filter false
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                }
                .flatMap { network ->
                    manager.getLinkProperties(network)?.linkAddresses?.asSequence().orEmpty()
                }
                .mapNotNull { link ->
                    val address = link.address
                    // Only IPv4 link addresses are kept, because subnet building splits on the
                    // last dot.
                    if (address is Inet4Address) address.hostAddress else null
                }
                .filter { ip ->
                    ip.isNotBlank() && !ip.startsWith("127.") && !ip.startsWith("169.254.")
                }
                .distinct()
                .toList()

            linkAddresses
        }.getOrDefault(emptyList())

        if (fromConnectivity.isNotEmpty()) {
            return fromConnectivity
        }

        return runCatching {
            // In the fallback, down, loopback and virtual interfaces are skipped, but interface
            // type is not checked.
            val ifaces = NetworkInterface.getNetworkInterfaces()
            Collections.list(ifaces)
                .asSequence()
                .filter { iface ->
                    iface.isUp &&
                        !iface.isLoopback &&
                        !iface.isVirtual
                }
                .flatMap { iface -> Collections.list(iface.inetAddresses).asSequence() }
                .filterIsInstance<Inet4Address>()
                .mapNotNull { inet -> inet.hostAddress }
                .filter { ip -> ip.isNotBlank() && !ip.startsWith("127.") && !ip.startsWith("169.254.") }
                .distinct()
                .toList()
        }.getOrDefault(emptyList())
    }

    /**
     * normalizeBaseUrl is expected to end the base with a slash before "api/time" is appended.
     */
    private suspend fun probe(baseUrl: String, client: OkHttpClient): Boolean {
        val endpoint = NetworkConfig.normalizeBaseUrl(baseUrl) + "api/time"
        val request = Request.Builder()
            .url(endpoint)
            .get()
            .build()

        // Network errors, timeouts and malformed URLs all count as a failed probe, not as errors
        // passed to the caller.
        return runCatching {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@use false
                val body = response.body?.string() ?: return@use false
                val json = runCatching { JSONObject(body) }.getOrNull() ?: return@use false
                // A 2xx reply counts only if its body parses as JSON with success true and a
                // server_epoch_ms key.
                json.optBoolean("success", false) && json.has("server_epoch_ms")
            }
        }.getOrDefault(false)
    }
}
