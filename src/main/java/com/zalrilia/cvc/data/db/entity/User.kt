/*
 * Defines the Room row for the "user" table, one per account keyed by a caller-supplied string id,
 * holding profile, location-code, lockout and login fields. A companion helper builds a fresh User
 * from an existing one by copying every constructor value.
 */
package com.zalrilia.cvc.data.db.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user")
data class User(

    val accessFailedCount: Int = 0,
    val concurrencyStamp: String?,
    val designation: String?,
    val districtCode: String?,
    val divisionCode: String?,
    val email: String?,
    val emailConfirmed: Boolean?,
    val facilityCode: String?,
    val fullName: String?,
    val geolvl: String?,
    val userLVL: String?,
    @PrimaryKey(autoGenerate = false)
    @NonNull
    val id: String,
    val lockoutEnabled: Boolean?,
    val lockoutEnd: String?,
    val normalizedEmail: String?,
    val normalizedUserName: String?,
    val passwordHash: String?,
    val phoneNumber: String?,
    val phoneNumberConfirmed: Boolean?,
    @Transient val rawPassword: String?,
    val securityStamp: String?,
    val tehsilCode: String?,
    val twoFactorEnabled: Boolean?,
    val userName: String?,
    val userType: String?,
    val ucCode: String?,
    val firstName: String?,
    val lastName: String?,
    val role: String?
) {
    companion object{
        /**
         * Arguments are positional and follow constructor order, so adding or reordering a
         * parameter means updating this list to match. Because most slots are String?, a shifted
         * value would still compile. The result equals the input under data-class equality, like
         * user.copy().
         */
        fun to(user: User): User {
            return User(
                user.accessFailedCount,
                user.concurrencyStamp,
                user.designation,
                user.districtCode,
                user.divisionCode,
                user.email,
                user.emailConfirmed,
                user.facilityCode,
                user.fullName,
                user.geolvl,
                user.userLVL,
                user.id,
                user.lockoutEnabled,
                user.lockoutEnd,
                user.normalizedEmail,
                user.normalizedUserName,
                user.passwordHash,
                user.phoneNumber,
                user.phoneNumberConfirmed,
                user.rawPassword,
                user.securityStamp,
                user.tehsilCode,
                user.twoFactorEnabled,
                user.userName,
                user.userType,
                user.ucCode,
                user.firstName,
                user.lastName,
                user.role
            )
        }
    }
}
