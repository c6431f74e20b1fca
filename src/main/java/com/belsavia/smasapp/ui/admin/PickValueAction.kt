/*
 * Binds one Int to onPick so the pick can run with no arguments.
 */
package com.belsavia.smasapp.ui.admin

private class PickValueAction(
    private val onPick: (Int) -> Unit,
    private val value: Int,
) : () -> Unit {
    override operator fun invoke() {
        onPick(value)
    }
}
