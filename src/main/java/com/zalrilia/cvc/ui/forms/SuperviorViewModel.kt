package com.zalrilia.cvc.ui.forms

import com.zalrilia.cvc.data.db.dao.TahsilDao
import com.zalrilia.cvc.data.db.dao.UCDao
import com.zalrilia.cvc.data.db.dao.UserDao
import com.zalrilia.cvc.data.remote.api.SearchAPI

/**
 * The monitoring form reads the user and the tehsil and UC lists, as the household monitoring form does.
 */
class SuperviorViewModel(
    api: SearchAPI,
    userDao: UserDao,
    ucDao: UCDao,
    tahsilDao: TahsilDao
) : HouseHoldMonitoringViewModel(api, userDao, ucDao, tahsilDao)
