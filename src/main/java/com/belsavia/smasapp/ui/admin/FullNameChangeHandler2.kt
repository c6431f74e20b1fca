/*
 * Text-change callback that stores each new value into the shared fullName state exactly as given.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class FullNameChangeHandler2(
    private val fullName: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) { fullName.value = value }
}
