/*
 * Holds a role name and form id; to copies an instance.
 */
package com.zalrilia.cvc.ui.login

data class UserRoles(val name: String?, val formId: Int) {
    companion object {
        fun to(repository: UserRoles): UserRoles = with(repository) {
            UserRoles(name, formId)
        }
    }
}
