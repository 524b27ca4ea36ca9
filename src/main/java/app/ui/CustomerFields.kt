package app.ui

/*
 * The customer model's fields under the names the curbside SDK's Kotlin repository
 * (CustomerRepository) reads them by. That repository was written for a version of the model with a
 * first and last name, an email and a postal code, and email and SMS consent; the app's Java holds
 * five strings (name, phone and three more) and two consent flags. Each name below reads the slot
 * the Java fills in the same place, and the request builders put each value back into that slot,
 * so what a caller puts into a CustomerInfo reaches the back end where it put it.
 */
internal val CustomerInfo.firstName: String? get() = name
internal val CustomerInfo.lastName: String? get() = carType
internal val CustomerInfo.email: String? get() = carColor
internal val CustomerInfo.postalCode: String? get() = licensePlate

internal val LoginInfo.username: String? get() = email

internal val CustomerConsent.emailConsent: Boolean get() = termsOfService
internal val CustomerConsent.smsConsent: Boolean get() = ageVerification

internal val Customer.token: String? get() = apiToken

/** The request builders under the names and parameter names CustomerRepository calls them by. */
internal object CustomerRequests {
fun CustomerData(
    first_name: String?, last_name: String?, email: String?, phone: String?, postal_code: String?,
    emailConsent: Boolean, smsConsent: Boolean
): app.ui.CustomerData = app.ui.CustomerData(first_name, phone, last_name, email, postal_code, emailConsent, smsConsent)

fun UpdateCustomerRequestData(
    first_name: String?, last_name: String?, email: String?, phone: String?, postal_code: String?
): app.ui.UpdateCustomerRequestData = app.ui.UpdateCustomerRequestData(first_name, phone, last_name, email, postal_code)
}
