/*
 * Sends onChange a copy of current whose randomShuffle is one higher, so 2 becomes 3.
 */
package com.belsavia.smasapp.ui.admin

private class IncrementCounter(
    private val onChange: (PhotoConfig) -> Unit,
    private val current: PhotoConfig,
) : () -> Unit {
    override fun invoke() {
        // This uses the current captured at construction, so calling one instance twice sends 3
        // both times.
        onChange(current.copy(randomShuffle = current.randomShuffle + 1))
    }
}
