package com.belsavia.smasapp.ui.admin.offline

import okhttp3.OkHttpClient

/** A plain client for the offline image prefetch (the files are fetched by their own URLs). */
internal fun buildSmasHttpClient(): OkHttpClient = OkHttpClient.Builder().build()
