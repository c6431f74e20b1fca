package com.belsavia.smasapp.ui.admin.reports;

import com.belsavia.smasapp.ui.common.StorageFolder;

public abstract class ReportStatusEntries {
    /**
     * Built once from StorageFolder.values(), so it keeps that enum's declaration order.
     */
    public static final w6.a_2 entries$0 = a.a_2.a(StorageFolder.values());
}
