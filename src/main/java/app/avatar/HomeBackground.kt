package app.avatar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.belsavia.smasapp.ui.common.BannerColors
import com.belsavia.smasapp.ui.student.home.BackgroundChoice
import com.belsavia.smasapp.ui.student.home.BackgroundStyle
import com.belsavia.smasapp.ui.student.home.BannerStore
import com.belsavia.smasapp.ui.student.home.ColourChoice
import com.belsavia.smasapp.ui.student.home.CustomPhoto
import com.belsavia.smasapp.ui.student.home.RandomPhotoChoice
import com.belsavia.smasapp.ui.student.home.SmasDefaultChoice
import com.belsavia.smasapp.ui.student.home.StudentHeroBranding
import java.io.File

/**
 * Resolves the student home hero background to a colour gradient or, for the
 * photo modes, a Coil painter that is only used once it has loaded.
 */
@Composable
fun rememberHomeBackground(ownerKey: String?, themeSignal: Int? = null): StudentHeroBranding {
    val context = LocalContext.current
    // `themeSignal` only acts as a remember key; the store does not read it.
    val state = remember(ownerKey, themeSignal) { BannerStore.loadBannerState(context, ownerKey) }
    val choice: BackgroundChoice = remember(state) {
        val validFile = BannerStore.isBannerFileValid(state)
        val photoPath = state.customPhotoPath?.trim().orEmpty()
        when (state.mode) {
            BackgroundStyle.SMAS_THEME -> SmasDefaultChoice
            // A custom photo is used only when the store reports the file valid and the trimmed
            // path is non-empty; a blank path or an invalid file falls back to the SMAS theme.
            BackgroundStyle.CUSTOM_PHOTO -> if (validFile && photoPath.isNotEmpty()) {
                CustomPhoto(photoPath)
            } else {
                SmasDefaultChoice
            }
            // If AUTO is still persisted, silently render SMAS theme.
            BackgroundStyle.AUTO -> SmasDefaultChoice
            // Negative stored indices are raised to 0 here; the upper bound is clamped later
            // against the palette size.
            BackgroundStyle.COLOR -> ColourChoice(maxOf(0, state.colorIndex))
            BackgroundStyle.RANDOM_PHOTO -> RandomPhotoChoice(state.randomShuffle)
        }
    }

    return when (choice) {
        is CustomPhoto -> {
            val path = choice.path
            // The request is rebuilt only when the path or context changes, so recomposition does
            // not start a new load.
            val model = remember(path, context) {
                ImageRequest.Builder(context)
                    .data(File(path))
                    .size(Size(1600, 720))
                    .crossfade(false)
                    .build()
            }
            val painter = rememberAsyncImagePainter(model)
            // Only use the painter if it has actually loaded; otherwise the
            // default branding is shown. Avoids a blank flash.
            if (painter.state is AsyncImagePainter.State.Success) {
                StudentHeroBranding(institutionLogo = painter)
            } else {
                StudentHeroBranding()
            }
        }

        // Colour mode picks the curated gradient at the clamped palette index.
        is ColourChoice -> StudentHeroBranding(
            heroGradient = BannerColors.bannerColorChoices[
                choice.index.coerceIn(0, BannerColors.bannerColorChoices.lastIndex)
            ].second,
        )

        // RANDOM_PHOTO → the request is keyed on the file's last-modified
        // timestamp so a replaced file is loaded again.
        is RandomPhotoChoice -> {
            // A null owner key is passed as an empty string. When no file resolves, the default
            // branding is returned early, before the remember calls below.
            val file = resolveAvatarFile(ownerKey ?: "", choice.shuffle)
                ?: return StudentHeroBranding()
            // A modified timestamp that differs from the remembered one changes the key and builds
            // a new request. A value of 0, as for a missing file, stays stable.
            val modifiedStamp = file.lastModified()
            val model = remember(file, modifiedStamp, context) {
                ImageRequest.Builder(context)
                    .data(file)
                    .size(Size(1600, 720))
                    .crossfade(false)
                    .build()
            }
            val p = rememberAsyncImagePainter(model)
            if (p.state is AsyncImagePainter.State.Success) {
                StudentHeroBranding(institutionLogo = p)
            } else {
                StudentHeroBranding()
            }
        }

        // The SMAS theme default and the remaining choices keep the built-in branding.
        else -> StudentHeroBranding()
    }
}
