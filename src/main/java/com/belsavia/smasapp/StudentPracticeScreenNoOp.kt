/*
 * A (Boolean) -> Unit callback that ignores its active flag and does nothing.
 */
package com.belsavia.smasapp

private object StudentPracticeScreenNoOp : (Boolean) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") active: Boolean) {}
}
