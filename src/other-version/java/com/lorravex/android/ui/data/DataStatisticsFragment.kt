/*
 * Shows statistics for the project passed under "data" over a date range. onCreateView seeds the
 * range with the last seven days, held both as epoch seconds and as yyyy/MM/dd strings, plus a
 * formatted day count. Each onResume calls loadData, which sets the title and project id and
 * starts a StatisticsLoadAction. A "dayDialogEnd" fragment result replaces the range with the
 * chosen dates and reloads. Status and result LiveData are both observed through
 * StatisticsObserver, told apart by the 0 or 1 passed in.
 */
package com.lorravex.android.ui.data

import base.BaseFragment
import base.BaseViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import viewmodel.DataStatisticsViewModel
import viewmodel.StatisticsLoadAction
import viewmodel.StatisticsObserver
import com.lorravex.android.R
import com.lorravex.android.data.DataProject
import databinding.FragmentDataStatisticsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.DateUtils

class DataStatisticsFragment : BaseFragment() {
    private val viewModel by viewModel<DataStatisticsViewModel>()

    lateinit var mBinding: FragmentDataStatisticsBinding

    companion object {
        const val STATISTICS_DEFAULT_VALUE = 0
    }

    override fun loadData() {
        // Throws if the "data" argument is missing or not a DataProject.
        val dataProject = arguments?.get("data") as DataProject

        viewModel.titleLive.value = requireContext().resources.getString(
            R.string.data_format1,
            dataProject.title
        )
        viewModel.projectIdLive.value = dataProject.id!!
        viewModel.load(StatisticsLoadAction(viewModel))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mBinding = FragmentDataStatisticsBinding.inflate(inflater)

        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = viewModel

        viewModel.endTimeLive.value = System.currentTimeMillis() / 1000
        // Times are in seconds; 7 * 24 * 60 * 60 = 604800, so the default span is exactly seven
        // days.
        viewModel.startTimeLive.value = System.currentTimeMillis() / 1000 - 7 * 24 * 60 * 60
        viewModel.endDateLive.value =
            viewModel.endTimeLive.value?.let { DateUtils.format(it, "yyyy/MM/dd") }
        viewModel.startDateLive.value =
            viewModel.startTimeLive.value?.let { DateUtils.format(it, "yyyy/MM/dd") }
        // Whole days between the bounds: 604800 / 86400 = 7; the division truncates.
        viewModel.dayCountLive.value = requireContext().resources.getString(
            R.string.data_format3,
            (viewModel.endTimeLive.value!! - viewModel.startTimeLive.value!!) / (24 * 60 * 60)
        )

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.dataStatus.observe(viewLifecycleOwner, StatisticsObserver(this, 0))
        viewModel.dataResult.observe(viewLifecycleOwner, StatisticsObserver(this, 1))

        setFragmentResultListener("dayDialogEnd") { _, bundle ->

            val startTime = bundle.getString("day_start_key")
            val endTime = bundle.getString("day_end_key")

            // The parsed value is divided by 1000 like System.currentTimeMillis above, which keeps
            // both bounds in seconds.
            viewModel.startTimeLive.value =
                DateUtils.parse(startTime ?: "", "yyyy/MM/dd") / 1000
            viewModel.endTimeLive.value =
                DateUtils.parse(endTime ?: "", "yyyy/MM/dd") / 1000
            viewModel.startDateLive.value = startTime
            viewModel.endDateLive.value = endTime

            // Recomputed from the new bounds, so choosing the same start and end date gives 0.
            viewModel.dayCountLive.value = requireContext().resources.getString(
                R.string.data_format3,
                (viewModel.endTimeLive.value!! - viewModel.startTimeLive.value!!) / (24 * 60 * 60)
            )

            // The reload reuses the project id already set by loadData.
            viewModel.load(StatisticsLoadAction(viewModel))

        }

    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

}
