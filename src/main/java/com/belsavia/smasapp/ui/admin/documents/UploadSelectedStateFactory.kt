/*
 * Supplies a fresh selection state that starts as null, which is kept distinct from an empty set
 * of chosen types.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object UploadSelectedStateFactory : () -> MutableState<Set<String>?> {
    override fun invoke(): MutableState<Set<String>?> = mutableStateOf<Set<String>?>(null)
}
