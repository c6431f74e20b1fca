/*
 * Creates a new text state that starts empty on each call, so every caller gets its own holder
 * rather than a shared one.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object EmptyTextProvider : Lambda<MutableState<String>>(0), Function0<MutableState<String>> {

    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
