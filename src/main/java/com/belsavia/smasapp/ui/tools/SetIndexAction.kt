/*
 * Callable that writes the fixed value v into q.min on each call.
 */
package com.belsavia.smasapp.ui.tools

class SetIndexAction(
    val q: FormQuestion,
    val v: Int
) : Function0<Unit> {
    override fun invoke() {
        q.min = v
    }
}
