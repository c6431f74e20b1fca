/*
 * Returns a callback that writes each boolean it receives into the chairperson-visibility state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal fun ChairpersonToggleHandler(showChairpersonOnQuestionnaire: MutableState<Boolean>): (Boolean) -> Unit {
    return { showChairpersonOnQuestionnaire.value = it }
}
