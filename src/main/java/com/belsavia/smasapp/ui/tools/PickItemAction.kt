/*
 * Click handler that reports the chosen id to onPick and then closes the picker by setting open to
 * false.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class PickItemAction(
    private val onPick: (String) -> Unit,
    private val id: String,
    private val open: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        onPick(id)
        open.value = false
    }
}
