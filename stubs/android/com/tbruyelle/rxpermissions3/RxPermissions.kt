// Stands in for com.github.tbruyelle:rxpermissions (rxjava3 flavour) RxPermissions (not served here): on
// subscription, emits true at once when every permission is granted; otherwise a headless fragment in the
// given fragment's childFragmentManager asks for them and emits whether all were granted.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class RxPermissions(private val fragment: Fragment) {

    fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        val context = fragment.requireContext()
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        // No permissions gives true here, where RxPermissions throws IllegalArgumentException,
        // needing at least one.
        if (missing.isEmpty()) Observable.just(true) else requester().ask(missing.toTypedArray())
    }

    private fun requester(): RequesterFragment {
        val manager = fragment.childFragmentManager
        (manager.findFragmentByTag(TAG) as? RequesterFragment)?.let { return it }
        return RequesterFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
    }

    /** Asks for permissions and hands each answer to the subject of its request code. */
    class RequesterFragment : Fragment() {
        private val pending = HashMap<Int, PublishSubject<Boolean>>()
        private var nextCode = 1

        internal fun ask(permissions: Array<String>): Observable<Boolean> {
            val code = nextCode
            nextCode = nextCode % 0xff + 1
            val subject = PublishSubject.create<Boolean>()
            pending[code] = subject
            requestPermissions(permissions, code)
            return subject
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            val subject = pending.remove(requestCode) ?: return
            subject.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            subject.onComplete()
        }
    }

    private companion object {
        const val TAG = "RxPermissions"
    }
}
