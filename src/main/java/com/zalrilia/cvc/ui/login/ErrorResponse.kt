/*
 * Holds an error code and its description, either of which may be null.
 */
package com.zalrilia.cvc.ui.login

data class ErrorResponse(
    var error: String?,
    var errorDescription: String?
)
