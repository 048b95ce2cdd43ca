/*
 * Lists administrative levels, each carrying its own name as a string.
 */
package com.zalrilia.cvc.util.enums

enum class UserLevel(val level:String) {
    Province("Province"),
    District("District"),
    Division("Division"),
    Tehsil("Tehsil"),
    UC("UC");

}
