/*
 * Negates, then divides by seven, truncating toward zero: 20 gives -2.
 */
package com.belsavia.smasapp.ui.live

internal val Int.LiveStageExit: Int
    get() = -this / 7
