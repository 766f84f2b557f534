/*
 * Shows a ranking list for the project passed in the arguments under "data". onCreateView builds
 * the binding and a RankingAdapter with load-more off, and onViewCreated attaches a
 * RankingObserver to rankingResult. Each onResume calls loadData, which gives the project id to
 * both the view model and the adapter and then starts a RankingLoadAction, so the list reloads
 * whenever the screen returns.
 */
package com.lorravex.android.ui.data

import base.BaseFragment
import base.BaseViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorravex.android.data.DataProject
import adapter.RankingAdapter
import observer.RankingObserver
import databinding.FragmentDataRankingBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.DataRankingViewModel
import viewmodel.RankingLoadAction

class DataRankingFragment : BaseFragment() {
    private val viewModel by viewModel<DataRankingViewModel>()

    lateinit var mBinding: FragmentDataRankingBinding

    var adapter: RankingAdapter? = null

    companion object {
        const val RANKING_DEFAULT_VALUE = 0
    }

    override fun loadData() {
        // Throws if the "data" argument is missing or not a DataProject, and the !! below throws
        // on a null id.
        val dataProject = arguments?.get("data") as DataProject
        viewModel.projectIdLive.value = dataProject.id!!
        // The adapter is created in onCreateView, which runs before onResume, so it is set here.
        adapter?.projectId = dataProject.id!!
        viewModel.load(RankingLoadAction(viewModel))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mBinding = FragmentDataRankingBinding.inflate(inflater)

        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = viewModel

        adapter = RankingAdapter()
        adapter?.enableLoadMore = false
        mBinding.recyclerView.adapter = adapter

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.rankingStatus.observe(viewLifecycleOwner) { }
        viewModel.rankingResult.observe(viewLifecycleOwner, RankingObserver(this))
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }
}
