package com.belsavia.smasapp

import kotlin.jvm.internal.Lambda

object SurfaceColorProvider : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Parses the hex colour each time it is invoked.
        return R.p_2.P("#F8FAFC", R.Q_2.A)
    }
}
