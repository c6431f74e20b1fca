/*
 * Stores one banner image per owner under the app's private files directory and downloads images
 * over HTTP with a fixed User-Agent. Owners map to file names through ownerHash.
 * getCachedBannerFile counts only non-empty files as cached. downloadBanner writes into a given
 * file using openConnectionFollowingRedirects, which FeaturedImageLoader also uses.
 */
package com.belsavia.smasapp.ui.common

import android.content.Context

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

object RandomBannerCache {
    private const val DIR = "random_banner"
    private const val PREFS = "random_banner_photo"

    private const val USER_AGENT = "SMAS-app/1.4 (https://www.example)"

    fun ownerHash(owner: String): String {
        // Masking the sign-extended hash keeps its low 32 bits as an unsigned value, so a hashCode
        // of -1 becomes 4294967295. Owners that differ only in case or outer spaces share one
        // file.
        val h = owner.trim().lowercase().hashCode().toLong() and 0xFFFFFFFFL
        return h.toString(10)
    }

    fun getBannerFile(context: Context, owner: String): File =
        File(File(context.filesDir, DIR), ownerHash(owner) + ".jpg")

    fun getCachedBannerFile(context: Context, owner: String): File? {
        val f = getBannerFile(context, owner)
        return if (f.isFile && f.length() > 0) f else null
    }

    fun downloadBanner(urlString: String, file: File): Boolean {
        return try {
            val conn = openConnectionFollowingRedirects(urlString)
            try {
                if (conn.responseCode != HttpURLConnection.HTTP_OK) return false
                val contentType = conn.contentType ?: ""
                if (!contentType.startsWith("image/")) return false
                conn.inputStream.use { input ->
                    FileOutputStream(file).use { output ->
                        input.copyTo(output, bufferSize = 8192)
                    }
                }
                // Success needs at least 1024 bytes. A shorter body is still left in the file and
                // is not deleted.
                file.length() >= 1024
            } finally {
                conn.disconnect()
            }
        } catch (_: Throwable) {
            // Any exception or error, such as a malformed URL or an I/O failure, ends as false.
            false
        }
    }

    /**
     * Opens a connection to a URL, following up to five redirects by hand so that the
     * User-Agent is sent on every hop. A redirect beyond that is returned as is.
     */
    fun openConnectionFollowingRedirects(
        urlString: String,
    ): HttpURLConnection {
        var url = urlString
        var redirects = 0
        while (true) {
            val conn = (URL(url).openConnection() as HttpURLConnection).apply {
                connectTimeout = 10_000
                readTimeout = 15_000
                instanceFollowRedirects = false
                setRequestProperty("User-Agent", USER_AGENT)
            }
            // Reading responseCode sends the request, and an I/O failure here propagates. The
            // caller must disconnect the returned connection.
            when (conn.responseCode) {
                in 300..399 -> {
                    // After five followed redirects, or with no Location header, the 3xx
                    // connection itself is returned, so at most six requests are made.
                    val location = (if (redirects < 5) conn.getHeaderField("Location") else null) ?: return conn
                    conn.disconnect()
                    url = URL(URL(url), location).toString()
                    redirects++
                }
                else -> return conn
            }
        }
    }
}
