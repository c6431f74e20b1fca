/*
 * Accepts any string and ignores it; a do-nothing string callback.
 */
package com.belsavia.smasapp

private object EmptyStringConsumer : (String) -> Unit {
    override fun invoke(it: String): Unit {
    }
}
