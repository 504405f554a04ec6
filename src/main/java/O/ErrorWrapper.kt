/*
 * Turns a Throwable into a three-element list: simple class name, message, null.
 */
package O

object ErrorWrapper {
    fun wrapError(error: Throwable) = listOf(error.javaClass.simpleName, error.message, null)
}
