/*
 * Robolectric tests of the main screen, a five-page ViewPager whose pages list the entries of
 * content.json. The tests read the same file from the app's assets as the expected data. Each test
 * reaches a page through page(), which switches the pager, runs the main looper and finds the
 * fragment whose title argument matches the page title. It then checks that page's tabs, lists and
 * banners, or the web page they open, against that data and the app's colours.
 */
package com.ixrorix.master

import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.drakeet.multitype.MultiTypeAdapter
import com.ixrorix.master.adapter.ItemCardImageViewDelegate
import com.ixrorix.master.adapter.ItemCardType3Delegate
import com.ixrorix.master.custom.CustomTextView
import com.ixrorix.master.model.ContentDataModel
import com.ixrorix.master.ui.TypeSelector
import com.ixrorix.master.ui.WebViewActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val pager = activity.requireViewById<ViewPager>(R.id.main_pager)
    /**
     * Parsed once per test instance. titles(key) maps one of its arrays to the title of each
     * entry.
     */
    private val data = JSONObject(activity.assets.open("content.json").bufferedReader().readText())

    private fun page(position: Int): View {
        // idle() runs the main looper, so the page's fragment is attached before its view is read.
        pager.currentItem = position
        idle()
        // Each page fragment must carry its page title under the "title" argument; first throws if
        // no fragment does.
        return activity.supportFragmentManager.fragments.first { it.arguments?.getString("title") == pager.adapter!!.getPageTitle(position) }
            .requireView()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Assumes the list's adapter is a MultiTypeAdapter; items is its current data.
     */
    private fun items(view: View) = ((view.requireViewById<RecyclerView>(R.id.rv_list).adapter) as MultiTypeAdapter).items

    private fun titles(key: String) = data.getJSONArray(key).let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("title") } }

    /**
     * Assumes every child of the tab row is a TextView.
     */
    private fun tabs(view: View) = view.requireViewById<android.view.ViewGroup>(R.id.tab_item_layout).let { g ->
        (0 until g.childCount).map { g.getChildAt(it) as TextView }
    }

    private fun color(id: Int) = activity.getColor(id)

    @Test
    fun startsOnTheFiveScreensWithTheirTitles() {
        val expected = activity.resources.getStringArray(R.array.page_titles).toList()
        assertEquals(expected, (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it) })
        assertEquals(expected[0], page(0).requireViewById<TextView>(R.id.tv_title).text)
    }

    @Test
    fun homeTabsSelectAndShowTheirGroup() {
        val home = page(0)
        val tabs = tabs(home)
        assertEquals(titles("农作指导"), tabs.map { it.text })
        // The selected tab has black text and the others white.
        assertEquals(color(R.color.black), tabs[0].currentTextColor)
        assertEquals(color(R.color.white), tabs[1].currentTextColor)
        // Before any click, only the first tab's group is listed.
        assertEquals(listOf("整地", "育苗"), items(home).map { (it as ContentDataModel).title })

        tabs[2].performClick()
        idle()
        // After the click, the list holds the third tab's group and the highlight has moved to
        // that tab.
        assertEquals(listOf("采收", "晾晒"), items(home).map { (it as ContentDataModel).title })
        assertEquals(color(R.color.black), tabs[2].currentTextColor)
        assertEquals(color(R.color.white), tabs[0].currentTextColor)
        // the rows on screen show the new group, not the old one
        val rows = home.requireViewById<RecyclerView>(R.id.rv_list)
        // Checks the bound row views as well, which catches items that changed without the rows
        // being rebound.
        assertEquals("采收", rows.getChildAt(0).requireViewById<TextView>(R.id.tv_title).text)
    }

    @Test
    fun gardenTabsUnderlineTheSelectedOne() {
        val tabs = tabs(page(1)).map { it as CustomTextView }
        assertEquals(titles("农业科技"), tabs.map { it.text })
        // Tests only the underline bit of paintFlags; other flags don't matter.
        fun underlined(v: TextView) = v.paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0
        assertTrue(underlined(tabs[0]))
        assertFalse(underlined(tabs[1]))
        tabs[1].performClick()
        idle()
        assertTrue(underlined(tabs[1]))
        assertFalse(underlined(tabs[0]))
        assertEquals(color(R.color.md_theme_light_onSurface), tabs[1].currentTextColor)
        // Calls page(1) again so the list is read after the click has been handled.
        assertEquals(listOf("温室大棚", "补光"), items(page(1)).map { (it as ContentDataModel).title })
    }

    @Test
    fun plantWikiBannerShowsTextAndOpensTheDetail() {
        val wiki = page(2)
        val banner = wiki.requireViewById<ViewPager>(R.id.vp_plant_wiki)
        assertEquals(2, banner.adapter!!.count)
        assertEquals(titles("种植"), items(wiki).map { (it as ContentDataModel).title })
        banner.currentItem = 1
        idle()
        // Finds the banner child by its description, because a ViewPager's child order need not
        // follow its page order.
        val textOnly = (0 until banner.childCount).map { banner.getChildAt(it) }
            .first { it.requireViewById<TextView>(R.id.tv_desc).text == "绿萝耐阴好养。" }
        // A page without an image hides its image view.
        assertEquals(View.GONE, textOnly.requireViewById<View>(R.id.iv_show).visibility)

        textOnly.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals("绿萝", started.getStringExtra("title"))
    }

    @Test
    fun cardPagesOpenTheArticle() {
        val cards = page(3).requireViewById<ViewPager>(R.id.vp_content)
        // The page margin is 10 dp truncated to whole pixels, so at density 1.5 it is 15 px.
        assertEquals((10 * activity.resources.displayMetrics.density).toInt(), cards.pageMargin)
        // Two pages on each side of the current one are kept alive.
        assertEquals(2, cards.offscreenPageLimit)
        assertEquals(titles("冷知识").size, cards.adapter!!.count)
        cards.getChildAt(0).performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun titleListShowsItsTitlesDataWithTheTypesDelegate() {
        val list = page(4)
        assertEquals(titles("园艺技巧"), items(list).map { (it as ContentDataModel).title })
        val rows = list.requireViewById<RecyclerView>(R.id.rv_list)
        assertEquals(2, rows.childCount)
        // TypeSelector picks the delegate from the number it is built with, whatever the item: 0
        // gives the type-3 card and 1 the image card.
        assertEquals(ItemCardType3Delegate::class.java, TypeSelector(0).classFor(0, items(list)[0] as ContentDataModel))
        assertEquals(ItemCardImageViewDelegate::class.java, TypeSelector(1).classFor(0, items(list)[0] as ContentDataModel))
    }

    @Test
    fun webPageShowsTitleLoadsPathAndGoesBack() {
        // launch puts the title and URL in the intent, and the web activity is then built from
        // that intent.
        WebViewActivity.launch(activity, "整地", "file:///android_asset/article.html")
        val intent = shadowOf(activity).nextStartedActivity
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("整地", web.requireViewById<TextView>(R.id.tv_title).text)
        val webView = web.requireViewById<android.webkit.WebView>(R.id.web_view)
        assertEquals("file:///android_asset/article.html", shadowOf(webView).lastLoadedUrl)
        // The web view must refuse HTTP content inside an HTTPS page.
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)
        web.requireViewById<View>(R.id.iv_back).performClick()
        // Here the back button finishes the activity.
        assertTrue(web.isFinishing)
    }
}
