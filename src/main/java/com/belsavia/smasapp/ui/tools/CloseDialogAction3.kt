/*
 * Click handler that closes a dialog by setting the shared open flag to false.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class CloseDialogAction3(
    private val open: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        open.value = false
    }
}
