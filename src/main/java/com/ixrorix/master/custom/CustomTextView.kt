package com.ixrorix.master.custom

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view whose label can be underlined, marking the selected tab. */
class CustomTextView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context!!, attrs, defStyleAttr) {

    fun setUnderline(underline: Boolean) {
        // Only the underline bit changes. Any other paint flags already on the view are kept as
        // they are.
        paintFlags = if (underline) paintFlags or Paint.UNDERLINE_TEXT_FLAG else paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }
}
