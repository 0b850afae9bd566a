/*
 * Binds ContentDataModel items into RecyclerView card rows as an ItemDelegate, and the subclasses
 * differ only in the layout they inflate. Rows are inflated with the activity's inflater. On bind
 * they get the title and content text. Where the layout has iv_show, the image is shown and loaded
 * with Glide only when the item's image URL is non-empty.
 */
package com.ixrorix.master.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixrorix.master.R
import com.ixrorix.master.model.ContentDataModel
import unnamed.ItemDelegate

/** A card row: the item's title and content, and its image where the row has one. */
open class CardDelegate(private val activity: FragmentActivity, @LayoutRes private val layout: Int) :
    ItemDelegate<ContentDataModel, CardDelegate.Holder>() {

    /**
     * The !! makes holder creation throw if a layout lacks tv_title or tv_content, while iv_show
     * may be absent and is then null.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.tv_title)!!
        val content: TextView = view.findViewById<TextView>(R.id.tv_content)!!
        val image: ImageView? = view.findViewById(R.id.iv_show)
    }

    /**
     * The context argument is not used for inflation; the activity's inflater is, and
     * attachToParent is false so the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup) =
        Holder(LayoutInflater.from(activity).inflate(layout, parent, false))

    override fun onBindViewHolder(holder: Holder, item: ContentDataModel) {
        holder.title.text = item.title
        holder.content.text = item.content
        // Holders are reused, so a row without an image must hide the view explicitly, or the
        // picture loaded for an earlier item would stay visible.
        holder.image?.let { image ->
            image.isVisible = item.imageUrl.isNotEmpty()
            if (item.imageUrl.isNotEmpty()) Glide.with(activity).load(item.imageUrl).into(image)
        }
    }
}

class ItemCardType1Delegate(activity: FragmentActivity) : CardDelegate(activity, R.layout.item_card_type1)

class ItemCardType3Delegate(activity: FragmentActivity) : CardDelegate(activity, R.layout.item_card_type3)

class ItemCardType4Delegate(activity: FragmentActivity) : CardDelegate(activity, R.layout.item_card_type4)

class ItemCardType5Delegate(activity: FragmentActivity) : CardDelegate(activity, R.layout.item_card_type5)

class ItemCardImageViewDelegate(activity: FragmentActivity) : CardDelegate(activity, R.layout.item_card_image_view)
