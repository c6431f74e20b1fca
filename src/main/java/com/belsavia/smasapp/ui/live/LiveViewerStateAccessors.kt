/*
 * Thin wrappers that each read or write one MutableState; a write triggers recomposition of
 * whatever reads that state.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState

// Reads and writes of the live viewer's follow-teacher flag and manual page numbers, used by its
// click handlers.
internal fun setFollowTeacher(followTeacher: MutableState<Boolean>, value: Boolean) {
    // Only the flag changes; the manual page numbers keep their values.
    followTeacher.value = value
}

internal fun getManualPdfPage(manualPdfPage: MutableState<Int>): Int = manualPdfPage.value

/**
 * Any Int is stored as given; no page range is checked here.
 */
internal fun setManualPdfPage(manualPdfPage: MutableState<Int>, value: Int) {
    manualPdfPage.value = value
}

internal fun getManualWhiteboardPage(manualWhiteboardPage: MutableState<Int>): Int = manualWhiteboardPage.value

internal fun setManualWhiteboardPage(manualWhiteboardPage: MutableState<Int>, value: Int) {
    manualWhiteboardPage.value = value
}
