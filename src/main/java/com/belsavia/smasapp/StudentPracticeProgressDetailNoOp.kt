/*
 * A shared no-argument callback whose invoke does nothing, for any slot that needs a () -> Unit.
 */
package com.belsavia.smasapp

private object StudentPracticeProgressDetailNoOp : () -> Unit {
    override fun invoke() {}
}
