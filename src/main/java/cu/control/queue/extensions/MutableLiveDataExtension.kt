/*
 * Exposes a MutableLiveData as read-only LiveData by casting it; the result is the same instance,
 * so later values still reach observers.
 */
package cu.control.queue.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.toLiveData() = this as LiveData<T>
