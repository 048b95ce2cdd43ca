/*
 * Builds a BookmarkViewModel for Koin by fetching its BookmarkDao from the held module definition
 * and ignoring the parameters passed in.
 */
package com.zalrilia.cvc.di

import com.zalrilia.cvc.data.db.dao.BookmarkDao
import com.zalrilia.cvc.ui.bookmark.BookmarkViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class BookmarkViewModelFactory(
	private val module: ModuleDefinition,
) : Function1<ParameterList, BookmarkViewModel> {
	override fun invoke(parameterList: ParameterList): BookmarkViewModel = BookmarkViewModel(
		module.get<BookmarkDao>(),
	)
}
