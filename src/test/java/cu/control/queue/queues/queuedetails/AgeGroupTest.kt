package cu.control.queue.queues.queuedetails

import java.util.Calendar

import org.junit.Assert.assertEquals
import org.junit.Test

class AgeGroupTest {

    private val year = Calendar.getInstance().get(Calendar.YEAR)

    /** A CI whose two first digits are the birth year of someone `age` years old this year. */
    private fun ci(age: Int) = "%02d".format((year - age) % 100) + "010112345"

    @Test
    fun eachGroupEndsAtItsBoundaryAndTwoDigitYearsAfterThisOneBelongToTheLastCentury() {
        val groups = mapOf(
            0 to "Niños", 15 to "Niños", 16 to "Jóvenes", 30 to "Jóvenes", 31 to "Adultos",
            65 to "Adultos", 66 to "Ancianos", 99 to "Ancianos"
        )
        groups.forEach { (age, group) -> assertEquals("age $age", group, ci(age).getAge()) }
    }
}
