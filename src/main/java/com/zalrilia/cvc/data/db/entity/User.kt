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
        fun to(repository: User): User {
            return User(
                repository.accessFailedCount,
                repository.concurrencyStamp,
                repository.designation,
                repository.districtCode,
                repository.divisionCode,
                repository.email,
                repository.emailConfirmed,
                repository.facilityCode,
                repository.fullName,
                repository.geolvl,
                repository.userLVL,
                repository.id,
                repository.lockoutEnabled,
                repository.lockoutEnd,
                repository.normalizedEmail,
                repository.normalizedUserName,
                repository.passwordHash,
                repository.phoneNumber,
                repository.phoneNumberConfirmed,
                repository.rawPassword,
                repository.securityStamp,
                repository.tehsilCode,
                repository.twoFactorEnabled,
                repository.userName,
                repository.userType,
                repository.ucCode,
                repository.firstName,
                repository.lastName,
                repository.role
            )
        }
    }
}
