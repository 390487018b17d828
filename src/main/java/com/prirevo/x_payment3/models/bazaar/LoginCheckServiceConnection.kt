/*
 * Receives the binding to the login-check service, wraps the binder as ILoginCheckService and
 * reports its isLoggedIn answer to the listener once per connection. The reference is cleared on
 * disconnect.
 */
package com.prirevo.x_payment3.models.bazaar

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.farsitel.bazaar.ILoginCheckService

class LoginCheckServiceConnection(private val userLoginListener: UserLoginListener) :
    ServiceConnection {
    var service: ILoginCheckService? = null

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        service = ILoginCheckService.Stub.asInterface(binder as IBinder)
        service?.let { userLoginListener.onLoggedIn(it.isLoggedIn) }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        service = null
    }

    interface UserLoginListener {
        fun onLoggedIn(isLoggedIn: Boolean)
    }
}
