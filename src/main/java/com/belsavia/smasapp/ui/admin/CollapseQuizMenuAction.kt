/*
 * Zero-argument callback that closes the quiz menu by setting its expanded state to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class CollapseQuizMenuAction(private val quizMenuExpanded: MutableState<Boolean>) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        quizMenuExpanded.value = false
    }
}
