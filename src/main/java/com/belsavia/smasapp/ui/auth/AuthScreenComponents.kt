/*
 * Shared building blocks for the black-and-gold authentication screens: a color palette, an
 * animated canvas backdrop, a bobbing logo with a light glint, a gold-shimmer text label, a header
 * card and a full-screen scrolling panel, and a pulsing call-to-action button. AuthPanel is the
 * entry point; it sets the status-bar icon appearance, then stacks an optional icon, AuthHeader
 * and the caller's content. AuthHeader combines a static AuthBackdrop, SmasLogo and BrandLabel.
 * BrandLabel gets its moving gradient from goldPhase and goldShimmerBrush. Every animated piece
 * owns its own infinite transition, so no timing is shared between them.
 */
package com.belsavia.smasapp.ui.auth

import android.app.Activity
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import com.belsavia.smasapp.R
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max

/**
 * Default for AuthPanel's step argument.
 */
private const val ZERO = 0

// Smas — black / gold auth palette
internal val Black1 = Color(0xFF141418)
internal val Black2 = Color(0xFF09090B)
internal val Black3 = Color(0xFF0E0D0B)
internal val Gold = Color(0xFFD4A94E)
internal val GoldLight = Color(0xFFF6DFA0)
private val Cream = Color(0xFFEFE6D2)
internal val BrandMuted = Color(0xFFA8987A)

/** Color stops of the sliding gold text gradient. */
private val GoldMetal = listOf(
    Color(0xFF7A5414),
    Color(0xFFC9962F),
    Color(0xFFF9E7A6),
    Color(0xFFD6A842),
    Color(0xFFFFF4C9),
    Color(0xFFB9862A),
    Color(0xFFEFD07A),
    Color(0xFF8C6219),
)

val GoldAuthOnAccent = Color(0xFF2A1C04)

/**
 * The arguments are positional, so their order must match the AuthPalette constructor's parameter
 * order.
 */
internal val GoldAuthPalette = AuthPalette(
    Brush.linearGradient(
        listOf(Black1, Black2, Black3),
        start = Offset.Zero,
        end = Offset(600f, 1600f),
    ),
    Color(0xFF16130E),
    Color(0x47D4A94E),
    Color.White,
    BrandMuted,
    Color(0xFFD4A94E),
    Gold,
    Color(0xFF0D0B08),
    Color(0xFFC9B98F),
    Color(0xFF8C8166),
    Color(0xFF111114),
    listOf(Color.Transparent, Color.Transparent),
)

private val GoldAuthOnDarkTitle = Cream
private val GoldAuthOnDarkBody = BrandMuted

/**
 * Expects a packed ARGB Long, for example 0xFF09090B, which Color(Long) reads as alpha, red,
 * green, blue.
 */
internal fun Modifier.withBackground(color: Long) =
    composed { background(Color(color)) }

/**
 * Draws three static layers, then, when animate is true, three soft radial orbs. Their positions
 * and sizes follow a 22-second linear pan loop and a 13-second back-and-forth drift. A one-second
 * entrance fades and grows them in.
 */
@Composable
internal fun AuthBackdrop(modifier: Modifier = Modifier, animate: Boolean = true) {
    val inf = rememberInfiniteTransition(label = "backdrop")
    val pan = inf.animateFloat(0f, 1f, infiniteRepeatable(tween(22000, easing = LinearEasing), RepeatMode.Restart), "pan")
    val drift = inf.animateFloat(0f, 1f, infiniteRepeatable(tween(13000, easing = FastOutSlowInEasing), RepeatMode.Reverse), "drift")
    val orbIn = remember { Animatable(0f) }
    // Runs once per entry into composition, so the orbs fade in again after the backdrop leaves
    // and re-enters.
    LaunchedEffect(Unit) { orbIn.animateTo(1f, tween(1000, easing = FastOutSlowInEasing)) }
    Canvas(modifier) {
        val w = size.width
        val h = size.height
        drawRect(color = Color(0xFF0D080B), size = size)
        drawRect(
            brush = Brush.verticalGradient(
                0f to Color(0xFC18050C),
                0.38f to Color(0xF009080E),
                1f to Color(0xEE0D0810),
            ),
            size = size,
        )
        // Vignette centered high on the canvas. Its radius is the larger of 1.35w and 0.6h; for
        // 1080×2400 that gives max(1458, 1440) = 1458.
        val vg = Brush.radialGradient(
            0f to Color(0x00000000),
            0.55f to Color(0x1A050407),
            0.85f to Color(0x57000005),
            1f to Color(0x921A050C),
            center = Offset(w * 0.5f, h * 0.2f),
            radius = (w * 1.35f).coerceAtLeast(h * 0.6f),
        )
        drawRect(brush = vg, size = size)
        // With animate false, only the static layers are drawn; AuthHeader relies on this.
        if (!animate) return@Canvas
        // The first orb's radius scales with the entrance progress; a zero radius gradient is invalid.
        if (orbIn.value <= 0f) return@Canvas

        val po = pan.value
        // Maps the linear pan value onto a cosine curve that goes 0 → 1 → 0 each cycle, so the
        // restart does not make the orbs jump. panShift then stays within ±0.06w, for example ±60
        // px when w = 1000.
        val roam = 0.5f - 0.5f * cos(2f * PI.toFloat() * po)
        val panShift = w * 0.12f * (roam - 0.5f)
        val d = drift.value
        // First orb radius: at least 86 px, scaled by 0.9–1.1 with drift and by entrance progress.
        // For 1080×2400 with d = 0.5 and the entrance finished: min(1080, 1584) × 0.78 = 842.4.
        val brr = max(86f, minOf(w, h * 0.66f) * 0.78f) * (0.9f + d * 0.2f) * orbIn.value
        // Ranges from 0.18 to 0.36; it only feeds the second orb's radius below.
        val cAlpha = 0.18f + 0.18f * d
        val orMax = 0.2f
        val oA = orMax * orbIn.value
        // The first orb sits near the left edge and moves with the pan. Its gradient alphas are
        // fixed, so it enters by growing rather than fading.
        val cx0 = w * (0.02f + 0.08f * (d - 0.5f)) + panShift
        val cy0 = h * (0.48f + 0.04f * (d - 0.5f))
        val brush1 = Brush.radialGradient(
            0f to Color(0x9DC9A24E),
            0.42f to Color(0x33C9A24E),
            1f to Color(0x00C9A24E),
            center = Offset(cx0, cy0),
            radius = brr,
        )
        drawCircle(
            brush = brush1,
            radius = brr,
            center = Offset(cx0, cy0),
            style = Fill,
        )
        val o1 = oA * 0.85f
        // 1 − cAlpha/0.36 equals 0.5(1 − d), so the scale runs from 0.86 at d = 0 down to 0.72 at
        // d = 1. The 78 px floor keeps the radius positive, since this orb enters through alpha
        // (o1) rather than size.
        val or2 = maxOf(78f, minOf(w, h * 0.62f) * 0.62f) * (0.72f + 0.28f * (1f - cAlpha /0.36f))
        // The second orb sits near the right edge and moves against the pan (−0.95 × panShift), so
        // the two side orbs drift apart and together.
        val c2x = w * 0.96f - w * 0.06f * (0.5f - d) - 0.95f * panShift
        val c2y = h * 0.52f - h * 0.06f * (d - 0.5f)
        val b2 = Brush.radialGradient(
            0f to Color(0xFF7A0E1A).copy(alpha = o1 * 0.7f),
            0.45f to Color(0xFF7A0E1A).copy(alpha = o1 * 0.3f),
            1f to Color.Transparent,
            center = Offset(c2x, c2y),
            radius = or2,
        )
        drawCircle(b2, or2, Offset(c2x, c2y), style = Fill)
        val p = d
        val i1 = orbIn.value
        // Third orb alpha ranges from 0.07 to 0.16 with drift and is scaled by entrance progress.
        val o2 = (0.07f + 0.09f * p) * i1
        // The radius scale runs from 1.05 at d = 0 to 0.8 at d = 1, so this orb shrinks as the
        // others swell. It follows only a tenth of the pan.
        val r3 = maxOf(70f, minOf(w, h) * 0.5f) * (0.8f + 0.25f * (1f - p))
        val c3x = w * 0.5f + 0.08f * w * (p - 0.5f) + 0.1f * panShift
        val c3y = h * 0.5f + 0.1f * h * (0.5f - p)
        val b3 = Brush.radialGradient(
            0f to Color(0xFFDDE1E6).copy(alpha = o2 * 0.7f),
            0.5f to Color(0xFFDDE1E6).copy(alpha = o2 * 0.35f),
            1f to Color.Transparent,
            center = Offset(c3x, c3y),
            radius = r3,
        )
        drawCircle(b3, r3, Offset(c3x, c3y), style = Fill)
    }
}

@Composable
internal fun SmasLogo(size: Dp, modifier: Modifier = Modifier) {
    val transition = rememberInfiniteTransition(label = "logo")
    // Bobs the logo between −3 dp and +3 dp over a 3-second ease that reverses.
    val floatAnim = transition.animateFloat(0f, 1f, infiniteRepeatable(tween(3000, easing = FastOutSlowInEasing), RepeatMode.Reverse), "float")
    // The glint center runs from −0.6w to 2.2w. With its half-width of 0.25w, the band is fully
    // outside the image at both ends, so the restart jump is not visible.
    val glint = transition.animateFloat(-0.6f, 2.2f, infiniteRepeatable(tween(4800, easing = LinearEasing), RepeatMode.Restart), "glint")
    val logo = painterResource(R.drawable.smas_logo)
    Image(
        painter = logo,
        contentDescription = "SMAS logo",
        modifier = modifier
            .size(size)
            .graphicsLayer { translationY = (floatAnim.value - 0.5f) * 6.dp.toPx() }
            .drawWithContent {
                drawContent()
                val w = this.size.width
                val x = w * glint.value
                // SrcAtop blends the glint only over pixels already drawn beneath it, rather than
                // painting a full rectangle.
                drawRect(
                    brush = Brush.linearGradient(
                        listOf(Color.Transparent, Color.White.copy(alpha = 0.35f), Color.Transparent),
                        start = Offset(x - w * 0.25f, 0f),
                        end = Offset(x + w * 0.25f, this.size.height),
                    ),
                    blendMode = BlendMode.SrcAtop,
                )
            },
    )
}

@Composable
internal fun BrandLabel(
    text: String,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
    fontWeight: FontWeight = FontWeight.Bold,
    letterSpacing: TextUnit = TextUnit.Unspecified,
) {
    val phase = goldPhase()
    // The gradient span is a fixed 220 dp whatever the text length, so short and long labels share
    // the same band spacing.
    val width = with(LocalDensity.current) { 220.dp.toPx() }
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(
            brush = goldShimmerBrush(phase, width),
            fontSize = fontSize,
            fontWeight = fontWeight,
            letterSpacing = letterSpacing,
        ),
    )
}

@Composable
internal fun SetupViewEffect() {
    val view = LocalView.current
    // Skipped in layout previews, which have no real window to change.
    if (view.isInEditMode) return
    DisposableEffect(view) {
        // If the view's context is not an Activity itself, the cast gives null and the status bar
        // is left unchanged.
        val window = (view.context as? Activity)?.window
        if (window != null) {
            // False asks for light status-bar icons, which stay readable on the dark backdrop.
            // Nothing restores this setting on dispose.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
        }
        onDispose { }
    }
}

@Composable
internal fun AuthHeader(title: String, subtitle: String, modifier: Modifier = Modifier) {
    Box(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(Black2),
    ) {
        // matchParentSize makes the backdrop take the size of the Column, not add to it; the clip
        // above rounds its corners.
        AuthBackdrop(Modifier.matchParentSize(), animate = false)
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 18.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SmasLogo(64.dp)
            Box(Modifier.padding(top = 4.dp)) {
                BrandLabel("SMAS", 15.sp, letterSpacing = 2.1.sp)
            }
            Text(
                title,
                color = Color.White,
                fontSize = 21.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 26.sp,
            )
            Text(
                subtitle,
                color = BrandMuted,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
            )
        }
    }
}

@Composable
internal fun AuthPanel(
    title: String,
    subtitle: String,
    @Suppress("UNUSED_PARAMETER") step: Int = ZERO,
    headerIcon: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Runs before the layout so the status-bar appearance is set whenever the panel is composed.
    SetupViewEffect()
    BoxWithConstraints(Modifier.fillMaxSize().background(Black2)) {
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 18.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            headerIcon()
            AuthHeader(title, subtitle)
            // Caller content fills the width below the header.
            Column(modifier = Modifier.fillMaxWidth()) { content() }
        }
    }
}

@Composable
internal fun GoldButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // Pulse sets the glow alpha (0.12–0.30), the text-shadow alpha (0.6–1.0) and the blur (14–24).
    // Sweep moves a highlight band of half-width 0.3w from −0.7w to 1.8w, so the band starts and
    // ends off the button.
    val transition = rememberInfiniteTransition(label = "neon")
    val pulse = transition.animateFloat(0f, 1f, infiniteRepeatable(tween(1200, easing = FastOutSlowInEasing), RepeatMode.Reverse), "pulse")
    val sweep = transition.animateFloat(-0.7f, 1.8f, infiniteRepeatable(tween(4200, easing = FastOutSlowInEasing), RepeatMode.Restart), "sweep")
    val shape = RoundedCornerShape(14.dp)
    Box(
        modifier
            .height(50.dp)
            .drawBehind {
                // Drawn before clip, as a rounded rect with the same 14 dp radius so the glow
                // matches the shape.
                drawRoundRect(
                    color = Gold.copy(alpha = 0.12f + 0.18f * pulse.value),
                    cornerRadius = CornerRadius(14.dp.toPx()),
                )
            }
            .clip(shape)
            .background(Color(0x14D4A94E))
            .drawWithContent {
                drawContent()
                val x = size.width * sweep.value
                drawRect(
                    brush = Brush.linearGradient(
                        listOf(Color.Transparent, GoldLight.copy(alpha = 0.25f + 0.15f * pulse.value), Color.Transparent),
                        start = Offset(x - size.width * 0.3f, 0f),
                        end = Offset(x + size.width * 0.3f, size.height),
                    ),
                )
            }
            .clickable(enabled = enabled && !loading, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The spinner replaces the label while loading, and the 50 dp height keeps the button size
        // unchanged.
        if (loading) {
            CircularProgressIndicator(Modifier.size(22.dp), color = Color(0xFFFFE9A8), strokeWidth = 2.dp)
        } else {
            Text(
                text,
                color = Color(0xFFFFE9A8),
                fontSize = 15.sp,
                fontWeight = FontWeight.ExtraBold,
                style = TextStyle(
                    shadow = Shadow(
                        color = Color(0xFFE8BE5A).copy(alpha = pulse.value * 0.4f + 0.6f),
                        offset = Offset.Zero,
                        blurRadius = pulse.value * 10f + 14f,
                    ),
                ),
            )
        }
    }
}

internal fun black1() = Black1

/** Diagonal gold gradient that slides with [phase] across roughly [width] pixels. */
internal fun goldShimmerBrush(phase: Float, width: Float): Brush {
    // coerceAtLeast(1f) keeps start and end apart when width is zero. Example: width 660 px gives
    // span 1452; at phase 1, startX = −871.2 and the end point is (580.8, 508.2), so the stops
    // slide left by 0.6 of the span.
    val span = width.coerceAtLeast(1f) * 2.2f
    val startX = -span * 0.6f * phase
    return Brush.linearGradient(
        GoldMetal,
        start = Offset(startX, 0f),
        end = Offset(startX + span, span * 0.35f),
    )
}

/** Shared 0..1 phase driving the gold text shimmer. */
@Composable
internal fun goldPhase(): Float =
    rememberInfiniteTransition(label = "gold").animateFloat(
        0f,
        1f,
        infiniteRepeatable(tween(6000, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        "gold_phase",
    ).value
