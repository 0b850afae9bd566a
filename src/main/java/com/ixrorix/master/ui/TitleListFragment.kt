/*
 * Shows a titled list of content cards. newInstance stores a title and a layout type in the
 * fragment arguments, and onViewCreated reads them back, using an empty title and type 0 when they
 * are absent. The title labels the screen and is passed to the view model's getDataByPage. Results
 * from commonFlow are submitted to a MultiTypeAdapter, which draws each ContentDataModel with one
 * of two delegates chosen by TypeSelector from the stored type.
 */
package com.ixrorix.master.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixrorix.master.R
import com.ixrorix.master.adapter.ItemCardImageViewDelegate
import com.ixrorix.master.adapter.ItemCardType3Delegate
import com.ixrorix.master.databinding.FragmentListBinding
import com.ixrorix.master.ktx.collectFlow
import com.ixrorix.master.ktx.submitItems
import com.ixrorix.master.ktx.viewBinding
import com.ixrorix.master.ktx.viewModels
import com.ixrorix.master.model.ContentDataModel
import com.ixrorix.master.viewmodel.MainViewModel
import com.drakeet.multitype.MultiTypeAdapter
import unnamed.dpToPx

class TitleListFragment : Fragment(R.layout.fragment_list) {

    companion object {

        private const val TITLE_KEY = "title"

        private const val TYPE_KEY = "type"

        /**
         * The type defaults to 0, which selects ItemCardType3Delegate for every item; any other
         * value selects ItemCardImageViewDelegate.
         */
        fun newInstance(title: String, type: Int = 0): TitleListFragment {
            return TitleListFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE_KEY, title)
                    putInt(TYPE_KEY, type)
                }
            }
        }

    }

    private val binding by viewBinding(FragmentListBinding::bind)

    private val viewModel: MainViewModel by viewModels()

    private fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter().apply {
            // The type is read from the arguments, which survive fragment recreation; with no
            // arguments it falls back to 0.
            val type = arguments?.getInt(TYPE_KEY) ?: 0
            register(ContentDataModel::class)
                .to(
                    ItemCardType3Delegate(requireActivity()),
                    ItemCardImageViewDelegate(requireActivity())
                )
                .withLinker(TypeSelector(type))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = arguments?.getString(TITLE_KEY) ?: ""

        val adapter = createAdapter()
        binding.apply {
            tvTitle.text = title
            rvList.adapter = adapter
            // Zero durations and disabled change animations make list updates appear at once, so a
            // changed item is redrawn in place instead of cross-fading.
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
                    // Adds a 25 dp gap below every item, the last one included, and leaves the
                    // other sides at 0.
                    outRect.set(0, 0, 0, dpToPx(25).toInt())
                }
            })
        }

        // Requests data for this title; the results arrive through commonFlow below.
        viewModel.getDataByPage(title)

        collectFlow(viewModel.commonFlow, this) { list ->
            adapter.submitItems(this@TitleListFragment, list,
                areItemTheSame = { oldItem, newItem -> true },
                areContentsTheSame = { oldItem, newItem ->
                    oldItem == newItem
                })
        }

    }

}
