/*
 * Keeps offline copies of per-admin branding PDFs, print settings, TOS lists and details, and
 * question images. Text data is stored as JSON in the repository's sync-state store, under keys
 * built from the normalized admin code. PDFs and images are written under the app's files
 * directory. The download and sync functions fetch from the admin API and write results, while the
 * load functions read them back and return null or empty when data is missing or fails to parse.
 * Network and parse failures are swallowed for each item, so one bad entry does not stop the rest.
 */
package com.belsavia.smasapp.ui.admin.offline

import android.content.Context
import app.dto.AdminPrintSettings
import app.dto.AdminQuizDetailItem
import app.dto.TosDetailItem
import app.dto.TosDetailResponse
import app.dto.TosListResponse
import app.dto.TosSummaryItem
import app.encoders.TosLookupRequests
import com.belsavia.smasapp.data.local.OfflineExamRepository
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.network.BaseUrlConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Request
import java.io.File
import java.security.MessageDigest
import java.util.Locale

internal object BrandingCache {
    private val gson = Gson()
    private val BRANDING_TYPES = listOf(
        "QUESTIONNAIRE",
        "POINTERS",
        "TOS",
        "STUDENT_RESULT"
    )
    /**
     * Equals 4,194,304 bytes, checked against both the declared content length and the bytes
     * actually read.
     */
    private const val MAX_IMAGE_BYTES = 4 * 1024 * 1024
    /**
     * Equals 86,400,000 ms, one day.
     */
    private const val BRANDING_MAX_AGE_MS = 24 * 60 * 60 * 1000L
    private val imageClient by lazy { buildSmasHttpClient() }

    /**
     * Example: " AB12 " becomes "ab12", so keys and directories match whatever the case or
     * surrounding whitespace of the admin code.
     */
    fun normalizeKey(value: String): String = value.trim().lowercase(Locale.US)
    /**
     * Example: admin "X1" and type "TOS" give "cached_branding_x1_tos".
     */
    fun brandingCacheKey(adminCode: String, type: String): String =
        "cached_branding_${normalizeKey(adminCode)}_${type.lowercase(Locale.US)}"
    /**
     * The type is uppercased, so "tos" and "TOS" share one file, for example
     * offline_branding/x1/TOS.pdf.
     */
    fun brandingPdfFile(context: Context, adminCode: String, type: String): File =
        File(context.filesDir, "offline_branding/${normalizeKey(adminCode)}/${type.uppercase(Locale.US)}.pdf")

    suspend fun downloadBranding(context: Context, repository: OfflineExamRepository, adminCode: String) {
        val api = AdminApiClient.adminApiService
        for (type in BRANDING_TYPES) {
            val key = brandingCacheKey(adminCode, type)
            // Missing or unparsable state becomes null, which counts as stale below.
            val existing = repository.getSyncState(key)?.let {
                runCatching { gson.fromJson(it, BrandingState::class.java) }.getOrNull()
            }
            val targetFile = brandingPdfFile(context, adminCode, type)
            val hasFile = targetFile.exists()
            // Stale means there is no metadata or the metadata is at least 24 hours old. A missing
            // file also forces a refresh, even if the metadata is fresh.
            val stale = existing == null ||
                System.currentTimeMillis() - existing.savedAt >= BRANDING_MAX_AGE_MS
            // A recent download that is still on disk needs no refresh
            if (hasFile && !stale) continue
            // A failed call skips only this type, and any earlier file and state are left as they
            // were.
            val reply = runCatching { api.getOfflineExamBranding(type) }.getOrNull() ?: continue
            val bytes = runCatching { reply.body()?.bytes() }.getOrNull()
            // Only keep payloads that start with the PDF signature
            if (!reply.raw().isSuccessful || bytes == null || bytes.size < 5 ||
                String(bytes, 0, 5, Charsets.US_ASCII) != "%PDF-"
            ) continue
            // The file is written before its state, so if writing throws, no metadata points at a
            // missing or partial download.
            targetFile.parentFile?.mkdirs()
            targetFile.writeBytes(bytes)
            val headers = reply.raw().headers
            // Each flag is true only when its response header is exactly "1".
            repository.saveSyncState(key, gson.toJson(
                BrandingState(
                    header = headers["X-SMAS-Branding-Header"] == "1",
                    footer = headers["X-SMAS-Branding-Footer"] == "1",
                    savedAt = System.currentTimeMillis()
                )
            ))
        }
    }

    suspend fun loadCachedBranding(
        context: Context,
        repository: OfflineExamRepository,
        adminCode: String,
        type: String
    ): OfflineExamBrandingPdf? {
        val targetFile = brandingPdfFile(context, adminCode, type)
        // Both the PDF and parsable metadata are required; if either is absent, the result is
        // null.
        if (!targetFile.exists()) return null
        val metadata = repository.getSyncState(brandingCacheKey(adminCode, type))
            ?.let { runCatching { gson.fromJson(it, BrandingState::class.java) }.getOrNull() }
            ?: return null
        return OfflineExamBrandingPdf(targetFile.readBytes(), metadata.header, metadata.footer)
    }

    suspend fun savePrintSettings(repository: OfflineExamRepository, adminCode: String, settings: AdminPrintSettings) {
        repository.saveSyncState("cached_print_settings_${normalizeKey(adminCode)}", gson.toJson(settings))
    }

    suspend fun loadPrintSettings(repository: OfflineExamRepository, adminCode: String): AdminPrintSettings? {
        val raw = repository.getSyncState("cached_print_settings_${normalizeKey(adminCode)}")
        // A blank or unparsable value gives null.
        return if (raw.isNullOrBlank()) null else runCatching { gson.fromJson(raw, AdminPrintSettings::class.java) }.getOrNull()
    }

    suspend fun saveTosList(repository: OfflineExamRepository, adminCode: String, items: List<TosSummaryItem>) {
        repository.saveSyncState("cached_tos_list_${normalizeKey(adminCode)}", gson.toJson(items))
    }

    suspend fun loadTosList(repository: OfflineExamRepository, adminCode: String): List<TosSummaryItem> {
        val raw = repository.getSyncState("cached_tos_list_${normalizeKey(adminCode)}")
        // The TypeToken keeps the List element type for Gson. A failed parse gives null, which
        // becomes an empty list.
        return if (raw.isNullOrBlank()) emptyList()
        else runCatching { gson.fromJson<List<TosSummaryItem>>(raw, object : TypeToken<List<TosSummaryItem>>() {}.type) }.getOrNull().orEmpty()
    }

    suspend fun syncTosList(repository: OfflineExamRepository, adminCode: String) {
        val api = AdminApiClient.adminApiService
        val reply = runCatching { TosLookupRequests.fetchTosList(api) }.getOrNull() ?: return
        val body: TosListResponse = reply.body() ?: return
        if (!reply.raw().isSuccessful || !body.success) return
        val latest = body.tos_list
        // The old list is read before it is overwritten, because the comparison needs the previous
        // updated_at values.
        val existingByKey = loadTosList(repository, adminCode).associateBy { it.tos_id }
        // The new list is saved even if some detail fetches below fail.
        saveTosList(repository, adminCode, latest)
        for (item in latest) {
            // Unchanged entries are skipped when their detail is already cached
            if (existingByKey[item.tos_id]?.updated_at == item.updated_at &&
                loadTosDetail(repository, adminCode, item.tos_id) != null
            ) continue
            // New ids, a changed updated_at, or a missing detail all lead here. A failed fetch
            // leaves the older cached detail in place.
            val detailReply = runCatching { api.getTos(item.tos_id) }.getOrNull() ?: continue
            val detailBody: TosDetailResponse = detailReply.body() ?: continue
            if (!detailReply.raw().isSuccessful || !detailBody.success) continue
            val detail = detailBody.tos ?: continue
            // The key format matches the one loadTosDetail reads.
            repository.saveSyncState("cached_tos_detail_${normalizeKey(adminCode)}_${item.tos_id}", gson.toJson(detail))
        }
    }

    suspend fun loadTosDetail(repository: OfflineExamRepository, adminCode: String, tosId: Int): TosDetailItem? {
        val raw = repository.getSyncState("cached_tos_detail_${normalizeKey(adminCode)}_$tosId")
        return if (raw.isNullOrBlank()) null
        else runCatching { gson.fromJson(raw, TosDetailItem::class.java) }.getOrNull()
    }

    fun resolveImageUrl(rawUrl: String): String? {
        val value = rawUrl.trim()
        if (value.isBlank() || value.startsWith("data:", true)) return null
        return if (value.startsWith("http://", true) || value.startsWith("https://", true)) value
        else "${BaseUrlConfig.getConfiguredBaseUrl().trimEnd('/')}/${value.trimStart('/')}"
    }

    /**
     * The same URL always maps to the same 40-character name. The directory is created on every
     * call.
     */
    fun imageCacheFile(context: Context, url: String): File {
        // File name is the hex SHA-1 of the URL
        val digest = MessageDigest.getInstance("SHA-1")
            .digest(url.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
        val directory = File(context.filesDir, "offline_images").apply { mkdirs() }
        return File(directory, digest)
    }

    fun prefetchBrandingImages(context: Context, detail: AdminQuizDetailItem) {
        // Gathers each question's image and option images, drops blanks, and removes duplicates
        // before resolving.
        val allUrls = detail.questions.flatMap { question ->
            listOfNotNull(question.image_url) + question.option_image_urls
        }.mapNotNull { url -> url.takeIf { it.isNotBlank() } }.distinct()
        for (raw in allUrls) {
            val url = resolveImageUrl(raw) ?: continue
            val target = imageCacheFile(context, url)
            // An empty file counts as not cached and is fetched again.
            if (target.exists() && target.length() > 0) continue
            // Each URL is wrapped separately, so an exception skips only that image. execute()
            // blocks the calling thread.
            runCatching {
                val request = Request.Builder().url(url).build()
                imageClient.newCall(request).execute().use { response ->
                    val body = response.body ?: return@use
                    // An unknown length is reported as -1 and passes this check, so the size is
                    // checked again after reading.
                    if (!response.isSuccessful || body.contentLength() > MAX_IMAGE_BYTES) return@use
                    val mime = body.contentType()?.let { "${it.type}/${it.subtype}" }
                    val bytes = body.bytes()
                    if (bytes.isEmpty() || bytes.size > MAX_IMAGE_BYTES) return@use
                    // The sidecar ".type" file holds the MIME type, or is empty when there is no
                    // content type. It is written before the image bytes.
                    File("${target.path}.type").writeText(mime.orEmpty(), Charsets.UTF_8)
                    target.writeBytes(bytes)
                }
            }
        }
    }
}
