/*
 * Creates a delegated property that calls onChange with the new value after every assignment, even
 * when the value is equal to the old one. It does not call onChange for the initial value, and the
 * old value is not passed on.
 */
package cu.control.queue.extensions

import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T> observer(initialValue: T, onChange: (newValue: T) -> Unit): ReadWriteProperty<Any?, T> = object : ObservableProperty<T>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) = onChange(newValue)
}
