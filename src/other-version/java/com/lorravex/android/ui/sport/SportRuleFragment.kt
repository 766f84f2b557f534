/*
 * Lists the rule contents of one apply-project item. The item arrives under "data", and its
 * ruleContentArr is posted into the view model's ruleContentList. The adapter is built with the
 * injected SportDataSource. Once the view exists, a shared state observer and a rule observer
 * bound to this fragment watch the view model's events.
 */
package com.lorravex.android.ui.sport

import adapters.SportRuleAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import base.BaseViewModel
import com.lorravex.android.data.SportEventApplyProjectArrData
import com.lorravex.android.databinding.FragmentSportRuleBinding
import common.StateEventObserver
import observer.RuleObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import repository.SportDataSource
import viewmodel.SportRuleViewModel

class SportRuleFragment : BaseFragment() {

    val mViewModel: SportRuleViewModel by viewModel()
    lateinit var mBinding: FragmentSportRuleBinding
    lateinit var adapter: SportRuleAdapter
    private val dataSource : SportDataSource by inject()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentSportRuleBinding.inflate(inflater).apply {
            //初始化
            lifecycleOwner = viewLifecycleOwner
            viewModel = mViewModel
        }
        // The cast fails when "data" is absent or of another type.
        val data = requireArguments().getSerializable("data") as SportEventApplyProjectArrData
        adapter = SportRuleAdapter(dataSource )
        //规则详情
        mBinding.recyclerView.setAdapter(adapter)
        // orEmpty turns a null array into an empty list. postValue applies the value on the main
        // thread after this call returns, not immediately.
        mViewModel.ruleContentList.postValue(data.ruleContentArr.orEmpty())
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // StateEventObserver.INSTANCE is a single shared instance rather than one built per
        // fragment.
        mViewModel.stateEvent.observe(viewLifecycleOwner, StateEventObserver.INSTANCE)
        mViewModel.ruleEvent.observe(viewLifecycleOwner, RuleObserver(this))
    }


    override fun getViewModel(): BaseViewModel = mViewModel
}
