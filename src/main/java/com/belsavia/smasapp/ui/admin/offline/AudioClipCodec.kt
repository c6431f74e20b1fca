package com.belsavia.smasapp.ui.admin.offline

/** Encodes prepared audio clips as base64 `data:` URIs. */
internal object AudioClipCodec {
    /**
     * Upper size limit for a clip: 2 * 1024 * 1024 = 2,097,152 bytes.
     */
    const val MAX_BYTES = 2 * 1024 * 1024

    private val audioExtensions = mapOf(
        "mp3" to "audio/mpeg",
        "wav" to "audio/wav",
        "ogg" to "audio/ogg",
        "oga" to "audio/ogg",
        "m4a" to "audio/mp4",
        "aac" to "audio/aac",
        "webm" to "audio/webm",
    )

    /** Prefers the platform-reported type, falling back to the file extension. */
    @JvmStatic
    fun resolveAudioMime(mimeFromProvider: String?, fileName: String): String? {
        // Trim and lowercase first, so " Audio/MPEG " is accepted as audio/mpeg.
        val provider = mimeFromProvider?.trim()?.lowercase().orEmpty()
        // Any audio/ type from the provider is kept even when it is not in the extension table.
        if (provider.startsWith("audio/")) return provider
        val ext = fileName.substringAfterLast('.', "").lowercase()
        // Returns null for unknown or missing extensions, e.g. "clip" or "notes.txt".
        return audioExtensions[ext]
    }

    /**
     * For example, mime audio/ogg gives "data:audio/ogg;base64,<payload>".
     */
    @JvmStatic
    fun toDataUri(mime: String, bytes: ByteArray): String =
        "data:$mime;base64," + CryptoUtils.toBase64(bytes)
}
