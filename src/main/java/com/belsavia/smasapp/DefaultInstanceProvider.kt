package com.belsavia.smasapp

/**
 * Supplies a new N5.l_2 on every call, never a shared instance.
 */
object DefaultInstanceProvider : Function0<N5.l_2> {
    override fun invoke(): N5.l_2 {
        return N5.l_2()
    }
}
