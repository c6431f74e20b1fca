/*
 * Turns a picked media item into upload files appended to `prepared`. Each image URI is copied
 * into a temporary cache file, checked for bounds, decoded with subsampling, turned upright using
 * its EXIF data, scaled, and re-encoded as a JPEG under a size cap. The `stage` variable is moved
 * forward before each step, so that logging and the fallback message name the step that failed.
 * Every image failure ends in a `CommonUiException` with a message for the user. Videos are passed
 * whole to `VideoAttachmentPreparer`.
 */
package com.belsavia.smasapp.ui.common

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Images are handled in the order given, and the first failure throws, so later URIs are never
 * reached. `IdleImageState` appends nothing.
 */
suspend fun prepareMedia(
    selection: MediaItem,
    prepared: MutableList<ClassPostUploadFile>,
    context: Context,
) {
    when (selection) {
        MediaItem.IdleImageState -> Unit
        
        is MediaItem.ImagesContent -> {
            val totalImages = selection.uris.size
            val uriStrings = selection.uris
            
            uriStrings.forEachIndexed { index, uriString ->
                val imageNumber = index + 1
                val uri = Uri.parse(uriString)
                val source = OpenInputStreamAction(context, uri)
                val cacheDir = context.cacheDir
                val logger = PhotoPrepareLogger(imageNumber, totalImages)

                // With 3 images, index 1 gives "Photo 2". A single image gives "The photo".
                val imageLabel = if (totalImages > 1) "Photo $imageNumber" else "The photo"
                val sourceFailure = "$imageLabel couldn't be read. Nothing was posted."
                val preparationFailure = "$imageLabel couldn't be prepared. Nothing was posted."

                // Only `SOURCE_COPY` sends a generic exception to the "couldn't be read" message.
                // Every later stage gets the preparation message.
                var stage = ImageStage.SOURCE_COPY
                var sourceFile: File? = null
                var originalBitmap: Bitmap? = null
                var transformedBitmap: Bitmap? = null
                var jpegFile: File? = null

                // Because this returns `Nothing`, Kotlin smart-casts `copiedBytes`, `imageSize`
                // and `originalBitmap` to non-null after the checks that call it.
                fun failWith(message: String, reason: String): Nothing {
                    logger.j(stage, reason)
                    throw CommonUiException(message)
                }

                try {
                    // This copy is deleted in `finally` whether the image succeeds or fails.
                    val safeSource = File.createTempFile("class-post-source-", ".img", cacheDir)
                    sourceFile = safeSource

                    // Errors from the copy are turned into `CommonUiException` here, and the outer
                    // `CommonUiException` catch then rethrows them.
                    val copiedBytes = try {
                        source.c()?.use { input ->
                            FileOutputStream(safeSource).use { output ->
                                // Copy the source, refusing anything over 64 MiB.
                                val buffer = ByteArray(65536)
                                var total = 0L
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read < 0) break
                                    total += read
                                    // The check runs before the write, so the file never grows
                                    // past the limit.
                                    if (total > 67108864L) {
                                        throw UiIoException()
                                    }
                                    output.write(buffer, 0, read)
                                }
                                // This becomes the value of the `use` blocks. If `c()` returns
                                // null, the whole expression is null.
                                total
                            }
                        }
                    } catch (ex: UiIoException) {
                        failWith("$imageLabel is too large to prepare on this device. Nothing was posted.", "source over limit")
                    } catch (ex: IOException) {
                        failWith(sourceFailure, ex::class.java.simpleName)
                    } catch (ex: SecurityException) {
                        failWith(sourceFailure, ex::class.java.simpleName)
                    }
                    if (copiedBytes == null) {
                        failWith(sourceFailure, "source stream unavailable")
                    }
                    if (copiedBytes <= 0L) {
                        failWith(sourceFailure, "source empty")
                    }

                    stage = ImageStage.BOUNDS
                    val imageSize = ImageUtils.decodeImageSize(safeSource)
                        ?.takeIf { it.first > 0 && it.second > 0 }
                    if (imageSize == null) {
                        failWith("$imageLabel isn't a supported image. Nothing was posted.", "no image bounds")
                    }

                    val (imageWidth, imageHeight) = imageSize
                    stage = ImageStage.DECODE
                    // Largest power-of-two sample size that keeps the longest side at 1600 px or more.
                    val largestSide = maxOf(imageWidth, imageHeight)
                    var sampleSize = 1
                    // For a 4000x3000 image the longest side is 4000. 4000/2 = 2000 is at least
                    // 1600, so the sample size doubles to 2. 4000/4 = 1000 is below 1600, so the
                    // loop stops at 2. A longest side of 1600 or less keeps a sample size of 1.
                    if (imageWidth > 0 && imageHeight > 0 && largestSide > 1600) {
                        while (largestSide / (sampleSize * 2) >= 1600) {
                            sampleSize *= 2
                        }
                    }
                    originalBitmap = ImageUtils.decodeSampledBitmap(safeSource, sampleSize)
                    if (originalBitmap == null) {
                        failWith(preparationFailure, "decode returned null")
                    }

                    stage = ImageStage.EXIF
                    // Any exception while reading EXIF is logged and replaced by normal
                    // orientation, so a bad tag never blocks the post.
                    val orientation = try {
                        PostImageOrientation.forIndex(ImageUtils.readExifOrientation(safeSource))
                    } catch (e: Exception) {
                        logger.j(stage, "fallback to normal orientation (${e::class.java.simpleName})")
                        PostImageOrientation.normal()
                    }

                    stage = ImageStage.TRANSFORM
                    // The target size is worked out from the decoded, already-sampled bitmap, not
                    // from the original bounds.
                    val (targetWidth, targetHeight) = ClassPostHelper.scaledSize(originalBitmap.width, originalBitmap.height)
                    transformedBitmap = ImageUtils.transformBitmap(
                        source = originalBitmap,
                        width = targetWidth,
                        height = targetHeight,
                        orientation = orientation,
                    )

                    stage = ImageStage.WRITE
                    val encoded = File.createTempFile("class-post-photo-", ".jpg", cacheDir)
                    // This is assigned right after the file is created, so every catch branch can
                    // delete a half-written JPEG.
                    jpegFile = encoded
                    if (!ImageUtils.saveBitmapAsJpeg(transformedBitmap, encoded)) {
                        failWith(preparationFailure, "jpeg encoder refused")
                    }

                    if (encoded.length() <= 0L) {
                        failWith(preparationFailure, "jpeg empty")
                    }

                    // Upload cap of 10 MiB on the encoded file, separate from the 64 MiB cap on
                    // the source copy.
                    if (encoded.length() > 10485760L) {
                        failWith("$imageLabel is too large to post. Nothing was posted.", "jpeg over upload limit")
                    }

                    prepared += ClassPostUploadFile(
                        file = encoded,
                        fileName = "photo-$imageNumber.jpg",
                        mimeType = "image/jpeg",
                    )
                } catch (e: CommonUiException) {
                    // `failWith` has already logged this exception and set its message, so this
                    // branch only removes the JPEG and rethrows.
                    jpegFile?.delete()
                    throw e
                } catch (e: OutOfMemoryError) {
                    jpegFile?.delete()
                    logger.j(stage, "OutOfMemoryError")
                    throw CommonUiException("$imageLabel is too large to prepare on this device. Nothing was posted.")
                } catch (e: Exception) {
                    jpegFile?.delete()
                    logger.j(stage, e::class.java.simpleName)
                    throw CommonUiException(
                        if (stage == ImageStage.SOURCE_COPY) sourceFailure else preparationFailure
                    )
                } finally {
                    // The identity check keeps the same bitmap from being recycled twice when the
                    // transform hands back its input. `runCatching` keeps a failing `recycle()`
                    // from stopping the rest of the cleanup.
                    if (transformedBitmap != null && transformedBitmap !== originalBitmap) {
                        runCatching { transformedBitmap.recycle() }
                    }
                    if (originalBitmap != null) {
                        runCatching { originalBitmap.recycle() }
                    }
                    // On success the JPEG is kept and handed over in `ClassPostUploadFile`. Only
                    // the source copy is removed.
                    sourceFile?.delete()
                }
            }
        }
        
        is MediaItem.VideoItem -> {
            // There is no catch here, so any exception from the video preparer reaches the caller
            // unchanged.
            prepared += VideoAttachmentPreparer.prepareVideoAttachment(
                context = context,
                uri = Uri.parse(selection.uri),
            )
        }
    }
}
