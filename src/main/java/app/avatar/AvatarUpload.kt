/*
 * Turns a picked content Uri into a multipart "file" part plus the cache file behind it. The
 * content is copied to a temp file and its size is read. Then either the bytes are reused as they
 * are, or the image is decoded at a reduced sample, scaled to fit the edge limit, rotated with
 * rotateBitmap and written out as JPEG. The temp source copy is deleted on every path, but the
 * returned upload file is not deleted here and stays in the cache directory. Failures surface as
 * exceptions, from error calls or from file work.
 */
package app.avatar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.min

// The avatar upload's preparation (from AvatarSettingsKt.kt) and the rotation it applies (from
// ImageEditorKt.kt), kept apart from those screens so an upload can run while they stay out of the build.

@Throws(IOException::class)
internal fun prepareAvatarUpload(context: Context, imageUri: Uri, rotateDegrees: Float): Pair<MultipartBody.Part, File> {
    val r = context.contentResolver
    // A missing or blank MIME type from the resolver falls back to image/jpeg.
    val type = r.getType(imageUri).takeUnless { it.isNullOrBlank() } ?: "image/jpeg"
    // Fallback name, used whenever the provider query gives nothing usable.
    var name = "avatar.jpg"

    r.query(imageUri, arrayOf(android.provider.OpenableColumns.DISPLAY_NAME), null, null, null)?.use { c ->
        val idx = c.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
        // Keeps "avatar.jpg" when the provider has no DISPLAY_NAME column, returns no row, or
        // gives a blank name.
        if (idx >= 0 && c.moveToFirst()) name = c.getString(idx).takeUnless { it.isNullOrBlank() } ?: name
    }

    // The content is copied to a cache file first so it can be read twice, once for the bounds and
    // once for the pixels, which a single content stream does not allow.
    val source = File.createTempFile("avatar-source-", ".img", context.cacheDir)

    // Any throw inside this try, including the error calls, still reaches the finally that deletes
    // the source copy.
    try {
        // A null stream from the resolver becomes an error rather than an empty upload.
        r.openInputStream(imageUri)?.use { input ->
            FileOutputStream(source).use { output ->
                input.copyTo(output)
            }
        } ?: error("Could not read the selected image file.")

        val bounds = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // With inJustDecodeBounds set, only the size is read and no pixels are allocated.
        // Unreadable data leaves outWidth and outHeight at or below 0, which the check below
        // rejects.
        android.graphics.BitmapFactory.decodeFile(source.absolutePath, bounds)

        val width = bounds.outWidth
        val height = bounds.outHeight

        if (width <= 0 || height <= 0) error("Unsupported image file.")

        // The original bytes are uploaded untouched only when no rotation is asked for and both
        // edges are within the limit. Anything else is decoded, resized and re-encoded as JPEG.
        val canReuseOriginal = rotateDegrees == 0f &&
            width in 1..MAX_AVATAR_IMAGE_EDGE_PX &&
            height in 1..MAX_AVATAR_IMAGE_EDGE_PX

        if (canReuseOriginal) {
            // The extension comes from the display name, falling back to "jpg" when it has no dot.
            // It only names the temp file and does not affect the declared media type.
            val extension = name.substringAfterLast('.', "jpg").lowercase()
            val out = File.createTempFile("avatar-upload-", ".$extension", context.cacheDir)
            // Overwrite must be true because createTempFile has already created the empty target.
            // Without it, copyTo would fail because the file exists.
            source.copyTo(out, true)

            val body = out.asRequestBody(type.toMediaType())

            // The part keeps the provider's display name and MIME type because the bytes are
            // unchanged.
            return MultipartBody.Part.createFormData("file", name, body) to out
        }

        // Largest power-of-two sample size that keeps both half-dimensions at or above the edge limit.
        val halfWidth = width / 2
        val halfHeight = height / 2
        // An image within the limit that only needs rotating, say 2000x1000, has halves 1000 and
        // 500, so the loop never runs and it is decoded at full size.
        var sample = 1
        // Doubling stops once both halves divided by the sample fall below the limit. For example,
        // 6000x4000 gives halves 3000 and 2000: sample 1 fails (3000 >= 2400), sample 2 passes
        // (1500, 1000), so the decode is about 3000x2000 and the resize below brings it to
        // 2400x1600.
        while (halfWidth / sample >= MAX_AVATAR_IMAGE_EDGE_PX || halfHeight / sample >= MAX_AVATAR_IMAGE_EDGE_PX) sample *= 2

        val opts = android.graphics.BitmapFactory.Options().apply {
            // The loop leaves sample at a power of two no smaller than 1. ARGB_8888 asks for four
            // bytes per pixel.
            inSampleSize = sample.coerceAtLeast(1)
            inPreferredConfig = android.graphics.Bitmap.Config.ARGB_8888
        }

        // decodeFile gives null when the pixels cannot be decoded, and that becomes an error here.
        val decoded = android.graphics.BitmapFactory.decodeFile(source.absolutePath, opts)
            ?: error("Could not decode the selected image file.")

        // prepared always holds the one live bitmap, because each step that makes a new bitmap
        // recycles the old one.
        var prepared = decoded

        // A power-of-two sample can still leave an edge above the limit, so an exact resize keeps
        // the aspect ratio and caps the longer edge at MAX_AVATAR_IMAGE_EDGE_PX.
        if (prepared.width > MAX_AVATAR_IMAGE_EDGE_PX || prepared.height > MAX_AVATAR_IMAGE_EDGE_PX) {
            // Taking the smaller ratio fits both edges. For example, 3000x2000 gives min(0.8, 1.2)
            // = 0.8, so the result is 2400x1600.
            val scale = min(MAX_AVATAR_IMAGE_EDGE_PX.toFloat() / prepared.width, MAX_AVATAR_IMAGE_EDGE_PX.toFloat() / prepared.height)
            // Truncation can reach 0 for very thin images, and createScaledBitmap rejects a zero
            // dimension, hence the floor of 1.
            val w = (prepared.width * scale).toInt().coerceAtLeast(1)
            val h = (prepared.height * scale).toInt().coerceAtLeast(1)
            val scaled = android.graphics.Bitmap.createScaledBitmap(prepared, w, h, true)

            // createScaledBitmap may return the same instance when the size is unchanged, so the
            // source is recycled only when a new bitmap was made.
            if (scaled != prepared) prepared.recycle()

            prepared = scaled
        }

        // rotateBitmap recycles prepared when it makes a new bitmap, so only rotated may be used
        // from here. At 0 degrees, rotated is prepared itself.
        val rotated = rotateBitmap(prepared, rotateDegrees)
        val out = File.createTempFile("avatar-upload-", ".jpg", context.cacheDir)

        try {
            // Quality is 96 of 100. If compress returns false, the error is thrown inside use,
            // which closes the stream before the exception leaves.
            FileOutputStream(out).use { os ->
                if (!rotated.compress(android.graphics.Bitmap.CompressFormat.JPEG, 96, os)) {
                    error("Could not prepare the selected image.")
                }
            }
        } finally {
            // The bitmap is recycled even when compress fails or throws, so a failed attempt does
            // not hold its pixel memory.
            rotated.recycle()
        }

        // The media type is fixed to image/jpeg because the bytes were re-encoded, whatever type
        // the provider reported.
        val body = out.asRequestBody("image/jpeg".toMediaType())

        // The extension is swapped to .jpg to match the re-encoded content, e.g. "photo.png"
        // becomes "photo.jpg". A name without a dot just gets ".jpg" added.
        return MultipartBody.Part.createFormData("file", name.substringBeforeLast('.', name) + ".jpg", body) to out
    } finally {
        source.delete()
    }
}

/**
 * Upper bound, in pixels, for either edge of an uploaded avatar.
 */
private const val MAX_AVATAR_IMAGE_EDGE_PX = 2400

/**
 * Zero degrees returns the same instance untouched, so callers must not assume a new bitmap.
 */
fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
    if (degrees == 0f) return bitmap
    // The rotation is about the origin, and createBitmap sizes the result to the rotated bounds.
    // For example, 90 degrees turns 3000x2000 into 2000x3000. The filter flag smooths the rotated
    // pixels.
    val matrix = Matrix().apply { postRotate(degrees) }
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true).also {
        // The source is recycled only when a new bitmap was created; afterwards only the returned
        // bitmap may be used.
        if (it != bitmap) bitmap.recycle()
    }
}
