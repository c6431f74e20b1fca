/*
 * Turns a QmsTheme choice into one of four fixed Material 3 color schemes and wraps content in
 * MaterialTheme with that scheme and the shared Typography. AppTheme also recolors the activity's
 * status bar to the chosen scheme's background after composition. Neo, FocusBlue and DarkGold
 * build on darkColorScheme and Sunrise on lightColorScheme, so color roles not set here keep that
 * base's defaults.
 */
package com.belsavia.smasapp.ui.theme

import android.app.Activity
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import com.belsavia.smasapp.LocalQmsTheme
import com.belsavia.smasapp.QmsTheme

/** Neo: dark */
private val NeoColors = darkColorScheme(
    primary      = NeoPrimary,
    onPrimary    = Color.Black,
    secondary    = NeoSecondary,
    onSecondary  = Color.Black,
    background   = NeoBackground,
    onBackground = Color(0xFFE0E0E0),
    surface      = NeoSurface,
    onSurface    = Color.White,
    error        = Color(0xFFFF4444),
)

/** Sunrise: light */
private val SunriseColors = lightColorScheme(
    primary      = SunrisePrimary,
    onPrimary    = Color.White,
    secondary    = SunriseSecondary,
    onSecondary  = Color.White,
    background   = SunriseBackground,
    onBackground = Color(0xFF2C3E50),
    surface      = SunriseSurface,
    onSurface    = Color(0xFF2C3E50),
    error        = Color(0xFFE74C3C),
)

/** FocusBlue: dark */
private val FocusBlueColors = darkColorScheme(
    primary      = FocusBluePrimary,
    onPrimary    = Color.White,
    secondary    = FocusBlueSecondary,
    onSecondary  = Color.White,
    background   = FocusBlueBackground,
    onBackground = Color(0xFFF1F5F9),
    surface      = FocusBlueSurface,
    onSurface    = Color(0xFFF1F5F9),
    error        = Color(0xFFF87171),
)

/** DarkGold: dark */
private val DarkGoldColors = darkColorScheme(
    primary      = DarkGoldPrimary,
    onPrimary    = Color(0xFF1A1206),
    secondary    = DarkGoldSecondary,
    onSecondary  = Color(0xFF1A1206),
    background   = DarkGoldBackground,
    onBackground = DarkGoldText,
    surface      = DarkGoldSurface,
    onSurface    = DarkGoldText,
    error        = Color(0xFFFF867A),
)

@Composable
fun AppTheme(
    theme: QmsTheme = QmsTheme.Sunrise, // 기본 테마는 Sunrise(하얀색)
    content: @Composable () -> Unit
) {
    // There is no else branch, so these four cases must cover every QmsTheme value, and any new
    // value needs a scheme mapped here.
    val scheme = when (theme) {
        QmsTheme.Neo       -> NeoColors
        QmsTheme.Sunrise   -> SunriseColors
        QmsTheme.FocusBlue -> FocusBlueColors
        QmsTheme.DarkGold  -> DarkGoldColors
    }

    // System Bars 제어: 선택된 테마에 따라 아이콘 색상 변경
    val view = LocalView.current
    // Skipped in layout previews, where the view's context need not be an Activity and the cast
    // below would fail.
    if (!view.isInEditMode) {
        // SideEffect runs after each successful recomposition, so window colors follow theme
        // switches and never come from a discarded composition.
        SideEffect {
            // This requires the view's context to be the Activity itself.
            val window = (view.context as Activity).window
            window.statusBarColor = scheme.background.toArgb()
            // Light status bars mean dark icons, so Sunrise's light background gets dark icons and
            // the three dark themes get light ones.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = theme == QmsTheme.Sunrise
        }
    }

    // The chosen theme is provided to everything below, which reads it through LocalQmsTheme.
    CompositionLocalProvider(LocalQmsTheme provides theme) {
        // MaterialTheme sits inside the provider, so content can read both the Material scheme and
        // the chosen QmsTheme.
        MaterialTheme(
            colorScheme = scheme,
            typography  = Typography,
            content     = content
        )
    }
}
