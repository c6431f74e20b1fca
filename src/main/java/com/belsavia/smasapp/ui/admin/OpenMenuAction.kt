/*
 * Sets menuOpenDelegate to true on every call; it never sets it back to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class OpenMenuAction(private val menuOpenDelegate: MutableState<Boolean>) : Lambda<Unit>(0), Function0<Unit> {

    override operator fun invoke() {
        menuOpenDelegate.value = true
    }
}
