/*
 * No-op callback for places that require an action but need none.
 */
package com.belsavia.smasapp

private val EmptyAction3: Function0<Unit> =
    {
    }
