/*
 * Keeps each student's home-banner choice (a mode plus an optional custom photo path) in private
 * SharedPreferences and stores the photo itself as a JPEG under the app's files directory. Saving
 * a photo decodes the picked content Uri at a reduced sample size, applies the EXIF rotation,
 * crops around the given focus point and scales down to the export size before writing. The key
 * and file-name helpers can return null for a username; every public method then falls back to a
 * default, does nothing or fails its Result.
 */
package com.belsavia.smasapp.ui.student.home

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Persists one student's home-banner preferences in private app storage.
 *
 * Crop metadata is not stored. The normalized focus point is baked into the saved JPEG.
 */
object StudentHomeBannerStore {
    /**
     * Every student shares this one preferences file; the per-user keys come from the key helpers.
     */
    private const val PREFS_NAME = "qms_student_app"
    private const val BANNER_DIRECTORY = "home_banners"
    private const val JPEG_QUALITY = 88

    fun bannerDirectory(context: Context): File = File(context.filesDir, BANNER_DIRECTORY)

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Any exception while reading, including from the helpers, is swallowed and yields a default
     * HomeBannerPreference, so callers never see a failure.
     */
    fun load(context: Context, username: String?): HomeBannerPreference = runCatching {
        val modeKey = homeBannerModeKey(username) ?: return@runCatching HomeBannerPreference()
        val photoKey = homeBannerPhotoKey(username) ?: return@runCatching HomeBannerPreference()
        val preferences = prefs(context)
        val mode = HomeBannerMode.fromStored(preferences.getString(modeKey, null))
        // A stored path is dropped unless the ownership check accepts it for this user and
        // directory, so a foreign or stale path reads back as no photo.
        val customPhotoPath = preferences.getString(photoKey, null)
            ?.takeIf {
                isOwnedHomeBannerPath(
                    path = it,
                    username = username,
                    bannerDirectoryPath = bannerDirectory(context).absolutePath,
                )
            }
        HomeBannerPreference(mode, customPhotoPath)
    }.getOrDefault(HomeBannerPreference())

    /**
     * An empty file counts as missing, and so does any error from the file checks.
     */
    fun customPhotoExists(preference: HomeBannerPreference): Boolean {
        val path = preference.customPhotoPath ?: return false
        return runCatching {
            val file = File(path)
            file.isFile && file.length() > 0L
        }.getOrDefault(false)
    }

    fun setMode(context: Context, username: String?, mode: HomeBannerMode) {
        val modeKey = homeBannerModeKey(username) ?: return
        prefs(context).edit().putString(modeKey, mode.name).apply()
    }

    suspend fun saveCustomPhoto(
        context: Context,
        username: String?,
        uri: Uri,
        focusX: Float,
        focusY: Float,
    ): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            val modeKey = homeBannerModeKey(username)
                ?: error("No signed-in student.")
            val photoKey = homeBannerPhotoKey(username)
                ?: error("No signed-in student.")
            // The file name embeds the current time, so each save writes a new file rather than
            // overwriting the previous one.
            val fileName = homeBannerFileName(username, System.currentTimeMillis())
                ?: error("No signed-in student.")
            val directory = bannerDirectory(context)
            directory.mkdirs()
            // The previous path is read before the new file exists, so it can be deleted once the
            // new photo is recorded.
            val oldPath = load(context, username).customPhotoPath
            val bitmap = decodeBannerBitmap(context, uri, focusX, focusY)
            val target = File(directory, fileName)
            // The JPEG is written to a temporary file and renamed into place, so a failed compress
            // never leaves a partial file under the final name.
            val temporary = File(directory, "$fileName.tmp")
            try {
                temporary.outputStream().use { output ->
                    check(bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, output)) {
                        "Could not save the selected photo."
                    }
                }
            } finally {
                // The bitmap is recycled whether compress succeeds or throws.
                bitmap.recycle()
            }
            if (!temporary.renameTo(target)) {
                temporary.delete()
                error("Could not save the selected photo.")
            }
            // Preferences are updated only after the rename succeeds, and the mode switches to
            // CUSTOM_PHOTO in the same edit.
            prefs(context).edit()
                .putString(photoKey, target.absolutePath)
                .putString(modeKey, HomeBannerMode.CUSTOM_PHOTO.name)
                .apply()
            // Failure to delete the old file is ignored; the save still succeeds.
            oldPath
                ?.takeIf { it != target.absolutePath }
                ?.let { runCatching { File(it).delete() } }
            target.absolutePath
        }
    }

    fun removeCustomPhoto(context: Context, username: String?) {
        val modeKey = homeBannerModeKey(username) ?: return
        val photoKey = homeBannerPhotoKey(username) ?: return
        val existing = load(context, username)
        existing.customPhotoPath?.let { runCatching { File(it).delete() } }
        prefs(context).edit().apply {
            remove(photoKey)
            // Only a CUSTOM_PHOTO mode falls back to AUTO; any other mode is left as the user
            // chose it.
            if (existing.mode == HomeBannerMode.CUSTOM_PHOTO) {
                putString(modeKey, HomeBannerMode.AUTO.name)
            }
        }.apply()
    }

    @Throws(FileNotFoundException::class)
    private fun decodeBannerBitmap(
        context: Context,
        uri: Uri,
        focusX: Float,
        focusY: Float,
    ): Bitmap {
        val resolver = context.contentResolver
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // The Uri is opened three times (bounds, EXIF, pixels) because each read consumes its
        // stream.
        val boundsInput = resolver.openInputStream(uri) ?: error("Could not read the selected photo.")
        boundsInput.use { BitmapFactory.decodeStream(it, null, options) }
        check(options.outWidth > 0 && options.outHeight > 0) { "Unsupported image file." }
        // Unreadable or missing EXIF data is treated as normal orientation.
        val orientation = runCatching {
            resolver.openInputStream(uri)?.use { input ->
                ExifInterface(input)
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            } ?: ExifInterface.ORIENTATION_NORMAL
        }.getOrDefault(ExifInterface.ORIENTATION_NORMAL)
        // Quarter-turn orientations swap the displayed width and height.
        val quarterTurn = orientation == ExifInterface.ORIENTATION_ROTATE_90 ||
            orientation == ExifInterface.ORIENTATION_ROTATE_270
        val orientedWidth = if (quarterTurn) options.outHeight else options.outWidth
        val orientedHeight = if (quarterTurn) options.outWidth else options.outHeight
        // Largest power-of-two subsample that still covers the 1600x720 export size.
        val sampleSize = generateSequence(1) { it * 2 }
            .takeWhile {
                // For example, a 4000x3000 image with a 1600x720 output passes at 1 and 2
                // (2000x1500) but fails at 4 (1000 wide), giving 2.
                orientedWidth / it >= HOME_BANNER_OUTPUT_WIDTH &&
                    orientedHeight / it >= HOME_BANNER_OUTPUT_HEIGHT
            }
            .lastOrNull()
            ?: 1
        val source = resolver.openInputStream(uri)?.use { input ->
            BitmapFactory.Options().run {
                inSampleSize = sampleSize
                inPreferredConfig = Bitmap.Config.ARGB_8888
                BitmapFactory.decodeStream(input, null, this)
            }
        } ?: error("Could not decode the selected photo.")
        // Orientation values not listed here, including the mirrored ones, get no rotation.
        val rotation = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
        val oriented = if (rotation == 0f) {
            source
        } else {
            val next = Bitmap.createBitmap(
                source,
                0,
                0,
                source.width,
                source.height,
                Matrix().apply { postRotate(rotation) },
                true,
            )
            // createBitmap may hand back the source itself, so the source is recycled only when a
            // new bitmap was made.
            if (next !== source) source.recycle()
            next
        }
        // The crop rectangle is computed on the rotated bitmap, so the focus point refers to the
        // image as displayed.
        val crop = homeBannerCrop(oriented.width, oriented.height, focusX, focusY)
        val cropped = Bitmap.createBitmap(
            oriented,
            crop.left,
            crop.top,
            crop.width,
            crop.height,
        )
        if (cropped !== oriented) oriented.recycle()
        // Crops no wider than the output width are saved as they are and never upscaled.
        if (cropped.width <= HOME_BANNER_OUTPUT_WIDTH) return cropped
        val exported = Bitmap.createScaledBitmap(
            cropped,
            HOME_BANNER_OUTPUT_WIDTH,
            HOME_BANNER_OUTPUT_HEIGHT,
            true,
        )
        if (exported !== cropped) cropped.recycle()
        return exported
    }

}
