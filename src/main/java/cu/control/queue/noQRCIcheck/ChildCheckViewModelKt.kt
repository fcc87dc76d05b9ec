@file:JvmName("ChildCheckViewModelKt")

package cu.control.queue.noQRCIcheck

import java.util.Calendar

/**
 * Needs two leading digits in the string, or substring or toInt throws.
 */
fun String.isChild():Boolean{
    val year = Calendar.getInstance().get(Calendar.YEAR)
    // Birth year: the current century's digits followed by the first two CI digits, or the
    // previous century's when that year is still to come
    var birthYear = "${year.toString().substring(0,2)}${this.substring(0,2)}".toInt()
    if (birthYear > year) birthYear -= 100
    return (year - birthYear) < 15
}
