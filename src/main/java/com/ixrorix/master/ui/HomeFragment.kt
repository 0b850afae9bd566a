/*
 * Shows a title, a column of tab labels and a card list whose contents follow the selected tab.
 * onViewCreated sets up the list and asks MainViewModel for page data. When flowerFlow first
 * emits, it builds one TextView tab per entry, highlights the first and binds that entry's
 * dataList. Tapping a tab recolours every tab and rebinds the shared adapter with the tapped
 * entry's list. Lifecycle overrides report visibility changes to FragmentTrackHelper.
 */
package com.ixrorix.master.ui

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixrorix.master.R
import com.ixrorix.master.adapter.ItemCardType4Delegate
import com.ixrorix.master.databinding.FragmentTabSelectBinding
import com.ixrorix.master.ktx.bindDataList
import com.ixrorix.master.ktx.collectFlow
import com.ixrorix.master.ktx.viewBinding
import com.ixrorix.master.ktx.viewModels
import com.ixrorix.master.model.ContentDataModel
import com.ixrorix.master.viewmodel.MainViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import unnamed.ColorHelper
import unnamed.dpToPx
import unnamed.setThrottledClick

class HomeFragment : Fragment(R.layout.fragment_tab_select) {

    private val binding by viewBinding(FragmentTabSelectBinding::bind)
    private val viewModel: MainViewModel by viewModels()

    /**
     * Linear layout manager whose constructors all turn off the smooth scrollbar, whose layout
     * pass swallows exceptions, and whose predictive item animations are opt-in through a mutable
     * field.
     */
    class SafeLinearLayoutManager : LinearLayoutManager {

        // Returned by supportsPredictiveItemAnimations(); it stays false unless a caller sets it,
        // so predictive animations are off by default.
        var supportsPredictiveItemAnimations = false

        // The constructor onViewCreated uses; LinearLayoutManager(context) gives a vertical,
        // non-reversed layout.
        constructor(context: Context) : super(context) {
            isSmoothScrollbarEnabled = false
        }

        constructor(
            context: Context,
            orientation: Int = RecyclerView.VERTICAL,
            reverseLayout: Boolean = false
        ) : super(context, orientation, reverseLayout) {
            // 禁用平滑滚动条
            isSmoothScrollbarEnabled = false
        }

        constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0,
            defStyleRes: Int = 0
        ) : super(context, attrs, defStyleAttr, defStyleRes) {
            isSmoothScrollbarEnabled = false
        }

        override fun onLayoutChildren(
            recycler: RecyclerView.Recycler?,
            state: RecyclerView.State?
        ) {
            // An exception thrown while laying out children is logged under the tag "error" and
            // not rethrown, so the app keeps running but that pass may leave the list partly laid
            // out.
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: Exception) {
                Log.e("error","RecyclerView异常"+e.message)
            }
        }

        /**
         * 预测性动画默认禁用，可通过 supportsPredictiveItemAnimations 属性开启
         */
        override fun supportsPredictiveItemAnimations(): Boolean = supportsPredictiveItemAnimations

        companion object {
            private const val TAG = "SafeLinearLayoutManager"
        }
    }


    /**
     * Only ContentDataModel is registered, so each row is drawn by an ItemCardType4Delegate built
     * with the host activity.
     */
    private fun createAdapter(): MultiTypeAdapter {
        val adapter = MultiTypeAdapter()
        adapter.register(ContentDataModel::class.java, ItemCardType4Delegate(requireActivity()))
        return adapter
    }

    /**
     * A selected tab gets black text on select_color and an unselected one white text on
     * transparent, the same pair onViewCreated applies when it first creates the tabs.
     */
    private fun onTabClick(child: TextView, selected: Boolean) {
        child.setTextColor(if (selected) ColorHelper.color(R.color.black) else ColorHelper.color(R.color.white))
        child.setBackgroundColor(if (selected) ColorHelper.color(R.color.select_color) else ColorHelper.color(R.color.transparent))
    }

    private fun selectPage(adapter: MultiTypeAdapter, dataList: List<ContentDataModel>) {

        // newItemClazz always returns true, so rows are paired by position, and a row is rebound
        // when any field of its item differs.
        adapter.bindDataList(this,dataList, newItemClazz = { _, _ -> true }) { oldItem, newItem ->
            oldItem == newItem
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One adapter per view; every tab click handler captures it, so all tabs write into the
        // same list.
        val adapter = createAdapter()


        // A missing arguments bundle or title key leaves the title empty.
        binding.tvTitle.text = arguments?.getString(TITLE_KEY) ?: ""

        binding.rvList.layoutManager = SafeLinearLayoutManager(requireActivity())
        // Zero durations and no change animations make a tab switch replace the rows with no
        // animation.
        binding.rvList.itemAnimator?.let {
            it.addDuration = 0
            it.moveDuration = 0
            it.removeDuration = 0
            it.changeDuration = 0
            if (it is SimpleItemAnimator) {
                it.supportsChangeAnimations = false
            }
        }
        // Every row gets the same offsets whatever its position: 13dp left, right and bottom and
        // 1dp top, each truncated to whole pixels by toInt().
        binding.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.set(
                    this@HomeFragment.dpToPx(13).toInt(),
                    this@HomeFragment.dpToPx(1).toInt(),
                    this@HomeFragment.dpToPx(13).toInt(),
                    this@HomeFragment.dpToPx(13).toInt()
                )
            }
        })
        binding.rvList.adapter = adapter

        viewModel.getDataByPage("农作指导")

        viewModel.flowerFlow.collectFlow(this) { data ->

            if (binding.tabItemLayout.childCount > 0) {
                return@collectFlow
            }

            data.forEachIndexed { i, item ->

                val childAdd = TextView(activity).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setPadding(
                        0,
                        dpToPx(18).toInt(),
                        0,
                        dpToPx(18).toInt()
                    )
                    text = item.title
                    textSize = 15F
                    setTypeface(null, Typeface.BOLD)

                    // The click handler compares this index, as a string, with its own i to find
                    // the selected tab.
                    tag = i
                    gravity = Gravity.CENTER
                    setTextColor(if (i == 0) ColorHelper.color(R.color.black) else ColorHelper.color(R.color.white))
                    setBackgroundColor(if (i == 0) ColorHelper.color(R.color.select_color) else ColorHelper.color(R.color.transparent))

                    // selectPage sits inside the loop, so with three TextView tabs one tap binds
                    // the same list three times.
                    setThrottledClick {

                        val childCount = binding.tabItemLayout.childCount

                        for (index in 0 until childCount) {
                            val view = binding.tabItemLayout.getChildAt(index)
                            if (view is TextView) {
                                onTabClick(view, view.tag.toString() == i.toString())
                                selectPage(adapter, item.dataList)
                            }

                        }

                    }
                }
                // The first tab's list is bound straight away so the list has content before any
                // tap.
                if (i == 0) {
                    selectPage(adapter, item.dataList)
                }

                binding.tabItemLayout.addView(childAdd)
            }

        }
        // Reported after the list, tabs and flow collection are set up.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    companion object {
        private const val TITLE_KEY = "title"
        /**
         * Stores the title under TITLE_KEY, which onViewCreated reads back into tvTitle.
         */
        fun newInstance(title: String) = HomeFragment().apply {
            arguments = Bundle().apply {
                putString(TITLE_KEY, title)
            }
        }
    }

    /**
     * This and the next three overrides call super first, then pass the new state to
     * FragmentTrackHelper.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
