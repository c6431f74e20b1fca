/*
 * Exposes a public, once-built list of every StorageFolder constant, in declaration order, as a
 * static field.
 */
package com.belsavia.smasapp.ui.admin.reports;

import com.belsavia.smasapp.ui.common.StorageFolder;

public abstract class ReportStatusEntries {
    public static final kotlin.enums.EnumEntries<StorageFolder> entries$0 = kotlin.enums.EnumEntriesKt.enumEntries(StorageFolder.values());
}
