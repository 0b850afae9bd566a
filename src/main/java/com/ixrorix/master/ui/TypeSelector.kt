/*
 * Picks the delegate class from the fixed type alone, ignoring position and item, so a whole list
 * shares one card layout: 0 gives ItemCardType3Delegate, and anything else gives
 * ItemCardImageViewDelegate.
 */
package com.ixrorix.master.ui

import com.ixrorix.master.adapter.ItemCardImageViewDelegate
import com.ixrorix.master.adapter.ItemCardType3Delegate
import com.ixrorix.master.model.ContentDataModel
import unnamed.ItemDelegate
import unnamed.TypeLinker

class TypeSelector(val type: Int) : TypeLinker<ContentDataModel> {

    override fun classFor(
        position: Int,
        item: ContentDataModel
    ): Class<out ItemDelegate<ContentDataModel, *>> {
        return if (type == 0) {
            ItemCardType3Delegate::class.java
        } else {
            ItemCardImageViewDelegate::class.java
        }
    }

}
