/*
 * Wraps one deferred DAO call as a function of a Continuation. The stored kind number selects
 * which of nine default replace or upsert helpers to run, and the stored receiver, argument and
 * list are passed to that helper.
 */
package com.belsavia.smasapp.data.local;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class LocalDataDispatcher implements Function1 {
    /**
     * Case selector read by invoke: values 0 to 7 each pick a specific DAO helper, and any other
     * value falls to the StudentDaoImpl branch.
     */
    public final int classId;
    public final Object receiver;
    public final List list;
    public final Object argument;

    /**
     * Shortcut for kind 3: a ClassDaoImpl receiver with two lists, consumed by LocalClassPostDao
     * replaceAll.
     */
    public LocalDataDispatcher(ClassDaoImpl classDaoImpl, List list, List argument) {
        this.classId = 3;
        this.receiver = classDaoImpl;
        this.list = list;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.classId;
        // The single argument must be a Continuation, or this cast throws ClassCastException.
        Continuation continuation = (Continuation) arg;
        switch (kind) {
            case 0:
                LocalAnnouncementDaoImpl localAnnouncementDaoImpl = (LocalAnnouncementDaoImpl) this.receiver;
                // Calling getClass() on the receiver throws NullPointerException early if no
                // receiver was stored.
                localAnnouncementDaoImpl.getClass();
                return LocalAnnouncementDao.DefaultImpls.replaceAll(localAnnouncementDaoImpl, (String) this.argument, this.list, continuation);
            case 1:
                AttendanceRecordDaoImpl attendanceRecordDaoImpl = (AttendanceRecordDaoImpl) this.receiver;
                attendanceRecordDaoImpl.getClass();
                return LocalAttendanceRecordDao.DefaultImpls.replaceByScheduleName(attendanceRecordDaoImpl, (String) this.argument, this.list, continuation);
            case 2:
                AttendanceStudentDao attendanceStudentDao = (AttendanceStudentDao) this.receiver;
                attendanceStudentDao.getClass();
                return LocalAttendanceStudentDao.DefaultImpls.replaceByScheduleName(attendanceStudentDao, (String) this.argument, this.list, continuation);
            case 3:
                ClassDaoImpl classDaoImpl = (ClassDaoImpl) this.receiver;
                classDaoImpl.getClass();
                // Unlike the other cases, this helper takes the list before the argument, and the
                // argument must be a List.
                return LocalClassPostDao.DefaultImpls.replaceAll(classDaoImpl, this.list, (List) this.argument, continuation);
            case 4:
                ClassDaoImpl postClassDaoImpl = (ClassDaoImpl) this.receiver;
                postClassDaoImpl.getClass();
                // Here the argument must be a LocalClassPostEntity, and it is passed ahead of the
                // list.
                return LocalClassPostDao.DefaultImpls.upsertPostWithMedia(postClassDaoImpl, (LocalClassPostEntity) this.argument, this.list, continuation);
            case 5:
                EducatorClassDao educatorClassDao = (EducatorClassDao) this.receiver;
                educatorClassDao.getClass();
                return LocalEducatorClassDao.DefaultImpls.replaceForOwner(educatorClassDao, (String) this.argument, this.list, continuation);
            case 6:
                LocalResultDaoImpl localResultDaoImpl = (LocalResultDaoImpl) this.receiver;
                localResultDaoImpl.getClass();
                return LocalResultDao.DefaultImpls.replaceByUsername(localResultDaoImpl, (String) this.argument, this.list, continuation);
            case 7:
                StudentClassDaoImpl studentClassDaoImpl = (StudentClassDaoImpl) this.receiver;
                studentClassDaoImpl.getClass();
                return LocalStudentClassDao.DefaultImpls.replaceForStudent(studentClassDaoImpl, (String) this.argument, this.list, continuation);
            default:
                StudentDaoImpl studentDaoImpl = (StudentDaoImpl) this.receiver;
                studentDaoImpl.getClass();
                return LocalStudentDao.DefaultImpls.replaceForOwner(studentDaoImpl, (String) this.argument, this.list, continuation);
        }
    }

    /**
     * General form. For example, (resultDao, "owner", rows, 6) later runs
     * LocalResultDao.DefaultImpls.replaceByUsername(resultDao, "owner", rows, continuation). The
     * receiver's type must match the chosen kind, or invoke throws ClassCastException.
     */
    public LocalDataDispatcher(Object receiver, Object argument, List list, int classId) {
        this.classId = classId;
        this.receiver = receiver;
        this.argument = argument;
        this.list = list;
    }
}
