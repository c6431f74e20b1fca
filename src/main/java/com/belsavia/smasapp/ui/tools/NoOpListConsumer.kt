/*
 * Accepts any list and ignores it, so invoking it has no effect.
 */
package com.belsavia.smasapp.ui.tools

object NoOpListConsumer : (List<*>) -> Unit { override fun invoke(list: List<*>) { } }
