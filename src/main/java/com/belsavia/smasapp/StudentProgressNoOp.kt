/*
 * Callable that does nothing, usable wherever an empty callback is required.
 */
package com.belsavia.smasapp

object StudentProgressNoOp : () -> Unit {
    override fun invoke() {}
}
