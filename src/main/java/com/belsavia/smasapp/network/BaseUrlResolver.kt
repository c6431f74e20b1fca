/*
 * Finds a reachable app server on the local network by building an ordered list of candidate base
 * URLs and probing each with an HTTP time request. Local IPv4 addresses and route gateways are
 * read first from ConnectivityManager, with java.net interfaces as a fallback. They supply
 * three-octet prefixes that are expanded into host URLs, alongside fixed and configured entries.
 * The first eight candidates are probed one by one and the rest concurrently. The chosen URL is
 * normalized through BaseUrlConfig, which the resolver reads from and, for parallel hits, writes
 * to.
 */
package com.belsavia.smasapp.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.belsavia.smasapp.network.BaseUrlConfig.getBaseUrlWithoutScheme
import com.belsavia.smasapp.network.BaseUrlConfig.getConfiguredBaseUrl
import com.belsavia.smasapp.network.BaseUrlConfig.normalizeBaseUrl
import com.belsavia.smasapp.network.BaseUrlConfig.saveBaseUrl
import com.belsavia.smasapp.network.LanConfig.parseLastOctet
import java.net.NetworkInterface
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Holds only a Context, used for the connectivity service and for saving the discovered URL; each
 * resolve call rebuilds all candidate state from scratch.
 */
class BaseUrlResolver(
    private val context: Context,
) {
    /**
     * Runs on Dispatchers.IO because probes use blocking OkHttp execute calls; returns the
     * normalized URL of the first candidate passing probeServerTime, or null when none passes.
     */
    suspend fun resolve(): String? = withContext(Dispatchers.IO) {
        val connectivityManager =
            runCatching {
                // A missing or mistyped service leaves this null, which makes both
                // ConnectivityManager scans below yield empty lists.
                context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            }.getOrNull()

        // Only Wi-Fi and Ethernet networks are read; any exception while querying them yields an
        // empty list rather than aborting discovery.
        val discoveredPrefixes =
            runCatching {
                connectivityManager
                    ?.allNetworks
                    ?.asSequence()
                    ?.filter { network ->
                        connectivityManager.getNetworkCapabilities(network)?.let { caps ->
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        } == true
                    }
                    ?.flatMap { network ->
                        connectivityManager.getLinkProperties(network)
                            ?.linkAddresses
                            .orEmpty()
                            .asSequence()
                    }
                    ?.mapNotNull(LinkAddressGetAddress::invoke)
                    ?.filter(IsIpv4Filter::invoke)
                    ?.mapNotNull(Ipv4HostAddressMapper::invoke)
                    ?.distinct()
                    ?.toList()
                    .orEmpty()
            }.getOrDefault(emptyList())

        // java.net interfaces are consulted only when the ConnectivityManager scan found no
        // addresses; IsIpv4Check runs before Ipv4HostAddressMapper, so that mapper's cast only
        // sees IPv4 values here.
        val fallbackPrefixes =
            discoveredPrefixes.ifEmpty {
                runCatching {
                    Collections.list(NetworkInterface.getNetworkInterfaces())
                        .asSequence()
                        .filter(UpNonLoopbackInterfaceFilter::invoke)
                        .flatMap { networkInterface ->
                            InterfaceAddressesMapper.invoke(networkInterface).asSequence()
                        }
                        .filter(IsIpv4Check::invoke)
                        .mapNotNull(Ipv4HostAddressMapper::invoke)
                        .distinct()
                        .toList()
                }.getOrDefault(emptyList())
            }

        // Gateways of Wi-Fi and Ethernet routes contribute both their prefix and their last octet;
        // loopback and link-local gateways are dropped.
        val gatewayPrefixes =
            runCatching {
                connectivityManager
                    ?.allNetworks
                    ?.asSequence()
                    ?.filter { network ->
                        connectivityManager.getNetworkCapabilities(network)?.let { caps ->
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        } == true
                    }
                    ?.flatMap { network ->
                        connectivityManager.getLinkProperties(network)
                            ?.routes
                            .orEmpty()
                            .asSequence()
                    }
                    ?.mapNotNull(GatewayAddressMapper::invoke)
                    ?.filter(RoutableAddressFilter::invoke)
                    ?.distinct()
                    ?.toList()
                    .orEmpty()
            }.getOrDefault(emptyList())

        val configuredBaseUrl = getConfiguredBaseUrl()
        val configuredHost = getBaseUrlWithoutScheme().substringBefore(':')
        val discoveryPriorityHostnames =
            buildList {
                add("http://192.168.1.8/")
                add("http://192.168.50.1/")
                if (
                    configuredHost.startsWith("10.") ||
                    configuredHost.startsWith("192.168.") ||
                    configuredHost.split('.').let { parts ->
                        parts.size == 4 &&
                            parts.getOrNull(0)?.toIntOrNull() == 172 &&
                            (parts.getOrNull(1)?.toIntOrNull() in 16..31)
                    }
                ) {
                    add(configuredBaseUrl)
                }
                if (configuredHost.isNotBlank() && !configuredBaseUrl.startsWith("https://", ignoreCase = true)) {
                    add("http://$configuredHost/")
                }
                if (configuredBaseUrl.startsWith("https://", ignoreCase = true)) {
                    add(configuredBaseUrl)
                }
            }

        // Last octets tried first on every discovered prefix, in this order, before the full
        // 1..254 sweep; distinct keeps each value's first occurrence.
        val hostOctets =
            buildList {
                parseLastOctet(configuredHost)?.let(::add)
                parseLastOctet("192.168.1.8")?.let(::add)
                gatewayPrefixes.forEach { gateway ->
                    parseLastOctet(gateway)?.let(::add)
                }
                addAll(listOf(1, 2, 8, 10, 20, 50, 100, 150, 200, 254))
            }.distinct()

        val prefixCandidates =
            buildList {
                addAll(discoveryPriorityHostnames)
                (fallbackPrefixes + gatewayPrefixes).distinct().forEach { ip ->
                    val prefix = ip.substringBeforeLast('.', missingDelimiterValue = "")
                    if (prefix.isBlank()) {
                        return@forEach
                    }

                    hostOctets.forEach { octet ->
                        if (octet in 1..254) {
                            add("http://$prefix.$octet/")
                        }
                    }
                    for (host in 1..254) {
                        add("http://$prefix.$host/")
                    }
                }
                // The configured URL and a fixed HTTPS host end the list, so they are probed last
                // unless already placed earlier.
                add(configuredBaseUrl)
                add("https://appserver.example/")
            }.distinct()

        if (prefixCandidates.isEmpty()) {
            return@withContext null
        }

        // Sequential priority probes get 900 ms per phase, while the parallel scan uses 700 ms to
        // bound the cost of hundreds of probes per prefix.
        val probeClient =
            OkHttpClient.Builder()
                .connectTimeout(900L, TimeUnit.MILLISECONDS)
                .readTimeout(900L, TimeUnit.MILLISECONDS)
                .writeTimeout(900L, TimeUnit.MILLISECONDS)
                .build()

        val fastProbeClient =
            OkHttpClient.Builder()
                .connectTimeout(700L, TimeUnit.MILLISECONDS)
                .readTimeout(700L, TimeUnit.MILLISECONDS)
                .writeTimeout(700L, TimeUnit.MILLISECONDS)
                .build()

        // The first candidates are probed one at a time before the rest are scanned in parallel.
        val priorityCandidates = prefixCandidates.take(8)
        // A hit here returns immediately without calling saveBaseUrl.
        priorityCandidates
            .firstNotNullOfOrNull { candidate ->
                candidate.takeIf { probeServerTime(it, probeClient) }
            }?.let { fastDiscoveredCandidate ->
                return@withContext normalizeBaseUrl(fastDiscoveredCandidate)
            }

        // coroutineScope does not return until every async child has finished.
        coroutineScope {
            // At most eight probes run at once; with 700 ms timeouts, one prefix of 254 silent
            // hosts takes about 32 rounds × 700 ms ≈ 22 s.
            val limiter = Semaphore(8)
            val orderedCandidates = prefixCandidates.drop(priorityCandidates.size)

            orderedCandidates.map { candidate ->
                async {
                    limiter.withPermit {
                        candidate.takeIf { probeServerTime(it, fastProbeClient) }
                    }
                }
            }.awaitAll().firstOrNull { it != null }?.also {
                coroutineContext.cancelChildren()
                // Persists the raw candidate, while the value returned by resolve is the
                // normalized form.
                saveBaseUrl(context, it)
            }?.let(::normalizeBaseUrl)
        }
    }

    companion object {
        /**
         * Returns true only for a 2xx response whose body parses as a JSON object with success
         * true and a server_epoch_ms key; network errors, timeouts and bad JSON all give false.
         */
        internal fun probeServerTime(
            candidate: String,
            client: OkHttpClient,
        ): Boolean {
            // api/time is concatenated directly onto normalizeBaseUrl's result, so the request
            // path depends on that result ending in '/'.
            val request =
                Request.Builder()
                    .url("${normalizeBaseUrl(candidate)}api/time")
                    .get()
                    .build()

            return runCatching {
                // use closes the response even when reading or parsing the body fails.
                client.newCall(request).execute().use { response ->
                    response.isSuccessful &&
                        response.body?.string()?.let { body ->
                            runCatching { JSONObject(body) }.getOrNull()
                        }?.let { json ->
                            json.optBoolean("success", false) && json.has("server_epoch_ms")
                        } == true
                }
            }.getOrDefault(false)
        }
    }
}
