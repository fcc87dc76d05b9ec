/*
 * Lets a lifecycle owner subscribe with itself as the owner; LiveData then delivers values only
 * while the owner is active and removes the observer once the owner is destroyed.
 */
package cu.control.queue.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, observer: Observer<T>) {
    liveData.observe(this, observer)
}
