/*
 * Stores the edited text under this level's key by assigning a fresh copy of the map, leaving the
 * previous map untouched.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class TosLevelValueSetter(
    private val values: MutableState<Map<String, String>>,
    private val level: TosBloomLevelInfo,
) : (String) -> Unit {
    override fun invoke(text: String) {
        val map = values.value.toMutableMap()
        map[level.key] = text
        values.value = map
    }
}
