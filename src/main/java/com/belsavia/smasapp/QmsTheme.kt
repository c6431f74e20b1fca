package com.belsavia.smasapp

// ==========================================
// THEME SYSTEM
// ==========================================

enum class QmsTheme {
    /**
     * Declaration order fixes each theme's ordinal, so reordering changes any ordinal-based
     * mapping.
     */
    Neo,
    Sunrise,
    FocusBlue,
    DarkGold
}

/** The names callers use for [QmsTheme]. */
typealias Theme = QmsTheme
typealias AppTheme = QmsTheme

/** The theme in force below the root; Sunrise when nothing provides one. */
val LocalQmsTheme = androidx.compose.runtime.staticCompositionLocalOf { QmsTheme.Sunrise }
