/*
 * A callback contract that takes a position, a question code, remarks and a parent index.
 */
package com.zalrilia.cvc.util

interface ImageCallBackInterface {
    fun imageCallBack(position:Int,questionCode:String,answerRemarks:String,parent:Int)
}
