package com.belsavia.smasapp.ui.common

import java.net.URL

/**
 * Blocks the caller until the whole body is read, so run it off the main thread.
 */
internal fun readImageBytes(attachmentUrl: String): ByteArray {
    // Open the stream directly and let use {} close it.
    return URL(attachmentUrl).openStream().use { it.readBytes() }
}
