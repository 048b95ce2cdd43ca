/*
 * Carries the user name and password entered for a login.
 */
package com.zalrilia.cvc.ui.login

data class LoginModel(

    val userName: String,
    val password: String
)
