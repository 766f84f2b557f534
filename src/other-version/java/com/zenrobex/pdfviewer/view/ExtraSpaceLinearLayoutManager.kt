/*
 * Vertical LinearLayoutManager that asks RecyclerView to lay out one extra screen height of items
 * beyond the visible area, so nearby rows are ready before scrolling.
 */
package com.zenrobex.pdfviewer.view

import android.app.Activity
import android.content.Context
import android.graphics.Point
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ExtraSpaceLinearLayoutManager(val context: Context) : LinearLayoutManager(context, VERTICAL, false) {


    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        // The context must be an Activity, or this cast throws.
        val windowManager = (context as Activity).windowManager
        val display = windowManager.defaultDisplay
        val point = Point()
        display.getSize(point)
        return point.y
    }

}
