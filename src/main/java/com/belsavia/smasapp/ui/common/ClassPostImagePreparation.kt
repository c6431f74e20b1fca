/*
 * Turns one picked photo into a JPEG ready for upload. It copies the source stream into a
 * size-capped temporary file in the cache directory, then reads its bounds, decodes it at a
 * reduced sample size, applies the EXIF orientation, scales it and encodes it to a second
 * temporary file. The codec hides the in-memory image type B. The local stage variable records
 * which step is running, for the log and for choosing the error message. Every failure surfaces as
 * ClassPostMediaException. The finally block releases the images and deletes the source copy, so
 * only the returned JPEG outlives the call.
 */
package com.belsavia.smasapp.ui.common

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * 64 MiB, or 67,108,864 bytes, of raw source data; the copy stops once it goes beyond this.
 */
const val CLASS_POST_IMAGE_MAX_SOURCE_BYTES = 64L * 1024L * 1024L

fun <B : Any> prepareClassPostImage(
    openSource: () -> InputStream?,
    cacheDir: File,
    position: Int,
    total: Int,
    codec: ClassPostImageCodec<B>,
    log: (ClassPostImageStage, String) -> Unit = { _, _ -> },
): ClassPostUploadFile {
    // With total 3 and position 2 the label is "Photo 2"; a single photo reads "The photo".
    val itemLabel = if (total > 1) "Photo $position" else "The photo"
    val readFailure = "$itemLabel couldn't be read. Nothing was posted."
    val prepareFailure = "$itemLabel couldn't be prepared. Nothing was posted."
    var stage = ClassPostImageStage.SOURCE_COPY
    var source: File? = null
    var decoded: B? = null
    var transformed: B? = null
    var jpeg: File? = null

    // Logs under the current stage and throws; the first catch below deletes any JPEG and rethrows
    // the exception unchanged.
    fun fail(message: String, reason: String): Nothing {
        log(stage, reason)
        throw ClassPostMediaException(message)
    }

    return try {
        source = File.createTempFile("class-post-source-", ".img", cacheDir)
        // A null stream falls through to the elvis branch, so a missing source fails the same way
        // as an empty one.
        openSource()?.use { input ->
            try {
                source!!.outputStream().use { output ->
                    val copied = copyClassPostSource(input, output)
                    if (copied <= 0L) fail(readFailure, "source empty")
                }
            } catch (_: ClassPostSourceTooLargeException) {
                fail("$itemLabel is too large to prepare on this device. Nothing was posted.", "source over limit")
            }
        } ?: fail(readFailure, "source stream unavailable")

        stage = ClassPostImageStage.BOUNDS
        val bounds = codec.readBounds(source!!)
        if (bounds == null || bounds.first <= 0 || bounds.second <= 0) {
            fail("$itemLabel isn't a supported image. Nothing was posted.", "no image bounds")
        }

        stage = ClassPostImageStage.DECODE
        // The sample size comes from the header bounds, so the full-size image is never decoded.
        decoded = codec.decode(source!!, classPostSampleSize(bounds.first, bounds.second))
            ?: fail(prepareFailure, "decode returned null")

        stage = ClassPostImageStage.EXIF
        // A failure to read orientation is not fatal; the photo continues as NORMAL.
        val orientation = try {
            ClassPostImageOrientation.fromExif(codec.readOrientation(source!!))
        } catch (error: Exception) {
            log(stage, "fallback to normal orientation (${error::class.java.simpleName})")
            ClassPostImageOrientation.NORMAL
        }

        stage = ClassPostImageStage.TRANSFORM
        // The target size comes from the decoded, already subsampled dimensions rather than from
        // the original bounds.
        val target = classPostScaledSize(codec.width(decoded!!), codec.height(decoded!!))
        transformed = codec.transform(decoded!!, target.first, target.second, orientation)

        stage = ClassPostImageStage.WRITE
        jpeg = File.createTempFile("class-post-photo-", ".jpg", cacheDir)
        if (!codec.writeJpeg(transformed!!, jpeg!!, CLASS_POST_IMAGE_JPEG_QUALITY)) fail(prepareFailure, "jpeg encoder refused")
        if (jpeg!!.length() <= 0L) fail(prepareFailure, "jpeg empty")
        if (jpeg!!.length() > CLASS_POST_IMAGE_MAX_UPLOAD_BYTES) {
            fail("$itemLabel is too large to post. Nothing was posted.", "jpeg over upload limit")
        }

        ClassPostUploadFile(file = jpeg!!, fileName = "photo-$position.jpg", mimeType = "image/jpeg")
    } catch (failure: ClassPostMediaException) {
        jpeg?.delete()
        throw failure
    } catch (_: OutOfMemoryError) {
        jpeg?.delete()
        log(stage, "OutOfMemoryError")
        throw ClassPostMediaException("$itemLabel is too large to prepare on this device. Nothing was posted.")
    } catch (failure: Exception) {
        jpeg?.delete()
        log(stage, failure::class.java.simpleName)
        val message = if (stage == ClassPostImageStage.SOURCE_COPY) readFailure else prepareFailure
        throw ClassPostMediaException(message)
    } finally {
        // The transform may hand back the decoded image itself; release it only once.
        transformed?.takeIf { it !== decoded }?.let { runCatching { codec.release(it) } }
        decoded?.let { runCatching { codec.release(it) } }
        // The source copy is deleted on every path; on success the caller owns the JPEG file.
        source?.delete()
    }
}

/** Copies the source into [output], failing once it grows past [CLASS_POST_IMAGE_MAX_SOURCE_BYTES]. */
private fun copyClassPostSource(input: InputStream, output: FileOutputStream): Long {
    val buffer = ByteArray(64 * 1024)
    var total = 0L
    while (true) {
        val read = input.read(buffer)
        // An empty stream returns 0, which the caller rejects as "source empty".
        if (read < 0) return total
        total += read
        // The check runs before the write, so the file never grows past the limit; a source of
        // exactly the limit is still accepted.
        if (total > CLASS_POST_IMAGE_MAX_SOURCE_BYTES) throw ClassPostSourceTooLargeException()
        output.write(buffer, 0, read)
    }
}
