/*
 * Shows the color picker's current color as a tinted bubble: the image with id flag in the given
 * layout is recolored on each refresh.
 */
package com.torrevex.ultimate1a2b.view

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import com.torrevex.ultimate1a2b.R
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.flag.FlagView

/**
 * A Flag to display as the color envelope.
 */
class BubbleFlag(context: Context, layout: Int) : FlagView(context, layout) {
    /**
     * Found once at construction, so the layout passed in must contain a view with id flag.
     */
    private val bubble: ImageView = findViewById(R.id.flag)

    override fun onRefresh(colorEnvelope: ColorEnvelope?) {
        ImageViewCompat.setImageTintList(bubble, ColorStateList.valueOf(colorEnvelope!!.color))
    }
}
