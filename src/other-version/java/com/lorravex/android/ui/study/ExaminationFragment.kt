/*
 * Runs an examination screen whose setup depends on an integer mode read from the fragment
 * arguments. Mode 0 starts a timed exam, modes 1 and 2 only set a title, and any other mode also
 * shows a score bar. onCreateView loads the arguments into the shared view model, builds a pager
 * that cannot be swiped, and dispatches the subject load. onViewCreated then wires observers and
 * fragment-result listeners that move the pager, clear tips or submit.
 */
package com.lorravex.android.ui.study

import adapter.ExaminationPagerAdapter
import androidx.fragment.app.setFragmentResultListener
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import base.BaseFragment
import base.CustomViewModel
import com.lorravex.android.R
import com.lorravex.android.data.SubjectData
import databinding.FragmentExaminationBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import view.ClearViewLayoutRunnable
import viewmodel.ClearTipAction
import viewmodel.ExaminationViewModel
import viewmodel.LoadSubjectsAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ExaminationFragment : BaseFragment() {

    /**
     * Synchronized lazy init resolves the view model once, so onCreateView, the listeners and
     * getViewModel all share one instance.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, ExaminationViewModel::class, null)
    }
    private val viewModel get() = viewModelLazy.value
    private var pagerAdapter: ExaminationPagerAdapter? = null
    private lateinit var mBinding: FragmentExaminationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without a parent; the root is returned to the framework, which attaches it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_examination, null, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = viewModel
        viewModel.mode.value = arguments?.getInt("data", 0)
        when(viewModel.mode.value){
            1 -> {
                viewModel.title.value = requireContext().resources.getString(R.string.examination_title2)
            }
            0 -> {
                viewModel.title.value = requireContext().resources.getString(R.string.examination_title1)
                // Start time is kept in whole seconds, so 12345 ms is stored as 12.
                viewModel.startTime.value = System.currentTimeMillis()/1000
                viewModel.startExam()
            } else -> {
                viewModel.groupId.value = arguments?.getString("groupId")
                if (viewModel.mode.value == 2){
                    viewModel.title.value = requireContext().resources.getString(R.string.examination_title3)
                } else {
                    // The score argument is put into the bottom format string.
                    viewModel.scoreText.value = requireContext().resources.getString(R.string.examination_bottom_format1,arguments?.getString("score"))
                    viewModel.title.value = requireContext().resources.getString(R.string.examination_title3)
                    viewModel.showBottom.value = true
                }
            }
        }

        // The callback counts answers as they arrive: isAnswer() equal to 1 adds to correctCount,
        // and any other value adds to wrongCount. Both counts must already be non-null.
        pagerAdapter = ExaminationPagerAdapter(viewModel.mode.value!!,this,{
            if (it.isAnswer() == 1){
                viewModel.correctCount.value = viewModel.correctCount.value!! + 1
            } else {
                viewModel.wrongCount.value = viewModel.wrongCount.value!! + 1
            }
        })
        mBinding.pager.adapter = pagerAdapter
        mBinding.pager.currentItem = DEFAULT_INDEX
        // Swiping is off, so pages change only through code, such as the subject jump below.
        mBinding.pager.isUserInputEnabled = false
        mBinding.pager.offscreenPageLimit = 3
        mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // A ViewPager2's first child is its internal RecyclerView. Its layout manager
                // returns the selected page's view, or null if that page is not laid out yet, in
                // which case nothing is posted.
                val view = (mBinding.pager.getChildAt(0) as RecyclerView).layoutManager?.findViewByPosition(position)
                view?.let {
                    it.post(ClearViewLayoutRunnable(it, this@ExaminationFragment))
                }
            }
        })
        // A missing id becomes an empty string before the load is dispatched.
        viewModel.examinationId = arguments?.getString("id") ?: ""
        viewModel.dispatch(LoadSubjectsAction(viewModel, examinationId = viewModel.examinationId))
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.tipEvent.observe(viewLifecycleOwner) {
            GlobalTipDialogFragment.show(childFragmentManager, it.messageResId, it.okResId, null)
        }
        setFragmentResultListener("examinationSubjectDialog") { _, bundle ->
            val data = bundle.get("examinationSubject_key") as SubjectData
            // Scans for the first subject whose id matches. For example, a match at index 4 among
            // 20 pages shows 5 and 20 in the bottom text. With no match, the pager stays where it
            // is.
            viewModel.subjects.value?.forEachIndexed { index, subjectData ->
                if (subjectData.id == data.id) {
                    mBinding.pager.currentItem = index
                    viewModel.bottomText.value = requireContext().resources.getString(R.string.examination_bottom_format, mBinding.pager.currentItem + 1, pagerAdapter?.itemCount)
                    return@setFragmentResultListener
                }
            }
        }

        setFragmentResultListener("tipDialog") { _, bundle ->
            if (bundle.getBoolean("tip_key")) {
                viewModel.dispatch(ClearTipAction(viewModel))
            }
        }

        // Submits whatever the bundle holds; the result dialog below does the same.
        setFragmentResultListener("endtipDialog"){ _, _ ->
            viewModel.submit()
        }

        setFragmentResultListener("resultexDialog"){ _, _ ->
            viewModel.submit()
        }

        viewModel.subjects.observe(viewLifecycleOwner) {
            // Tips are looked up only in mode 0, each time the subject list changes.
            if (viewModel.mode.value == 0) {
                viewModel.findTip(it)
            }
        }
    }

    /**
     * Gives the base class the same lazily created view model.
     */
    override fun getViewModel(): CustomViewModel {
        return viewModel
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
