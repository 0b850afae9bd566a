package com.ixrorix.master.ui

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment
import com.drakeet.multitype.OneToManyEndpoint
import com.ixrorix.master.model.ContentDataModel
import unnamed.TypeLinker
import unnamed.dp
import unnamed.setThrottledClick

/**
 * Converts dp with the shared helper and returns the result as pixels.
 */
fun Fragment.dpToPx(dp: Int): Float = dp(dp)

fun Fragment.dimen(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun View.setOnThrottledClickListener(block: (View) -> Unit) = setThrottledClick(block)

fun <T> OneToManyEndpoint<T>.withLinker(linker: TypeLinker<T>) = withJavaClassLinker(linker)

/** The article detail: the item's titled page, shown by WebViewActivity. */
object AarArticleDetailsActivity {
    // Opens the item's url under its title. GardenDetailActivity2 does the same.
    fun start(context: Context, model: ContentDataModel) = WebViewActivity.launch(context, model.title, model.url)
}

/** The banner item's detail: its titled page, shown by WebViewActivity. */
object GardenDetailActivity2 {
    fun start(context: Context, model: ContentDataModel) = WebViewActivity.launch(context, model.title, model.url)
}
