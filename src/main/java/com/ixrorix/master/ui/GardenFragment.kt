/*
 * Shows a titled screen with a row of text tabs above a list of cards. When the view is created,
 * it sets up the RecyclerView with a MultiTypeAdapter for ContentDataModel items, asks
 * MainViewModel to load a page, and collects gardenFlow. The first emission that has entries
 * builds one CustomTextView tab per entry. Choosing a tab restyles every tab and passes that
 * entry's dataList to the adapter through selectPage, and the first tab starts selected. The
 * adapter is created once per view and is shared by the initial selection and every click handler.
 */
package com.ixrorix.master.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.ixrorix.master.R
import com.ixrorix.master.adapter.ItemCardType1Delegate
import com.ixrorix.master.custom.CustomTextView
import com.ixrorix.master.databinding.FragmentGardenBinding
import com.ixrorix.master.ktx.collect
import com.ixrorix.master.ktx.setDiffItems
import com.ixrorix.master.ktx.viewBinding
import com.ixrorix.master.ktx.viewModels
import com.ixrorix.master.model.ContentDataModel
import com.ixrorix.master.viewmodel.MainViewModel
import com.drakeet.multitype.MultiTypeAdapter

import com.blankj.utilcode.util.ColorUtils
import unnamed.dp2px
import unnamed.dpToPx
import unnamed.singleClick

class GardenFragment : Fragment(R.layout.fragment_garden) {
    private val binding by viewBinding(FragmentGardenBinding::bind)
    private val viewModel by viewModels<MainViewModel>()

    /**
     * Registers the single card delegate, so every list given to selectPage must hold
     * ContentDataModel items.
     */
    private fun createAdapter() = MultiTypeAdapter().apply {
        register(ContentDataModel::class.java, ItemCardType1Delegate(requireActivity()))
    }

    /**
     * Selected tabs get an underline and the onSurface color, and unselected tabs get no underline
     * and the outline color. The tab builder below uses the same pair of styles, so both places
     * must stay in step.
     */
    private fun onTabClick(child: CustomTextView, selected: Boolean) {
        child.setUnderline(selected)
        child.setTextColor(
            ColorUtils.getColor(
                if (selected) R.color.md_theme_light_onSurface
                else R.color.md_theme_light_outline
            )
        )
    }

    /**
     * areItemsTheSame accepts every pair, so only the equality check in areContentsTheSame decides
     * which rows count as changed.
     */
    private fun selectPage(
        adapter: MultiTypeAdapter,
        dataList: List<ContentDataModel>,
    ) {
        adapter.setDiffItems(
            this,
            dataList,
            areItemsTheSame = { _, _ -> true },
            areContentsTheSame = { oldItem, newItem ->
                oldItem == newItem
            }
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = createAdapter()
        binding.apply {
            // With no arguments or no title, as when the fragment comes from create(), the title
            // is empty.
            tvTitle.text = arguments?.getString(TITLE_KEY) ?: ""
            rvList.layoutManager = HomeFragment.SafeLinearLayoutManager(requireActivity())
            // Setting every duration to zero and turning off change animations makes a tab switch
            // redraw the list at once instead of animating the diff.
            rvList.itemAnimator?.apply {
                addDuration = 0L
                moveDuration = 0L
                removeDuration = 0L
                changeDuration = 0L
                if (this is SimpleItemAnimator) {
                    supportsChangeAnimations = false
                }
            }
            rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Each card gets 13dp on the left, right and bottom and 1dp on top, so two
                    // cards in a row sit 14dp apart.
                    outRect.set(
                        this@GardenFragment.dpToPx(13).toInt(),
                        this@GardenFragment.dpToPx(1).toInt(),
                        this@GardenFragment.dpToPx(13).toInt(),
                        this@GardenFragment.dpToPx(13).toInt()
                    )
                }
            })
            rvList.adapter = adapter
            // The load is only requested here, and its results arrive later through gardenFlow.
            viewModel.getDataByPage("农业科技")
            viewModel.gardenFlow.collect(this@GardenFragment) { dataList ->
                // The tabs are built only once
                if (binding.tabItemLayout.childCount > 0) return@collect
                dataList.forEachIndexed { i, data ->
                    binding.tabItemLayout.addView(CustomTextView(activity).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        setPadding(
                            dp2px(10).toInt(),
                            dp2px(18).toInt(),
                            dp2px(10).toInt(),
                            dp2px(18).toInt()
                        )
                        text = data.title
                        textSize = 20f
                        // The click handler compares this index as a string to find the selected
                        // tab. For example, clicking the tab built at i = 2 underlines only the
                        // child whose tag is 2.
                        tag = i
                        gravity = Gravity.CENTER
                        setUnderline(i == 0)
                        setTextColor(
                            ColorUtils.getColor(
                                if (i == 0) R.color.md_theme_light_onSurface
                                else R.color.md_theme_light_outline
                            )
                        )
                        // Restyles every tab and shows the dataList captured from this tab's own
                        // loop iteration.
                        singleClick {
                            for (index in 0 until binding.tabItemLayout.childCount) {
                                val child = binding.tabItemLayout.getChildAt(index)
                                if (child is CustomTextView) {
                                    onTabClick(child, child.tag.toString() == i.toString())
                                    selectPage(adapter, data.dataList)
                                }
                            }
                        }

                        // Only the first tab fills the list when the tabs are built, to match its
                        // selected styling above.
                        if (i == 0) {
                            selectPage(adapter, data.dataList)
                        }
                    })
                }
            }
        }
    }

    companion object {
        private const val TITLE_KEY = "title"

        fun create() = GardenFragment()

        /**
         * Stores the title under TITLE_KEY, where onViewCreated reads it back.
         */
        fun createWithTitle(title: String) = GardenFragment().apply {
            arguments = Bundle().apply {
                putString(TITLE_KEY, title)
            }
        }
    }
}
