package com.belsavia.smasapp.ui.admin;

import app.avatar.CollatorUtils;
import app.dto.AdminGradebookResultRow;
import app.encoders.IntToStringHelper;
import collections.ListUtils;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import tuples.Pair;

/**
 * Orders pair groups by the lowercased full name of the first row in each group's list.
 */
public final class NameSortComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        String firstA;
        String firstNameA;
        AdminGradebookResultRow a = (AdminGradebookResultRow) ListUtils.firstOrNull((List) ((Pair) o1).second);
        // An empty group or a null name sorts as "", so it comes before every named group.
        String nameA = "";
        if (a != null && (firstNameA = a.getFullName()) != null) {
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps lowercasing the same whatever the device locale.
            nameA = IntToStringHelper.lowercase(locale, "ROOT", firstNameA, locale, "toLowerCase(...)");
        }

        AdminGradebookResultRow b = (AdminGradebookResultRow) ListUtils.firstOrNull((List) ((Pair) o2).second);
        String nameB = "";
        if (b != null && (firstA = b.getFullName()) != null) {
            String firstNameB = firstA;
            Locale locale = Locale.ROOT;
            nameB = IntToStringHelper.lowercase(locale, "ROOT", firstNameB, locale, "toLowerCase(...)");
        }

        return CollatorUtils.compare(nameA, nameB);
    }
}
