@file:JvmName("ChildCheckViewModelKt")

package cu.control.queue.noQRCIcheck

import java.util.Calendar

/**
 * Needs two leading digits in the string, or substring or toInt throws.
 */
fun String.isChild():Boolean{
    val year = Calendar.getInstance().get(Calendar.YEAR)
    // Birth year: century digits of (current year - 100) followed by the first two CI digits
    val yearBase = "${(Calendar.getInstance().get(Calendar.YEAR) - 100).toString().substring(0,2)}${this.substring(0,2)}".toInt()
    return (year - yearBase) < 15
}
