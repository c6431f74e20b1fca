/*
 * Callback that writes each received index into the held MutableIntState, replacing the previous
 * value.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState

private class IndexSetter(private val toIndex: MutableIntState) : (Int) -> Unit {
    override fun invoke(index: Int) {
        toIndex.intValue = index
    }
}
