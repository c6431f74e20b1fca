/*
 * Gson type token that keeps List<String> as the full generic type for JSON conversion.
 */
package com.belsavia.smasapp.data.local

import com.google.gson.reflect.TypeToken

private class AttendanceSchedulesTypeToken : TypeToken<List<String>>()
