/*
 * Shows the score pages for one sign-up item. It reads the item from the "data" argument, fills
 * the view model's name, date and title, and builds two child pages in a ViewPager2: members
 * first, then teams. Each page change writes the position to all_type and refreshes whichever
 * child is resumed. A "dayDialog" result sets type to 0, writes the chosen day into the resumed
 * child's arguments, refreshes that child and rebuilds the title. Observers on type_int_ed,
 * all_type and type are attached in onViewCreated, after onCreateView has set the binding and the
 * values.
 */
package com.lorravex.android.ui.sport

import aa.BaseFragment
import aa.BaseViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.lorravex.android.R
import com.lorravex.android.data.FragmentData
import com.lorravex.android.data.SportEventApplyProjectArrData
import ga.ScoreInitTask
import ga.ScoreObserver
import ga.ScoreViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import s9.FragmentListAdapter
import s9.FragmentType
import t9.FragmentScoreBinding
import v9.formatTime
import v9.toDate

class ScoreFragment : BaseFragment() {

    /**
     * Set in onCreateView, so reading it before that throws.
     */
    lateinit var mBinding: FragmentScoreBinding
    private val viewModel: ScoreViewModel by viewModel()

    private val fragments = mutableListOf<FragmentData>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentScoreBinding.inflate(inflater)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = viewModel

        // Throws if the fragment has no arguments or "data" is not this type.
        val data = requireArguments().getSerializable("data") as SportEventApplyProjectArrData // 报名项目信息实体类

        viewModel.name.value = data

        // Milliseconds divided by 1000 give seconds, the same unit the dayDialog path builds from
        // toDate.
        val date = System.currentTimeMillis() / 1000
        val scheduleDate = date.formatTime("yyyy-MM-dd")
        viewModel.date.value = scheduleDate

        // The add order fixes the page positions: 0 is the member list and 1 is the team list,
        // which is what all_type receives. A recreated view starts the list anew.
        fragments.clear()
        // The type value is copied into the bundle here, so later changes to type do not change
        // this bundle.
        fragments.add(FragmentData(FragmentType.MenberScoreFragment, bundleOf(
            "id" to data.id.toString(),
            "date" to scheduleDate,
            "type" to viewModel.type.value,
        )))
        fragments.add(FragmentData(FragmentType.TeamScoreFragment, bundleOf(
            "id" to data.id.toString(),
        )))

        // The adapter gets this same list, so the clear and the add order above decide its pages.
        mBinding.vpAllType.adapter = FragmentListAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, fragments)
        mBinding.vpAllType.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun c(position: Int) {
                // Setting all_type notifies the ScoreObserver tagged 1 that is attached in
                // onViewCreated.
                viewModel.all_type.value = position

                // Only resumed children are refreshed, and the cast throws if a child is not a
                // BaseFragment.
                childFragmentManager.fragments.forEach { fragment ->
                    if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        (fragment as BaseFragment).refreshData()
                    }
                }
            }
        })

        val currentDate = System.currentTimeMillis() / 1000
        val simpleDateFormat = requireContext().resources.getString(R.string.day_format)
        // The title uses the day_format resource, while date keeps the fixed yyyy-MM-dd form.
        viewModel.title.value = currentDate.formatTime(simpleDateFormat)

        // Launched last, after name, date and title have been set.
        viewModel.launch(ScoreInitTask(viewModel))

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The second argument, 0, 1 or 2, tells each ScoreObserver which value it is watching.
        viewModel.type_int_ed.observe(viewLifecycleOwner, ScoreObserver(this, 0))
        viewModel.all_type.observe(viewLifecycleOwner, ScoreObserver(this, 1))
        viewModel.type.observe(viewLifecycleOwner, ScoreObserver(this, 2))

        setFragmentResultListener("dayDialog") { _, bundle ->
            viewModel.type.value = 0

            val day = bundle.getString("day_key")
            viewModel.date.value = day

            childFragmentManager.fragments.forEach { fragment ->
                if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    val baseFragment = fragment as BaseFragment
                    // Throws if the resumed child was created without arguments.
                    val arguments = baseFragment.arguments!!
                    // A missing day is stored as an empty string, and that same empty string is
                    // passed to toDate below.
                    arguments.putString("date", day ?: "")
                    baseFragment.arguments = arguments
                    baseFragment.refreshData()
                }
            }

            val date = (day ?: "").toDate("yyyy-MM-dd") / 1000
            viewModel.title.value = date.formatTime(requireContext().resources.getString(R.string.day_format))
        }
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }
}
