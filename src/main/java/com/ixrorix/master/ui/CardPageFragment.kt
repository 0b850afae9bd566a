/*
 * Shows a titled pager of content cards. The title comes from the fragment arguments, and the view
 * model is asked to load one fixed page of data. Every list that its commonFlow emits replaces the
 * pager adapter with a new one built over that list. Each page inflates a card with a description,
 * an optional rounded image and a click that opens the article details screen. Create instances
 * through newInstance so that the title argument is present.
 */
package com.ixrorix.master.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixrorix.master.R
import com.ixrorix.master.databinding.FragmentCardPageBinding
import com.ixrorix.master.databinding.ItemCardPageViewBinding
import com.ixrorix.master.ktx.observe
import com.ixrorix.master.ktx.viewBinding
import com.ixrorix.master.ktx.viewModels
import com.ixrorix.master.model.ContentDataModel
import com.ixrorix.master.viewmodel.MainViewModel

class CardPageFragment : Fragment(R.layout.fragment_card_page) {

    companion object {
        private const val TITLE_KEY = "title"

        /**
         * Stores the title under TITLE_KEY, which onViewCreated reads back.
         */
        fun newInstance(title: String) = CardPageFragment().apply {
            arguments = Bundle().apply {
                putString(TITLE_KEY, title)
            }
        }
    }

    private val binding by viewBinding(FragmentCardPageBinding::bind)

    private val viewModel: MainViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or missing key leaves the title empty rather than failing.
        val title = arguments?.getString(TITLE_KEY) ?: ""
        binding.tvTitle.text = title
        binding.vpContent.pageMargin = dpToPx(10).toInt()
        // Keeps two pages on each side of the current one alive, so up to five cards can exist at
        // once.
        binding.vpContent.offscreenPageLimit = 2
        viewModel.getDataByPage("冷知识")
        // A fresh adapter is set on every emission instead of updating the old one, so the pager
        // rebuilds all its pages each time the list changes.
        viewModel.commonFlow.observe(this) { dataList: List<ContentDataModel> ->
            binding.vpContent.adapter = object : PagerAdapter() {
                override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                    // The page's key object is its root view, so it can be removed directly.
                    container.removeView(obj as View)
                }

                override fun getCount(): Int {
                    return dataList.size
                }

                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val binding = ItemCardPageViewBinding.inflate(
                        LayoutInflater.from(container.context),
                        container,
                        false
                    )
                    val model = dataList[position]
                    binding.tvDesc.text = model.description
                    // An empty imageUrl hides the image and skips Glide, leaving only the
                    // description.
                    binding.ivShow.isVisible = model.imageUrl.isNotEmpty()
                    if (model.imageUrl.isNotEmpty()) {
                        val radius = dimen(R.dimen.card_default_radius)
                        Glide.with(binding.ivShow)
                            .load(model.imageUrl)
                            .placeholder(R.drawable.bg_card_corner_shape)
                            .transform(CenterCrop(), RoundedCorners(radius))
                            .into(binding.ivShow)
                    }
                    binding.rootView.setOnThrottledClickListener {
                        // If the fragment is detached when the click arrives, activity is null and
                        // nothing opens.
                        activity?.let { context ->
                            AarArticleDetailsActivity.start(context, model)
                        }
                    }
                    // A recycled page view may still be attached to its old parent
                    binding.rootView.parent?.let {
                        if (it is ViewGroup) {
                            it.removeView(binding.rootView)
                        }
                    }
                    container.addView(binding.rootView)
                    // The root view is returned as the key, so isViewFromObject can match it by
                    // equality.
                    return binding.rootView
                }

                override fun isViewFromObject(view: View, obj: Any): Boolean {
                    return view == obj
                }
            }
        }
    }

}
