package com.belsavia.smasapp

// Ignores the request details and signals completion right away.
class CompleteWithNullCallback: (Int, Boolean, (Class<out Any>?) -> Unit) -> Unit  {
    /**
     * The request id and completed flag are ignored; done always receives null, synchronously.
     */
    override fun invoke(
        requestId: Int,
        completed: Boolean,
        done: (Class<out Any>?) -> Unit
    ) {
        done.invoke(null)
    }
}
