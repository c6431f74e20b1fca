/*
 * Fetches the English Wikipedia featured-content feed for recent days and hands landscape
 * thumbnail URLs to a callback. load walks three dates, and fetchImageUrl makes one blocking
 * request per date through RandomBannerCache's redirect-following connection, then parses the
 * JSON. Any failure inside a fetch skips that day instead of throwing.
 */
package com.belsavia.smasapp.ui.common

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

import org.json.JSONObject

class FeaturedImageLoader(private val shuffle: Int = 0) {
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.US)

    /**
     * Looks up the featured image of three consecutive days, starting [shuffle] days back, and
     * passes each landscape thumbnail to [onImage] twice: first as a 1280px rendition, then as is.
     */
    suspend fun load(onImage: suspend (url: String) -> Unit) {
        // Dates count back from shuffle: with shuffle 2 the days are 2, 3 and 4 days before now.
        repeat(3) { i ->
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_YEAR, -(shuffle + i))
            val url = fetchImageUrl(dateFormat.format(cal.time))
            if (url != null) {
                // Rewrites a width segment such as /320px- to /1280px-. If the URL has no such
                // segment, hqUrl equals url and the same URL is delivered twice.
                val hqUrl = Pattern.compile("/\\d+px-").matcher(url).replaceAll("/1280px-")
                onImage(hqUrl)
                onImage(url)
            }
        }
    }

    private fun fetchImageUrl(date: String): String? {
        return runCatching {
            val conn = RandomBannerCache.openConnectionFollowingRedirects(
                "https://api.wikimedia.org/feed/v1/wikipedia/en/featured/$date"
            )
            val json = try {
                if (conn.responseCode != 200) null
                else conn.inputStream.use { it.bufferedReader().readText() }
            } finally {
                conn.disconnect()
            }

            // Because runCatching is inline, return null leaves fetchImageUrl directly. A non-200
            // status or a missing image object yields null.
            val image = JSONObject(json ?: return null).optJSONObject("image") ?: return null
            val filename = image.optJSONObject("image")
            val thumbSrc = image.optJSONObject("thumbnail")?.optString("source") ?: ""
            // optInt gives 0 for a missing width or height, so images without both sizes fail the
            // landscape test.
            if (filename != null && filename.optInt("width") > filename.optInt("height") && thumbSrc.startsWith("https://")) {
                thumbSrc
            } else null
        }.getOrNull()
    }
}
