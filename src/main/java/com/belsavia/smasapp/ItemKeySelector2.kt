/*
 * Uses p1.c() as the key for each M6.g_2 item.
 */
package com.belsavia.smasapp

private object ItemKeySelector2 : Function1<M6.g_2, Any> {
    override fun invoke(p1: M6.g_2): Any {
        return p1.c()
    }
}
