/*
 * Sends a TOS selection change to the admin API. The request carries the fingerprint and the
 * reserve and exam lists, and the result goes to the callbacks or to errorMessage. A stale-exam
 * rejection also starts a reload of the exam state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosExamStateResponse
import app.dto.TosSelectionRequest
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun saveTosChanges(tosId:Int,fingerprint:String,changes:TosSelectionChanges,onChanged:(TosExamStateResponse)->Unit,onDismiss:()->Unit,isBusy:MutableState<Boolean>,errorMessage:MutableState<String?>,coroutineScope: CoroutineScope,state:MutableState<Any?>,selected:MutableState<Any?>) {
    // isBusy is set before the call and cleared in finally on every path, including the early
    // return on success and any exception.
    isBusy.value=true
    errorMessage.value=null
    try {
        val response=AdminApiClient.getAdminApiService().setTosSelection(tosId,TosSelectionRequest(fingerprint,changes.toReserve,changes.toExam))
        val body=response.body()
        // Success requires a 2xx status, a non-null body and body.success; only then is onChanged
        // called with the new state, followed by onDismiss.
        if(response.isSuccessful&&body!=null&&body.success){onChanged(body);onDismiss();return}
        val errorText=response.errorBody()?.string()
        val serverError=parseServerError(response.code(),errorText)
        // When the code is TOS_EXAM_STALE, reloadExamState starts in its own coroutine and a
        // "choose again" message is shown right away; any other failure shows the text from
        // resolveLabel.
        errorMessage.value=if(serverError.code=="TOS_EXAM_STALE"){coroutineScope.launch{reloadExamState(tosId,state,selected)}
            "The exam changed since this list was loaded. It has been refreshed; choose again."}
        else resolveLabel(response.code(),errorText)
    }catch(e:Exception){errorMessage.value=e.message?.takeIf{it.isNotBlank()}?:"A live server connection is required."}
    finally{isBusy.value=false}
}
