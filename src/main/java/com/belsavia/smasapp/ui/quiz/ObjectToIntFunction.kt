package com.belsavia.smasapp.ui.quiz

data object ObjectToIntFunction : (Any?) -> Int {
    /**
     * Accepts any Number and truncates it to an Int. Any other value, including null, throws.
     */
    override fun invoke(p1: Any?): Int = (p1 as Number).toInt()
}
