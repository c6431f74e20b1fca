/*
 * Keeps named rectangle bounds and the main window's screen offset in snapshot state, so
 * composables reading them recompose when they change.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

class WindowAnchorStore {
private val anchors = SnapshotStateMap<String, Rect?>()

private val mainWindowScreenOffsetState: MutableState<Offset> = mutableStateOf(Offset.Zero)

fun getAnchor(key: String): Rect? = anchors.get(key)

fun setAnchor(key: String, bounds: Rect?) {
    // Null bounds may be stored; getAnchor then returns null, as it does for an unknown key.
    anchors.put(key, bounds)
}

fun getMainWindowScreenOffset(): Offset = mainWindowScreenOffsetState.value

fun setMainWindowScreenOffset(offset: Offset) {
    mainWindowScreenOffsetState.value = offset
}
}
