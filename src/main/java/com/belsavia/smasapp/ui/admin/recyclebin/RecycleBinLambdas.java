/*
 * Keeps nine public static fields, each made once at class initialization by passing a different
 * singleton, the flag false and a fixed int key to the Z.a_2 constructor. Fields typed D6.e_2 and
 * fields typed D6.f_2 both come from that one constructor, so Z.a_2 must be assignable to both
 * types.
 */
package com.belsavia.smasapp.ui.admin.recyclebin;

public final class RecycleBinLambdas {
    public static final RecycleBinLambdas INSTANCE = new RecycleBinLambdas();

    /**
     * None of these fields is final, so code elsewhere can replace any of them, and readers then
     * get whatever was assigned last.
     */
    public static D6.e_2 lambda_1 = new Z.a_2(UpdateRequired.INSTANCE, false, -1060837243);

    public static D6.f_2 lambda_2 = new Z.a_2(AdminSessionStore.INSTANCE, false, 766415605);

    public static D6.f_2 lambda_3 = new Z.a_2(UpdateStateNone.INSTANCE, false, 1281783172);

    public static D6.f_2 lambda_4 = new Z.a_2(ApiProvider.INSTANCE, false, 1673936276);

    public static D6.e_2 lambda_5 = new Z.a_2(AttendanceRecord.INSTANCE, false, -744093848);

    public static D6.e_2 lambda_6 = new Z.a_2(Holiday.INSTANCE, false, -855119422);

    public static D6.e_2 lambda_7 = new Z.a_2(ChatMessage.INSTANCE, false, -2146158241);

    public static D6.f_2 lambda_8 = new Z.a_2(ApiService.INSTANCE, false, 1641744923);

    public static D6.e_2 lambda_9 = new Z.a_2(AvatarImageEffect.INSTANCE, false, -211677371);
}
