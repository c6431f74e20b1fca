/*
 * Zero-argument callback that opens the color menu by setting the shared expanded flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ColorMenuOpenAction(
    private val colorMenuExpandedDelegate: MutableState<Boolean>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        this.colorMenuExpandedDelegate.value = true
    }
}
