/*
 * Returns a setter lambda that writes each float into focusX.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableFloatState

private fun FocusXUpdater(focusX: MutableFloatState) = { v: Float -> focusX.floatValue = v }
