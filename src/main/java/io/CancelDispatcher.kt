/*
 * Turns a dialog cancel into a click on the held listener. It passes the dialog stored in the
 * shared ref and button value 1, whatever kind is.
 */
package io

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class CancelDispatcher(private val listenerHolder: ListenerHolder, private val dialogRef: Ref.ObjectRef<*>, private val kind: Int) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        when(kind){
            0-> (listenerHolder.listener as DialogInterface.OnClickListener).onClick(dialogRef.element as DialogInterface, 1)
            else -> (listenerHolder.listener as DialogInterface.OnClickListener).onClick(dialogRef.element as DialogInterface, 1)
        }
    }

}
