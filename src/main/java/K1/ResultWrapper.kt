/*
 * Wraps a successful result in a one-element list for replying.
 */
package K1

object ResultWrapper {
    fun listOf(result: Any?) = arrayListOf(result)
}
