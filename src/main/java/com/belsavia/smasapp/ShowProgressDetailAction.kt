/*
 * No-argument action that switches the shared destination state to the practice progress detail
 * view.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ShowProgressDetailAction(private val view: MutableState<DestinationKind>) :
    Function0<Unit> {
    override fun invoke() {
        view.value = DestinationKind.PRACTICE_PROGRESS_DETAIL
    }
}
