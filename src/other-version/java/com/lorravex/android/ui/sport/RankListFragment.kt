/*
 * Builds a rank list screen whose data lives in RankListViewModel. onCreateView inflates the
 * binding, attaches a RankUserAdapter to the recycler view, stores the project argument in the
 * view model and then calls load(). onViewCreated afterwards subscribes to loading and ranks.
 * mBinding and adapter are lateinit, so they can be read only after onCreateView has run.
 */
package com.lorravex.android.ui.sport

import aa.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.a_2
import com.lorravex.android.data.SportEventApplyProjectArrData
import ea.FragmentObserver
import ga.RankListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import s9.RankUserAdapter
import t9.FragmentRankListBinding

/**
 * Ranking list for the single project passed in "data".
 */
class RankListFragment : BaseFragment() {

    val viewModelLazy: RankListViewModel by viewModel()

    override fun getViewModel(): RankListViewModel = viewModelLazy

    lateinit var mBinding: FragmentRankListBinding
    lateinit var adapter: RankUserAdapter

    /**
     * Every view creation sets project again and calls load(), so a rebuilt view loads the ranks
     * again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentRankListBinding.inflate(inflater)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = viewModelLazy

        // The item lambda is empty, so tapping a rank row does nothing on this screen.
        adapter = RankUserAdapter {
        }
        mBinding.recyclerView.adapter = adapter

        // Must happen before load(), which reads project. Throws if "data" is missing or not a
        // SportEventApplyProjectArrData.
        viewModelLazy.project.value = requireArguments().getSerializable("data") as SportEventApplyProjectArrData

        viewModelLazy.load()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObserver()
    }

    private fun bindObserver() {
        // shared observer instance
        viewModelLazy.loading.observe(viewLifecycleOwner, a_2.p)
        // Both observers use viewLifecycleOwner rather than the fragment, which ties them to the
        // current view.
        viewModelLazy.ranks.observe(viewLifecycleOwner, FragmentObserver(this))
    }

    companion object {
        const val defaultIndex = 0
    }
}
