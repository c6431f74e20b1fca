/*
 * A callback that stores each received string in the shared title state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class SetTitleAction2(
    private val title: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) { title.value = it }
}
