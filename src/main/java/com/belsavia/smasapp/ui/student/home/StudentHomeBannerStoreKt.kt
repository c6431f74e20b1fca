/*
 * Exposes a composable that turns the stored banner preference for a username into the hero
 * branding shown on the student home screen. It loads the preference, decides which hero applies
 * from the mode and whether the photo file exists, and for a custom photo loads the JPEG with
 * Coil, using it only once loading has succeeded.
 */
@file:JvmName("StudentHomeBannerStoreKt")

package com.belsavia.smasapp.ui.student.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import java.io.File

@Composable
fun rememberStudentHeroBranding(
    username: String?,
    refreshKey: Any? = null,
): StudentHeroBranding {
    val context = LocalContext.current
    // Reloads from storage only when the username or refreshKey changes; callers pass a new
    // refreshKey after saving or removing a photo.
    val preference = remember(username, refreshKey) {
        StudentHomeBannerStore.load(context, username)
    }
    val resolved = remember(preference) {
        resolveStudentHero(preference, StudentHomeBannerStore.customPhotoExists(preference))
    }
    return when (val hero = resolved) {
        is ResolvedStudentHero.Institution -> StudentHeroBranding()
        is ResolvedStudentHero.CustomPhoto -> {
            val painter = rememberAsyncImagePainter(
                model = remember(hero.path, context) {
                    // Requests the image at the banner export size so Coil decodes it no larger
                    // than what was saved.
                    ImageRequest.Builder(context)
                        .data(File(hero.path))
                        .size(HOME_BANNER_OUTPUT_WIDTH, HOME_BANNER_OUTPUT_HEIGHT)
                        .crossfade(false)
                        .build()
                },
            )
            // Until the photo loads, and if it fails, the default branding is shown, so the banner
            // never shows a blank painter.
            if (painter.state is AsyncImagePainter.State.Success) {
                StudentHeroBranding(institutionLogo = painter)
            } else {
                StudentHeroBranding()
            }
        }
        ResolvedStudentHero.SmasDefault -> StudentHeroBranding()
    }
}
