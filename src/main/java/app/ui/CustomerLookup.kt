/*
 * Blocks the calling thread while the first element of the repository's order list is fetched on
 * the IO dispatcher, and returns null instead of throwing.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CustomerLookup(val customersRepository: OrderRepository) {

    @JvmField
    val customerApi = CustomerApi(customersRepository)

    fun firstCustomer(): Customer? {
        var customer: Customer? = null
        runBlocking {
            val job = CoroutineScope(Dispatchers.IO).launch {
                // Any exception becomes null, including the one first() throws when the list is
                // empty.
                customer = try {
                    customersRepository.getOrders().first()
                } catch (e: Exception) {
                    null
                }
            }
            job.join()
        }
        return customer
    }
}
