/*
 * Shows one project's scores for a user and lets a choose-item dialog switch which page is loaded.
 * The project and uid arguments are written into the view model before load() runs, so the first
 * load sees them. scores and title are observed for the view's lifetime, and every later choice
 * sets page and loads again.
 */
package com.lorravex.android.ui.sport

import aa.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorravex.android.data.ChooseItemData
import com.lorravex.android.data.SportEventApplyProjectArrData
import ga.IndexedObserver
import ga.PersonalScoreViewModel
import j6.FragmentResults
import org.koin.androidx.viewmodel.ext.android.viewModel
import s9.EventListAdapter
import t9.FragmentPersonalBinding

class PersonalScoreFragment : BaseFragment() {

    val viewModelLazy: PersonalScoreViewModel by viewModel()

    override fun getViewModel(): PersonalScoreViewModel = viewModelLazy

    lateinit var mBinding: FragmentPersonalBinding
    lateinit var adapter: EventListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentPersonalBinding.inflate(inflater)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = viewModelLazy

        // The item click handler is empty, so tapping an entry does nothing here.
        adapter = EventListAdapter {
        }
        viewModelLazy.project.value = requireArguments().getSerializable("data") as SportEventApplyProjectArrData
        // A missing uid argument becomes an empty string.
        viewModelLazy.uid.value = requireArguments().getString("uid") ?: ""
        mBinding.viewPager.adapter = adapter

        viewModelLazy.load()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObservers()
        bindListeners()
    }

    private fun bindObservers() {
        // scores uses index 0 (defaultIndex) and title uses 1; what each index selects is up to
        // IndexedObserver.
        viewModelLazy.scores.observe(viewLifecycleOwner, IndexedObserver(this, defaultIndex))
        viewModelLazy.title.observe(viewLifecycleOwner, IndexedObserver(this, 1))
    }

    private fun bindListeners() {
        FragmentResults.listen(this, key = "chooseItemDialog") { _, bundle ->
            val chooseItem = bundle.get("chooseItem_key") as ChooseItemData
            // The page is one more than the chosen item's index: choosing index 0 asks for page 1,
            // index 2 for page 3.
            viewModelLazy.page.value = chooseItem.index + 1
            // Loading again after setting page makes the scores follow the new page value.
            viewModelLazy.load()
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
