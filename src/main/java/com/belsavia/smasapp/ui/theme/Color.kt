/*
 * Compose Color constants for four palettes, each written as a 32-bit ARGB literal whose top byte
 * is alpha, so 0xFF means fully opaque.
 */
package com.belsavia.smasapp.ui.theme

import androidx.compose.ui.graphics.Color

// ── Neobrutalism family ───────────────────────────────────────────────────────
val NeoBackground = Color(0xFF1A1A1A)
/**
 * The Neo and Focus Blue families define only background, surface, primary and secondary, with no
 * text, gradient or border colors here.
 */
val NeoSurface    = Color(0xFF242424)
val NeoPrimary    = Color(0xFF00FF9D)
val NeoSecondary  = Color(0xFF00D4FF)

// ── Sunrise family ────────────────────────────────────────────────────────────
val SunriseBackground      = Color(0xFFF7F3EB)
val SunriseSurface         = Color(0xFFFFFFFF)
val SunrisePrimary         = Color(0xFFC15D1C)
val SunriseSecondary       = Color(0xFFE67E22)
val SunriseText            = Color(0xFF2F2A24)
/**
 * Alpha bytes below FF make these gradient stops slightly translucent: 0xF5 is 245/255, about 96%,
 * and 0xFA on the middle stop is about 98%.
 */
val SunriseGradientStart   = Color(0xF5F0D7B2)
val SunriseGradientMiddle  = Color(0xFAE9C99A)
val SunriseGradientEnd     = Color(0xF5C79166)
val SunriseShadow          = Color(0x1F5F4327)   // #5F4327 @ 12%
val SunriseHighlight       = Color(0xB2FFFFFF)   // #FFFFFF @ 70%

// ── Focus Blue family ─────────────────────────────────────────────────────────
val FocusBlueBackground    = Color(0xFF0F172A)
val FocusBlueSurface       = Color(0xFF1E293B)
val FocusBluePrimary       = Color(0xFF38BDF8)
val FocusBlueSecondary     = Color(0xFF818CF8)

// ── Dark Gold family ──────────────────────────────────────────────────────────
val DarkGoldBackground      = Color(0xFF080604)
val DarkGoldSurface         = Color(0xFF15100A)
val DarkGoldPrimary         = Color(0xFFE1B24C)
val DarkGoldSecondary       = Color(0xFFFFD978)
val DarkGoldText            = Color(0xFFF8E7B5)
val DarkGoldMutedText       = Color(0xFFD2B77A)
/**
 * Unlike the Sunrise stops, all three Dark Gold gradient stops are fully opaque.
 */
val DarkGoldGradientStart   = Color(0xFF2A1A08)
val DarkGoldGradientMiddle  = Color(0xFF120D08)
val DarkGoldGradientEnd     = Color(0xFF050404)
val DarkGoldPanel           = Color(0xCC17110B)         // #17110B @ 80%
val DarkGoldBorder          = Color(0xFF8B6A2F)
val DarkGoldGlow            = Color(0x66F3C86A)         // #F3C86A @ 40%
