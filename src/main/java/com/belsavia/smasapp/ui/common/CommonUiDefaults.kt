package com.belsavia.smasapp.ui.common

/**
 * Declares an empty sealed class with no members or subclasses here.
 */
sealed class CommonUiDefaults
