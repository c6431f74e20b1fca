package com.belsavia.smasapp.data.local

import android.content.Context

/** Makes its instance once, from the first caller's context, and hands the same one to every caller. */
class DatabaseHolder<T>(private val factory: (Context) -> T) {
    @Volatile
    private var instance: T? = null

    fun getOrCreate(context: Context): T =
        instance ?: synchronized(this) { instance ?: factory(context).also { instance = it } }
}
