/*
 * Stores the chosen label in the shared selection state. Because the parameter is non-null, this
 * never resets the selection to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class TopPerformersLabelUpdater(
    private val topPerformersSelectedLabel: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(label: String) {

        topPerformersSelectedLabel.value = label
    }
}
