/*
 * Callable that ends a rename by setting the shared renaming state back to null.
 */
package com.belsavia.smasapp.ui.admin.sounds

import androidx.compose.runtime.MutableState

class ClearRenamingAction(private val renaming: MutableState<String?>) :
    () -> Unit {
    override fun invoke(): Unit {
        renaming.value = null
    }
}
