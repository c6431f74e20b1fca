package com.belsavia.smasapp.ui.tools


class SetFromIndexLambda(private val fromIndex: R.X_2) : (Int) -> Unit {
    /**
     * The index is stored as an Int state, so the cast assumes fromIndex is that state type.
     */
    override fun invoke(visible: Int) {
        (fromIndex as R.d0_2).l(visible)
    }
}
