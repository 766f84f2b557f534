/*
 * Shows a sport event's rankings as one pager page per project. The event passed as the "data"
 * argument is split into its projects, each wrapped in a FragmentData of type
 * EventRankListFragment with that project as its own "data" argument, and the list is given to
 * FragmentDataAdapter. Page changes are written to the view model's pageIndex, and eventRank is
 * observed for the view's lifetime.
 */
package com.lorravex.android.ui.sport

import aa.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.lorravex.android.data.FragmentData
import com.lorravex.android.data.SportEventDetail
import ea.FragmentObserver
import ga.EventRankViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import s9.FragmentDataAdapter
import s9.FragmentType
import t9.FragmentEventRankBinding

class EventRankFragment : BaseFragment() {

    val viewModelLazy: EventRankViewModel by viewModel()

    override fun getViewModel(): EventRankViewModel = viewModelLazy

    lateinit var mBinding: FragmentEventRankBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentEventRankBinding.inflate(inflater)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = viewModelLazy

        // requireArguments throws if the fragment was created without arguments.
        val event = requireArguments().getSerializable("data") as SportEventDetail
        val projects = event.projectArr
        // A null project list leaves the pager with no pages. A recreated view starts the list anew,
        // so the pages are not added twice.
        fragments.clear()
        projects?.forEach {
            fragments.add(
                FragmentData(
                    type = FragmentType.EventRankListFragment,
                    args = bundleOf("data" to it)
                )
            )
        }
        // The child fragment manager and view lifecycle make the page fragments belong to this
        // fragment's view.
        mBinding.viewPager.adapter = FragmentDataAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, fragments)
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Example: with three projects the pages are 0 to 2, and selecting the second sets
                // pageIndex to 1.
                viewModelLazy.pageIndex.value = position
            }
        })
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObserver()
    }

    private fun bindObserver() {
        viewModelLazy.eventRank.observe(viewLifecycleOwner, FragmentObserver(this))

    }

    /**
     * Initialized when the fragment is constructed, so it exists before onCreateView runs even
     * though it is declared below it.
     */
    private val fragments: MutableList<FragmentData> = mutableListOf()

    companion object {
        const val initialPage = 0
    }
}
