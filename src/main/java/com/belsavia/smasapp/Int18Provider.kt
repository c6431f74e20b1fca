package com.belsavia.smasapp

import R.p_2

/**
 * Each call returns the result of p_2.L with argument 18.
 */
private object Int18Provider : () -> Any {
    @Override
    override fun invoke(): Any = p_2.L(18)
}
