/*
 * Keeps the locally stored customer in step with the remote customer API. Each operation runs a
 * PxApi call through execute, maps the response body to CustomerModels.Customer, and on success
 * replaces the stored customer record; create, sign-up and sign-in also save the returned token.
 * signUp chains createCustomer and then the sign-up call, and signIn first runs signOut so old
 * customer, login and token state is cleared before the new token is used. Results and errors
 * reach the caller through optional callbacks.
 */
package app.ui

import android.content.Context
import app.ui.CustomerRequests.CustomerData
import app.ui.CustomerRequests.UpdateCustomerRequestData
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reads go through the injected customerDao, while every write below goes through the customerDao
 * of the AppDatabase instance for applicationContext.
 */
internal class CustomerRepository(
  private val customerDao: CustomerStore,
  private val applicationContext: Context
) : OrderRepository {
  override fun getAll(): List<CustomerModels.Customer> = customerDao.getAll()

  override fun createCustomer(
    customerInfo: CustomerInfo,
    customerConsent: CustomerConsent,
    callback: ((CustomerModels.Customer?, OrderInfoHolder?) -> Unit)?
  ) {
    execute(
      context = applicationContext,
      networkCall = {
        PxApi.createCustomer(
          CustomerData(
            first_name = customerInfo.firstName,
            last_name = customerInfo.lastName,
            email = customerInfo.email,
            phone = customerInfo.phone,
            postal_code = customerInfo.postalCode,
            emailConsent = customerConsent.emailConsent,
            smsConsent = customerConsent.smsConsent
          )
        )
      },
      transform = { CustomerModels.Customer(it.customer!!) },
      saveTransformedResult = {
        if (it is SuccessResponse<CustomerResponse>) {
          // Clearing before inserting leaves exactly one customer row, the latest one returned by
          // the API.
          AppDatabase.getInstance(applicationContext).run {
            customerDao().clear()
            customerDao().insert(CustomerModels.Customer(it.body.customer!!))
            // Storing the returned token is the step that updateCustomer skips.
            PxApi.saveToken(it.body.customer!!.token)
          }
        }
        Unit
      },
      callback = callback
    )
  }

  override fun updateCustomer(
    customerInfo: CustomerInfo,
    callback: ((CustomerModels.Customer?, OrderInfoHolder?) -> Unit)?
  ) {
    execute(
      context = applicationContext,
      networkCall = {
        PxApi.updateCustomer(
          UpdateCustomerRequestData(
            first_name = customerInfo.firstName,
            last_name = customerInfo.lastName,
            email = customerInfo.email,
            phone = customerInfo.phone,
            postal_code = customerInfo.postalCode
          )
        )
      },
      transform = { CustomerModels.Customer(it.customer!!) },
      saveTransformedResult = {
        if (it is SuccessResponse<CustomerResponse>) {
          // Unlike createCustomer, an update replaces only the stored customer row and leaves the
          // saved token unchanged.
          AppDatabase.getInstance(applicationContext).run {
            customerDao().clear()
            customerDao().insert(CustomerModels.Customer(it.body.customer!!))
          }
        }
        Unit
      },
      callback = callback
    )
  }

  override fun signUp(
    customerInfo: CustomerInfo,
    loginInfo: LoginInfo,
    customerConsent: CustomerConsent,
    callback: ((CustomerModels.Customer?, OrderInfoHolder?) -> Unit)?
  ) {
    // The sign-up request is sent only after createCustomer succeeds, so by then the new customer
    // row and its token are already saved.
    createCustomer(customerInfo, customerConsent) { customer, error ->
      if (error == null) { // if error we do not log in the user and do not sign up
        execute(
          context = applicationContext,
          networkCall = {
            PxApi.signUp(
              SignUpRequestData(
                loginInfo.username,
                loginInfo.password,
                loginInfo.password
              )
            )
          },
          transform = { CustomerModels.Customer(it.customer!!) },
          saveTransformedResult = {
            if (it is SuccessResponse<CustomerResponse>) {
              AppDatabase.getInstance(applicationContext).run {
                customerDao().clear()
                customerDao().insert(CustomerModels.Customer(it.body.customer!!))
                PxApi.saveToken(it.body.customer!!.token)
              }
            }
            Unit
          },
          callback = { signedUpCustomer, signUpError ->
            if (signUpError != null) { // some of the login related APIs fails, clear the all records, e.g. customer data
              // If sign-up fails, this removes the customer row and resets the token that
              // createCustomer stored. It runs in a separate IO coroutine, and the callback below
              // is invoked without waiting for it to finish.
              CoroutineScope(ioDispatcher()).launch {
                AppDatabase.getInstance(applicationContext).customerDao().clear()
                PxApi.saveToken("")
              }
            }
            callback?.invoke(signedUpCustomer, signUpError)
          }
        )
      } else { // customer api issue, return user
        // The sign-up request is never sent in this case, and the caller gets createCustomer's own
        // result and error.
        callback?.invoke(customer, error)
      }
    }
  }

  override fun signIn(token: String, callback: ((CustomerModels.Customer?, OrderInfoHolder?) -> Unit)?) {
    // Running signOut first clears the previous customer row, login rows and token. If that fails,
    // the callback gets a null customer with the sign-out error, and no network request is made.
    signOut { error ->
      if (error != null) {
        callback?.invoke(null, error)
      } else {
        // The given token is stored before fetching the customer, and a successful response
        // replaces it with the token returned in the body.
        PxApi.saveToken(token)
        execute(
          context = applicationContext,
          networkCall = { PxApi.getCustomer() },
          transform = { CustomerModels.Customer(it.customer!!) },
          saveTransformedResult = {
            if (it is SuccessResponse<CustomerResponse>) {
              AppDatabase.getInstance(applicationContext).run {
                customerDao().clear()
                customerDao().insert(CustomerModels.Customer(it.body.customer!!))
                PxApi.saveToken(it.body.customer!!.token)
                // Listeners are notified with null only after the new customer row and token are
                // stored.
                FlyBuySdk.getInstance().components.customerManager.customerListener.onChanged(null)
              }
            }
            Unit
          },
          callback = callback
        )
      }
    }
  }

  override fun signOut(callback: ((OrderInfoHolder?) -> Unit)?) {
    // The coroutine starts on the main dispatcher, and only the database and token work moves to
    // IO, so the callback runs back on main.
    CoroutineScope(mainDispatcher()).launch {
      withContext(coroutineContext) {
        val error = withContext(ioDispatcher()) {
          try {
            AppDatabase.getInstance(applicationContext).run {
              customerDao().clear()
              loginDao().clear()
              PxApi.saveToken("")
            }
            null
          } catch (
            @Suppress("detekt.TooGenericExceptionCaught")
            ex: Exception
          ) {
            // Any exception becomes a FAILED holder with code -1 and a signOut message. A clean
            // run yields a null error instead.
            OrderInfoHolder(
              ResultCode.FAILED,
              -1,
              mapOf("signOut" to listOf("Failure logging out"))
            )
          }
        }
        callback?.invoke(error)
      }
    }
  }
}
