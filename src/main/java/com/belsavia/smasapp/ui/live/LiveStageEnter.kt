/*
 * Divides by five, truncating toward zero: 12 gives 2, -12 gives -2.
 */
package com.belsavia.smasapp.ui.live

internal val Int.LiveStageEnter: Int
    get() = this / 5
