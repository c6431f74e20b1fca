/*
 * Gson type token retaining the List<AdminClassScheduleItem> element type for JSON conversion.
 */
package com.belsavia.smasapp.data.local

import com.belsavia.smasapp.data.model.AdminClassScheduleItem
import com.google.gson.reflect.TypeToken

private class StructuredScheduleSettingsTypeToken : TypeToken<List<AdminClassScheduleItem>>()
