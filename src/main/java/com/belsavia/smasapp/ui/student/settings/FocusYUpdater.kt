/*
 * Returns a setter lambda that writes each float into focusY.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableFloatState

private fun FocusYUpdater(focusY: MutableFloatState) = { v: Float -> focusY.floatValue = v }
