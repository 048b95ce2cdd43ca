/*
 * A form answer holding its indicator detail id, answer id and description.
 */
package com.zalrilia.cvc.ui.forms

data class IndicatorAnswer(
    var id:Int? = 0,
    var formIndicatorDetailId:Int?=0,
    var answerId:Int?=null,
    var answerDesc:String?="0",

)
