package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState


class SetFromIndexLambda(private val fromIndex: MutableIntState) : (Int) -> Unit {
    /** The index is stored as an Int state. */
    override fun invoke(visible: Int) {
        fromIndex.intValue = visible
    }
}
