/*
 * Defines the student V1 palette and text styles, maps them onto a Material 3 colour scheme,
 * typography and shape set, and exposes the tokens through composition locals and accessors. Apply
 * wraps content in MaterialTheme with those Material values and, outside previews, requests dark
 * status bar icons. It provides none of the locals, so readers get their defaults. Top-level
 * values here initialize in declaration order, and each later one reads earlier ones.
 */
package com.belsavia.smasapp.ui.student.theme

import android.app.Activity
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat

/**
 * Arguments are positional, so their order must match the ThemeColors constructor; the named reads
 * below, such as primary, teal and border, depend on it, and swapping two lines silently swaps
 * their roles.
 */
internal val StudentV1Colors: ThemeColors = ThemeColors(
    Color(0xFFF7F6F2),
    Color(0xFFFFFFFF),
    Color(0xFFFFFFFF),
    Color(0xFFF1F3F7),
    Color(0xFF2563EB),
    Color(0xFFFFFFFF),
    Color(0xFFE8EFFE),
    Color(0xFF0F1B3D),
    Color(0xFF55607A),
    Color(0xFF8790A5),
    Color(0xFF0D9488),
    Color(0xFFE2F5F2),
    Color(0xFF16A34A),
    Color(0xFFE6F6EC),
    Color(0xFF7C3AED),
    Color(0xFFF1EAFE),
    Color(0xFFF97316),
    Color(0xFFFFF0E3),
    Color(0xFFE5E7EE),
    Color(0xFFEEF0F4),
    Color(0xFFDC2626),
    Color(0xFFFDECEC),
    Color(0xFF8790A5),
    Color(0xFF0B1E4A),
    Color(0xFF173A7A),
    Color(0xFFF2B84B)
)

/**
 * Line height is 6sp above font size for the titles and body (28/34, 18/24, 16/22, 14/20) and 4sp
 * above for the 12sp styles; only pageTitle is serif, and meta differs from navLabel only in
 * weight.
 */
internal val StudentV1Type: StudentTypeTokens = StudentTypeTokens(
    pageTitle = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Serif, lineHeight = 34.sp),
    sectionTitle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Default, lineHeight = 24.sp),
    cardTitle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Default, lineHeight = 22.sp),
    body = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamily.Default, lineHeight = 20.sp),
    meta = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamily.Default, lineHeight = 16.sp),
    navLabel = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily.Default, lineHeight = 16.sp)
)

/**
 * Its defaults read StudentV1Colors and StudentV1Type, so it must stay below them: a top-level
 * value read before its initializer has run is still null here.
 */
internal val StudentV1Tokens: StudentTokens = StudentTokens()

/**
 * A static local, so providing a new value recomposes everything under the provider. With no
 * provider, current is a fresh StudentTokens(), equal to StudentV1Tokens since both use all
 * defaults.
 */
val LocalStudentTokens: ProvidableCompositionLocal<StudentTokens> =
    staticCompositionLocalOf { StudentTokens() }

/** The student colours as the screens read them: the colours of [LocalStudentTokens]. */
val LocalThemeColors: ProvidableCompositionLocal<ThemeColors> = staticCompositionLocalOf { StudentV1Colors }

@Composable
fun studentTokens(): StudentTokens = LocalStudentTokens.current

/**
 * Reads colours from LocalStudentTokens, not LocalThemeColors, so providing only one of those
 * locals makes the two disagree.
 */
@Composable
fun studentColors(): ThemeColors = LocalStudentTokens.current.colors

val LocalStudentV1Active =
    staticCompositionLocalOf { false }

/**
 * White is hard-coded on secondary, tertiary and error, and every on-container role uses
 * textPrimary except onErrorContainer. The container tiers collapse to surface for Lowest, Low and
 * Container and to surfaceMuted for High and Highest. Roles not named keep lightColorScheme
 * defaults.
 */
private val StudentV1ColorScheme: ColorScheme = lightColorScheme(
    primary = StudentV1Colors.primary,
    onPrimary = StudentV1Colors.onPrimary,
    primaryContainer = StudentV1Colors.primarySoft,
    onPrimaryContainer = StudentV1Colors.textPrimary,
    secondary = StudentV1Colors.teal,
    onSecondary = Color.White,
    secondaryContainer = StudentV1Colors.tealSoft,
    onSecondaryContainer = StudentV1Colors.textPrimary,
    tertiary = StudentV1Colors.violet,
    onTertiary = Color.White,
    tertiaryContainer = StudentV1Colors.violetSoft,
    onTertiaryContainer = StudentV1Colors.textPrimary,
    background = StudentV1Colors.pageBackground,
    onBackground = StudentV1Colors.textPrimary,
    surface = StudentV1Colors.surface,
    onSurface = StudentV1Colors.textPrimary,
    surfaceVariant = StudentV1Colors.surfaceMuted,
    onSurfaceVariant = StudentV1Colors.textSecondary,
    surfaceTint = StudentV1Colors.primary,
    outline = StudentV1Colors.border,
    outlineVariant = StudentV1Colors.divider,
    error = StudentV1Colors.error,
    onError = Color.White,
    errorContainer = StudentV1Colors.errorSoft,
    onErrorContainer = StudentV1Colors.error,
    surfaceBright = StudentV1Colors.surface,
    surfaceDim = StudentV1Colors.surfaceMuted,
    surfaceContainerLowest = StudentV1Colors.surface,
    surfaceContainerLow = StudentV1Colors.surface,
    surfaceContainer = StudentV1Colors.surface,
    surfaceContainerHigh = StudentV1Colors.surfaceMuted,
    surfaceContainerHighest = StudentV1Colors.surfaceMuted
)

// Material defaults, with the student text styles swapped in where the theme defines one.
private val StudentV1MaterialTypography: Typography = Typography().let { defaults ->
    Typography(
        displayLarge  = defaults.displayLarge,
        displayMedium = defaults.displayMedium,
        displaySmall  = defaults.displaySmall,
        headlineLarge = defaults.headlineLarge,
        headlineMedium = StudentV1Type.pageTitle,
        headlineSmall = defaults.headlineSmall,
        titleLarge    = defaults.titleLarge.copy(color = Color.Unspecified, fontWeight = FontWeight.Bold),
        titleMedium   = StudentV1Type.cardTitle,
        titleSmall    = defaults.titleSmall,
        bodyLarge     = defaults.bodyLarge,
        bodyMedium    = StudentV1Type.body,
        bodySmall     = StudentV1Type.meta,
        labelLarge    = defaults.labelLarge,
        labelMedium   = StudentV1Type.navLabel,
        labelSmall    = defaults.labelSmall,
    )
}

/**
 * large takes the student card shape, so Material components drawn with large corners match
 * student cards; extraLarge keeps the Material default.
 */
private val StudentV1MaterialShapes: Shapes = Shapes(
    // Corner size given in percent.
    extraSmall = RoundedCornerShape(6),
    small      = StudentV1Tokens.shapes.small,
    medium     = StudentV1Tokens.shapes.medium,
    large      = StudentV1Tokens.shapes.card,
    extraLarge = Shapes().extraLarge,
)

@Composable
fun Apply(content: @Composable () -> Unit) {
    val view = LocalView.current
    // Skipped in layout preview, where there is no Activity window to change.
    if (!view.isInEditMode) {
        // Keyed on view, so it reruns if the hosting view changes; onDispose restores nothing, so
        // the status bar setting outlasts this content.
        DisposableEffect(view) {
            // Dark system bar icons for the light scheme.
            val window = (view.context as? Activity)?.window
            if (window != null) {
                WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = true
            }
            onDispose { }
        }
    }

    MaterialTheme(
        colorScheme = StudentV1ColorScheme,
        shapes = StudentV1MaterialShapes,
        typography = StudentV1MaterialTypography
    ) {
        content()
    }
}

/** The student V1 theme's values under the name its callers read them from. */
object StudentV1Theme {
    /**
     * Both return StudentV1Colors directly, not a composition local, so they ignore any tokens
     * provided to a subtree.
     */
    val colors: ThemeColors get() = StudentV1Colors
    val studentV1Colors: ThemeColors get() = StudentV1Colors
    val localStudentTokens: ProvidableCompositionLocal<StudentTokens> get() = LocalStudentTokens
}
