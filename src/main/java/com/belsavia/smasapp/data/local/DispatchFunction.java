/*
 * Packages one class-scoped replace operation on a DAO as a single-argument function that takes a
 * coroutine continuation. A constructor stores the DAO, a key, a payload, an extra value and a
 * variant number. invoke uses the variant to pick which DAO type to cast to and which replace
 * helper to call. Variant 0 passes two lists to replaceByClassId, while every other variant passes
 * a string and a list to a replaceForClass helper.
 */
package com.belsavia.smasapp.data.local;

import java.util.List;

public final class DispatchFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 4 name specific DAOs, and any other value,
     * negative ones included, takes the default branch.
     */
    public final int variant;
    public final Object dao;
    public final String key;
    public final Object payload;
    public final Object extra;

    /**
     * This constructor is for variant 0, where extra is a second list. The dao must be a
     * ClassDaoImpl, or invoke fails with ClassCastException.
     */
    public DispatchFunction(Object dao, String key, Object payload, List extra, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.key = key;
        this.payload = payload;
        this.extra = extra;
    }

    // Runs the DAO operation selected by variant with the stored arguments.
    @Override
    public final Object invoke(Object o) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o;
        switch (this.variant) {
            case 0:
                ClassDaoImpl classDaoImpl = (ClassDaoImpl) this.dao;
                // getClass is called only so that a null dao throws NullPointerException before
                // the helper runs.
                classDaoImpl.getClass();
                // Returns whatever the helper returns, which may be the coroutine suspension
                // marker. The arguments go in as key, payload list, extra list.
                return LocalClassPostDao.DefaultImpls.replaceByClassId(classDaoImpl, this.key, (List) this.payload, (List) this.extra, continuation);
            case 1:
                AttendanceScheduleDao_Impl attendanceScheduleDao_Impl = (AttendanceScheduleDao_Impl) this.dao;
                attendanceScheduleDao_Impl.getClass();
                // From this branch on, extra is cast to String and payload to List, so these
                // variants need the second constructor. An object built with a list in extra would
                // fail here with ClassCastException.
                return LocalEducatorClassAttendanceScheduleDao.DefaultImpls.replaceForClass(attendanceScheduleDao_Impl, this.key, (String) this.extra, (List) this.payload, continuation);
            case 2:
                LocalEducatorClassMaterialDaoImpl localEducatorClassMaterialDaoImpl = (LocalEducatorClassMaterialDaoImpl) this.dao;
                localEducatorClassMaterialDaoImpl.getClass();
                return LocalEducatorClassMaterialDao.DefaultImpls.replaceForClass(localEducatorClassMaterialDaoImpl, this.key, (String) this.extra, (List) this.payload, continuation);
            case 3:
                EducatorClassStudentDaoImpl educatorClassStudentDaoImpl = (EducatorClassStudentDaoImpl) this.dao;
                educatorClassStudentDaoImpl.getClass();
                return LocalEducatorClassStudentDao.DefaultImpls.replaceForClass(educatorClassStudentDaoImpl, this.key, (String) this.extra, (List) this.payload, continuation);
            case 4:
                LocalEducatorClassTaskDao classTaskDaoImpl = (LocalEducatorClassTaskDao) this.dao;
                classTaskDaoImpl.getClass();
                return LocalEducatorClassTaskDao.DefaultImpls.replaceForClass(classTaskDaoImpl, this.key, (String) this.extra, (List) this.payload, continuation);
            default:
                RemovedClassStudentDaoImpl removedClassStudentDaoImpl = (RemovedClassStudentDaoImpl) this.dao;
                removedClassStudentDaoImpl.getClass();
                return LocalEducatorRemovedClassStudentDao.DefaultImpls.replaceForClass(removedClassStudentDaoImpl, this.key, (String) this.extra, (List) this.payload, continuation);
        }
    }

    /**
     * This constructor is for variants 1 and up. extra is a String passed as the second argument
     * of replaceForClass, and payload is the list of rows.
     */
    public DispatchFunction(Object dao, String key, String extra, List payload, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.key = key;
        this.extra = extra;
        this.payload = payload;
    }
}
