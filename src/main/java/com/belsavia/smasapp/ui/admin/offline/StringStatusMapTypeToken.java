/*
 * Captures a map from String keys to ClassAttendanceTallyItem values for Gson's generic type
 * handling.
 */
package com.belsavia.smasapp.ui.admin.offline;

import com.google.gson.reflect.TypeToken;
import app.dto.ClassAttendanceTallyItem;

import java.util.Map;

public final class StringStatusMapTypeToken extends TypeToken<Map<String, ? extends ClassAttendanceTallyItem>> {
}
