/*
 * Serializable choice item whose equality and hash rest on id alone, ignoring content and Index.
 */
package com.lorravex.android.data

import java.io.Serializable

class ChooseItemData(
    val content:String,
    val id:String="",
    var Index: Int=0
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other != null) {
            // The class must match exactly, so a subclass instance never equals a ChooseItemData.
            if(other::class.java!=ChooseItemData::class.java) return false
            val data = other as ChooseItemData
            if(id!=data.id) return false

            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
