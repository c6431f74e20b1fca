/*
 * Keeps each student's home-banner settings (background style, custom photo path, color index,
 * shuffle counter) in private shared preferences under per-user keys, and keeps banner photos as
 * JPEG files in an app-private directory. Loading reads these values, cleans them and returns a
 * HomeBannerPreference, falling back to a default preference when no user key can be built or
 * anything throws. Setters write with Editor.apply(), which saves asynchronously; choosing a color
 * or a shuffle also switches the stored mode. Saving a photo decodes, rotates, crops and
 * downscales it on the IO dispatcher, writes it through a temporary file and a rename, records the
 * new path and then deletes the previous file.
 */
package com.belsavia.smasapp.ui.student.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import androidx.core.graphics.scale
import com.belsavia.smasapp.ui.common.bannerColorChoices
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object BannerStore {
  /**
   * If either key helper returns null, the default preference is returned without reading storage.
   * Catching Throwable also turns a wrongly typed stored value, which makes getString or getInt
   * throw ClassCastException, into the default state.
   */
  fun loadBannerState(context: Context, username: String?): HomeBannerPreference = try {
    val modeKey = modePreferenceKey(username) ?: return HomeBannerPreference()
    val userKey = toSlug(username) ?: return HomeBannerPreference()
    val photoKey = "student_home_banner_photo_$userKey"
    val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    val storedMode = prefs.getString(modeKey, null)
    // The stored name is trimmed before matching, so " COLOR " still selects COLOR; an unknown or
    // missing name falls back to AUTO.
    val mode = BackgroundStyle.entries
      .firstOrNull { it.name == storedMode?.trim() }
      ?: BackgroundStyle.AUTO
    // The path is kept only if isBannerFileFor accepts it against the absolute banner directory;
    // otherwise customPhotoPath stays null.
    val photoPath = prefs.getString(photoKey, null)
      ?.takeIf { isBannerFileFor(it, username, File(context.filesDir, BANNER_DIRECTORY).absolutePath) }
    val colorKey = "student_home_banner_color_$userKey"
    // The index is clamped on every read, so a stored -3 becomes 0 and anything past the last
    // color becomes lastIndex.
    val colorIndex = prefs.getInt(colorKey, 0)
      .coerceIn(0, bannerColorChoices.lastIndex)
    val shuffleKey = "student_home_banner_shuffle_$userKey"
    val shuffleToken = prefs.getInt(shuffleKey, 0)
    HomeBannerPreference(
      mode = mode,
      customPhotoPath = photoPath,
      assignedColorIndex = colorIndex,
      shuffleToken = shuffleToken,
    )
  } catch (e: Throwable) {
    HomeBannerPreference()
  }

  /**
   * True only when a path is set and it names a regular file longer than zero bytes; any exception
   * thrown by the file checks counts as false.
   */
  fun isBannerFileValid(preference: HomeBannerPreference): Boolean =
    preference.customPhotoPath?.let { path -> runCatching { File(path).isFile && File(path).length() > 0L }.getOrDefault(false) } == true

  /**
   * Only the mode is written; the photo path, color index and shuffle token stay as they are.
   */
  fun setBannerMode(context: Context, username: String?, mode: BackgroundStyle) {
    val modeKey = modePreferenceKey(username) ?: return
    context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
      .edit()
      .putString(modeKey, mode.name)
      .apply()
  }

  fun setBannerShuffle(context: Context, username: String?, randomize: Boolean) {
    val modeKey = modePreferenceKey(username) ?: return
    val userKey = toSlug(username) ?: return
    val shuffleKey = "student_home_banner_shuffle_$userKey"
    val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    // The first apply is Kotlin's scope function on the editor, which adds the optional increment;
    // the second is Editor.apply(), which saves both changes as one batch. With randomize true, a
    // stored token of 3 becomes 4.
    prefs.edit()
      .putString(modeKey, BackgroundStyle.RANDOM_PHOTO.name)
      .apply {
        if (randomize) putInt(shuffleKey, prefs.getInt(shuffleKey, 0) + 1)
      }
      .apply()
  }

  /**
   * The mode switches to COLOR in the same edit, and the index is clamped with the same rule that
   * loading uses.
   */
  fun setBannerColor(colorIndex: Int, context: Context, username: String?) {
    val modeKey = modePreferenceKey(username) ?: return
    val userKey = toSlug(username) ?: return
    val colorKey = "student_home_banner_color_$userKey"
    context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
      .edit()
      .putString(modeKey, BackgroundStyle.COLOR.name)
      .putInt(colorKey, colorIndex.coerceIn(0, bannerColorChoices.lastIndex))
      .apply()
  }

  fun resetBannerPhoto(context: Context, username: String?) {
    val modeKey = modePreferenceKey(username) ?: return
    val userKey = toSlug(username) ?: return
    val photoKey = "student_home_banner_photo_$userKey"
    // The state is read before the key is removed so the old file path is still known for
    // deletion; a failed delete is ignored.
    val currentState = loadBannerState(context, username)
    currentState.customPhotoPath?.let { path -> runCatching { File(path).delete() } }
    context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
      .edit()
      .remove(photoKey)
      .apply {
        // The mode falls back to AUTO only when a custom photo was the active style, so COLOR or
        // RANDOM_PHOTO choices survive a reset.
        if (currentState.mode == BackgroundStyle.CUSTOM_PHOTO) {
          putString(modeKey, BackgroundStyle.AUTO.name)
        }
      }
      .apply()
  }

  /**
   * Any failure, including a user key that cannot be built, is returned as Result.failure instead
   * of being thrown; on success the result holds the new absolute file path.
   */
  suspend fun saveBannerPhoto(
    context: Context,
    username: String,
    uri: Uri,
    focusX: Float,
    focusY: Float,
  ): Result<String> = withContext(Dispatchers.IO) {
    runCatching {
      val modeKey = modePreferenceKey(username) ?: error("No signed-in student.")
      val userKey = toSlug(username) ?: error("No signed-in student.")
      val photoKey = "student_home_banner_photo_$userKey"
      val bannerDirectory = File(context.filesDir, BANNER_DIRECTORY).apply { mkdirs() }
      // The timestamp gives each save a new file name, so the previous file can be removed after
      // the preference points at the new one.
      val fileName = "banner_${userKey}_${System.currentTimeMillis()}.jpg"
      val previousPath = loadBannerState(context, username).customPhotoPath
      val sourceBitmap = loadBannerBitmap(
        context = context,
        imageUri = uri,
        focusXPercent = focusX,
        focusYPercent = focusY,
      )
      val destination = File(bannerDirectory, fileName)
      val temporaryDestination = File(bannerDirectory, "$fileName.tmp")
      // The finally block frees the decoded bitmap whether compression succeeds, returns false or
      // throws.
      try {
        temporaryDestination.outputStream().use { stream ->
          if (!sourceBitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)) {
            error("Could not save the selected photo.")
          }
        }
      } finally {
        sourceBitmap.recycle()
      }
      // The final name appears only after a complete write; if the rename fails, the temporary
      // file is removed and the save fails.
      if (!temporaryDestination.renameTo(destination)) {
        temporaryDestination.delete()
        error("Could not save the selected photo.")
      }

      context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        .edit()
        .putString(photoKey, destination.absolutePath)
        .putString(modeKey, BackgroundStyle.CUSTOM_PHOTO.name)
        .apply()

      // The old file is deleted only after the preference has switched to the new path, and never
      // when both paths are the same.
      if (previousPath != null && previousPath != destination.absolutePath) {
        runCatching { File(previousPath).delete() }
      }
      destination.absolutePath
    }
  }

  private fun loadBannerBitmap(
    context: Context,
    imageUri: Uri,
    focusXPercent: Float,
    focusYPercent: Float,
  ): Bitmap {
    // The URI is opened three times, once each for the bounds, the EXIF orientation and the real
    // decode, because each read uses up its stream.
    val resolver = context.contentResolver
    val bounds = BitmapFactory.Options().apply {
      inJustDecodeBounds = true
    }
    (resolver.openInputStream(imageUri) ?: error("Could not read the selected photo.")).use { stream ->
      BitmapFactory.decodeStream(stream, null, bounds)
    }
    // Zero or negative bounds mean BitmapFactory could not read the data as an image.
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) error("Unsupported image file.")
    // A missing stream or an EXIF read error gives 0; flipped or transposed orientations also map
    // to 0, so only plain rotations are corrected.
    val rotation = runCatching {
      resolver.openInputStream(imageUri)?.use { stream ->
        when (ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
          ExifInterface.ORIENTATION_ROTATE_90 -> 90f
          ExifInterface.ORIENTATION_ROTATE_180 -> 180f
          ExifInterface.ORIENTATION_ROTATE_270 -> 270f
          else -> 0f
        }
      } ?: 0f
    }.getOrDefault(0f)
    val targetAspectRatio = TARGET_BANNER_WIDTH.toDouble() / TARGET_BANNER_HEIGHT.toDouble()
    var sampleSize = 1
    // Quarter turns swap the width and height the photo is shown at.
    val quarterTurn = rotation == 90f || rotation == 270f
    val orientedWidth = if (quarterTurn) bounds.outHeight else bounds.outWidth
    val orientedHeight = if (quarterTurn) bounds.outWidth else bounds.outHeight
    // The sample size doubles while halving again still covers 1600x720 in both directions. For an
    // oriented 6000x4000 photo, 2 passes (3000x2000), but 4 would give 1500 < 1600, so the decode
    // is about 3000x2000.
    while (
      orientedWidth / (sampleSize * 2) >= TARGET_BANNER_WIDTH &&
        orientedHeight / (sampleSize * 2) >= TARGET_BANNER_HEIGHT
    ) {
      sampleSize *= 2
    }

    var bitmap = resolver.openInputStream(imageUri)?.use { stream ->
      BitmapFactory.decodeStream(
        stream,
        null,
        BitmapFactory.Options().apply {
          inSampleSize = sampleSize
          inPreferredConfig = Bitmap.Config.ARGB_8888
        },
      )
    } ?: error("Could not decode the selected photo.")
    if (rotation != 0f) {
      // Bitmap.createBitmap may return the source itself, which is why the original is recycled
      // only when a new bitmap comes back.
      val rotated = Bitmap.createBitmap(
        bitmap,
        0,
        0,
        bitmap.width,
        bitmap.height,
        Matrix().apply { postRotate(rotation) },
        true,
      )
      if (rotated != bitmap) bitmap.recycle()
      bitmap = rotated
    }

    val sourceWidth = bitmap.width
    val sourceHeight = bitmap.height
    require(sourceWidth > 0 && sourceHeight > 0)
    val sourceAspectRatio = sourceWidth.toDouble() / sourceHeight.toDouble()
    val cropWidth: Int
    val cropHeight: Int
    // The crop keeps the 1600:720 ratio (about 2.22). A 3000x2000 source (1.5) keeps its full
    // width 3000 and takes a height of 3000 / 2.22 ≈ 1350.
    if (sourceAspectRatio > targetAspectRatio) {
      cropWidth = (sourceHeight * targetAspectRatio).roundToInt().coerceIn(1, sourceWidth)
      cropHeight = sourceHeight
    } else {
      cropWidth = sourceWidth
      cropHeight = (sourceWidth / targetAspectRatio).roundToInt().coerceIn(1, sourceHeight)
    }

    // Focus percentages are clamped to 0..100 and place the crop inside the leftover space. With
    // 2000 - 1350 = 650 spare rows and focusY 50, cropY is 325.
    val horizontalFocus = focusXPercent.coerceIn(0f, 100f) / 100f
    val verticalFocus = focusYPercent.coerceIn(0f, 100f) / 100f
    val cropX = ((sourceWidth - cropWidth) * horizontalFocus).roundToInt()
      .coerceIn(0, sourceWidth - cropWidth)
    val cropY = ((sourceHeight - cropHeight) * verticalFocus).roundToInt()
      .coerceIn(0, sourceHeight - cropHeight)
    val cropped = Bitmap.createBitmap(bitmap, cropX, cropY, cropWidth, cropHeight)
    if (cropped != bitmap) bitmap.recycle()
    // Only crops wider than the target are scaled, for example 3000x1350 down to 1600x720;
    // narrower crops keep their size and are never enlarged.
    return if (cropped.width > TARGET_BANNER_WIDTH) {
      cropped.scale(TARGET_BANNER_WIDTH, TARGET_BANNER_HEIGHT).also { scaled ->
        if (scaled != cropped) cropped.recycle()
      }
    } else {
      cropped
    }
  }

  private const val PREFS_NAME = "qms_student_app"
  private const val BANNER_DIRECTORY = "home_banners"
  /**
   * These two values set both the crop aspect ratio and the final downscale size.
   */
  private const val TARGET_BANNER_WIDTH = 1600
  private const val TARGET_BANNER_HEIGHT = 720
  private const val JPEG_QUALITY = 88
}
