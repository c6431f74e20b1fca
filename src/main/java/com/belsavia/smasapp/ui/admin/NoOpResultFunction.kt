/*
 * Singleton function that ignores its argument and always returns a null String.
 */
package com.belsavia.smasapp.ui.admin

private object NoOpResultFunction : Function1<Any?, String?> {

    override operator fun invoke(value: Any?): String? {
        return null
    }
}
