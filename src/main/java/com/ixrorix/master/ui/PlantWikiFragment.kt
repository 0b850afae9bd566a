/*
 * Shows a title taken from the fragment arguments, a horizontal pager of banner cards and a
 * vertical card list, all fed by MainViewModel. onViewCreated sets up the list first, then calls
 * getDataByPage with two keys and collects commonFlow and common2Flow. Each commonFlow emission
 * swaps in a new PagerAdapter built around that list, while common2Flow emissions are diffed into
 * one MultiTypeAdapter created per view. SafeLinearLayoutManager lays out the list and logs layout
 * exceptions instead of letting them escape.
 */
package com.ixrorix.master.ui

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.ixrorix.master.R
import com.ixrorix.master.adapter.ItemCardType5Delegate
import com.ixrorix.master.databinding.FragmentPlantWikiBinding
import com.ixrorix.master.databinding.ItemCardPageViewType2Binding
import com.ixrorix.master.ktx.observeDiffFlow
import com.ixrorix.master.ktx.observeFlow
import com.ixrorix.master.ktx.updateItems
import com.ixrorix.master.ktx.viewBinding
import com.ixrorix.master.ktx.viewModels
import com.ixrorix.master.model.ContentDataModel
import com.ixrorix.master.viewmodel.MainViewModel
import com.drakeet.multitype.MultiTypeAdapter
import unnamed.ResourceUtils
import unnamed.RoundedCornersTransform
import unnamed.dp
import unnamed.setDebounceClick

class PlantWikiFragment : Fragment() {

    companion object {
        private const val TITLE_KEY = "title"

        @JvmStatic
        fun newInstance(title: String): PlantWikiFragment {
            return PlantWikiFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE_KEY, title)
                }
            }
        }
    }

    /**
     * Binds with FragmentPlantWikiBinding::bind, so it wraps the view already inflated in
     * onCreateView rather than inflating a layout of its own.
     */
    private val binding by viewBinding(FragmentPlantWikiBinding::bind)

    private val viewModel: MainViewModel by viewModels()

    /**
     * Only ContentDataModel is registered, so every item given to this adapter must be of that
     * class.
     */
    private fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter().apply {
            register(ContentDataModel::class.java, ItemCardType5Delegate(requireActivity()))
        }
    }

    /**
     * Checked gives white text on select_color; unchecked gives unselect_color text on a
     * transparent background.
     */
    private fun onTabClick(textView: TextView, isChecked: Boolean) {
        textView.run {
            setTextColor(
                ResourceUtils.getColor(
                    when (isChecked) {
                        true -> R.color.white
                        false -> R.color.unselect_color
                    }
                )
            )
            setBackgroundColor(
                ResourceUtils.getColor(
                    when (isChecked) {
                        true -> R.color.select_color
                        false -> R.color.transparent
                    }
                )
            )
        }
    }

    /**
     * Uses the same callbacks as the common2Flow observer, so item contents are compared with
     * equals.
     */
    private fun selectPage(adapter: MultiTypeAdapter, dataList: List<ContentDataModel>) {
        adapter.updateItems(
            this,
            newItems = dataList,
            areItemsTheSame = { _, _ ->
                true
            },
            areContentsTheSame = { oldItem, newItem ->
                oldItem == newItem
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_plant_wiki, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = createAdapter()
        binding.run {
            // A missing argument gives an empty string, not null.
            tvTitle.text = arguments?.getString(TITLE_KEY).orEmpty()

            rvList.layoutManager = SafeLinearLayoutManager(requireActivity())
            // With every duration at zero, list updates show at once without animation.
            // supportsChangeAnimations exists only on SimpleItemAnimator, hence the type check,
            // and turning it off stops the cross-fade on changed items.
            rvList.itemAnimator?.apply {
                addDuration = 0
                moveDuration = 0
                removeDuration = 0
                changeDuration = 0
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
                    // Each item gets 13dp on the left, right and bottom and 1dp on top, so two
                    // neighbouring cards sit 13 + 1 = 14dp apart.
                    outRect.set(
                        dp(13).toInt(),
                        dp(1).toInt(),
                        dp(13).toInt(),
                        dp(13).toInt()
                    )
                }
            })
            rvList.adapter = adapter
        }

        viewModel.getDataByPage("banner")
        // Each emission builds a new PagerAdapter around that dataList and sets it on the pager,
        // which rebuilds the pages from the new list.
        viewModel.commonFlow.observeFlow(this) { dataList ->
            binding.vpPlantWiki.adapter = object : PagerAdapter() {
                // An empty list gives zero pages.
                override fun getCount(): Int {
                    return dataList.size
                }

                // The page key is the root view itself, because instantiateItem returns that same
                // view.
                override fun isViewFromObject(view: View, `object`: Any): Boolean {
                    return view === `object`
                }

                // The page is inflated with attachToRoot false and then added to the container by
                // hand below, which is what PagerAdapter expects.
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val binding = ItemCardPageViewType2Binding.inflate(
                        LayoutInflater.from(container.context),
                        container,
                        false
                    )
                    binding.run {
                        val model = dataList[position]
                        tvDesc.text = model.desc
                        // An empty imageUrl hides the image view and skips the Glide load.
                        ivShow.isVisible = model.imageUrl.isNotEmpty()
                        if (model.imageUrl.isNotEmpty()) {
                            val radius = ResourceUtils.getDimensionPixelSize(R.dimen.zero_radius)
                            Glide.with(ivShow)
                                .load(model.imageUrl)
                                .placeholder(R.drawable.bg_card_corner_shape)
                                .transform(
                                    CenterCrop(),
                                    RoundedCornersTransform(radius)
                                )
                                .into(ivShow)
                        }
                        // activity is null once the fragment is detached, and in that case the
                        // click does nothing.
                        rootView.setDebounceClick {
                            activity?.let { activity ->
                                GardenDetailActivity2.start(activity, model)
                            }
                        }
                    }
                    // addView throws if the view already has a parent, so the view is taken off
                    // any earlier parent first.
                    binding.rootView.apply {
                        if (parent is ViewGroup) {
                            (parent as ViewGroup).removeView(this)
                        }
                    }
                    container.addView(binding.rootView)
                    return binding.rootView
                }

                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                    // The cast holds because instantiateItem returns the root View as the page
                    // object.
                    container.removeView(`object` as View)
                }
            }
        }

        viewModel.getDataByPage("种植")
        // Each list is passed through updateItems, which compares old and new items with equals to
        // decide what changed.
        viewModel.common2Flow.observeDiffFlow(this) { dataList ->
            adapter.updateItems(
                this,
                newItems = dataList,
                areItemsTheSame = { _, _ ->
                    true
                },
                areContentsTheSame = { oldItem, newItem ->
                    oldItem == newItem
                }
            )
        }
    }

    class SafeLinearLayoutManager : LinearLayoutManager {

        constructor(context: Context) : super(context)

        /**
         * Defaults to a vertical, non-reversed layout.
         */
        constructor(
            context: Context,
            orientation: Int = LinearLayoutManager.VERTICAL,
            reverseLayout: Boolean = false
        ) : super(context, orientation, reverseLayout)

        /**
         * Passes attrs through, so LinearLayoutManager can read layout settings declared in XML.
         */
        constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0,
            defStyleRes: Int = 0
        ) : super(context, attrs, defStyleAttr, defStyleRes)

        init {
            // With the smooth scrollbar off, the scrollbar size and position follow item positions
            // rather than pixel offsets.
            isSmoothScrollbarEnabled = false
        }

        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
            // Layout failures are logged instead of crashing the app
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: Exception) {

                // Only Exception is caught, so Errors still propagate, and only the message is
                // logged, not the stack trace.
                Log.e("error", "RecyclerView异常" + e.message)
            }
        }

        /**
         * Defaults to false, so RecyclerView skips predictive pre-layout animations unless this is
         * set to true.
         */
        var supportsPredictiveItemAnimations = false
        override fun supportsPredictiveItemAnimations(): Boolean {
            return supportsPredictiveItemAnimations
        }

        companion object {
            private const val TAG = "SafeLinearLayoutManager"
        }
    }
}
