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
