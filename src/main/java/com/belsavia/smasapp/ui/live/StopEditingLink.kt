/*
 * Callback that ends link editing by setting the shared editing flag to false.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState

class StopEditingLink(
    private val editingLink: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        editingLink.value = false
    }
}
