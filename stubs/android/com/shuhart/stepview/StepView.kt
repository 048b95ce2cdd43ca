// Stands in for com.shuhart:stepview's StepView (not served here): a row of numbered circles, the ones up to
// the current step filled, drawn in onDraw. Only go(step, animate), the current step and the step count.
package com.shuhart.stepview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class StepView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val density = resources.displayMetrics.density
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG)
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 2 * density }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 12 * density }

    /** How many steps are drawn (7 unless set). */
    var stepsNumber: Int = 7
        set(value) {
            field = value.coerceAtLeast(1)
            currentStep = currentStep.coerceAtMost(field - 1)
            invalidate()
        }

    /** The step reached, from 0 to stepsNumber - 1. */
    var currentStep: Int = 0
        private set

    /** Moves to [step] (clamped to the steps there are); [animate] is accepted but steps change at once. */
    fun go(step: Int, animate: Boolean) {
        currentStep = step.coerceIn(0, stepsNumber - 1)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = resolveSize((40 * density).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = (this.width - paddingLeft - paddingRight).toFloat()
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val radius = minOf(12 * density, width / (stepsNumber * 2.5f))
        val gap = if (stepsNumber > 1) (width - 2 * radius) / (stepsNumber - 1) else 0f
        val done = Color.rgb(0x00, 0x96, 0x88)
        val todo = Color.LTGRAY
        for (i in 0 until stepsNumber) {
            val cx = paddingLeft + radius + i * gap
            if (i < stepsNumber - 1) {
                stroke.color = if (i < currentStep) done else todo
                canvas.drawLine(cx + radius, cy, cx + gap - radius, cy, stroke)
            }
            fill.color = if (i <= currentStep) done else todo
            canvas.drawCircle(cx, cy, radius, fill)
            text.color = Color.WHITE
            canvas.drawText((i + 1).toString(), cx, cy - (text.descent() + text.ascent()) / 2, text)
        }
    }
}
