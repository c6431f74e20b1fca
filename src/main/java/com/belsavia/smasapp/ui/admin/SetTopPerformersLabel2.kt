/*
 * Returns a setter that stores the given text as the selected top-performers label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

    private fun SetTopPerformersLabel2(topPerformersSelectedLabel: MutableState<String>): (String) -> Unit =
        {
            topPerformersSelectedLabel.value = it
        }
