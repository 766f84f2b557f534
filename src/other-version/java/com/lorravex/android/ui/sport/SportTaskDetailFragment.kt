/*
 * Shows one sport task's detail screen. It binds a data-bound layout to a detail view model and
 * loads the task passed in the "data" argument. It then waits for a fragment result keyed by this
 * class's simple name. That result either starts the camera activity with the current task, or
 * navigates to a video or plain detail destination, depending on the task's upload flag. Detail
 * state and list-model navigation events both go through SportTaskObserver, scoped to the view
 * lifecycle.
 */
package com.lorravex.android.ui.sport

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import base.BaseFragment
import base.BaseViewModel
import com.lorravex.android.R
import com.lorravex.android.data.SportTaskData
import com.lorravex.android.ui.posenet.CameraActivity
import databinding.SportTaskDetailBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import sportdetail.LoadSportTaskDetailAction
import sportdetail.SportTaskDetailViewModel
import sportdetail.SportTaskObserver
import sportlist.SportTaskListViewModel
import java.io.Serializable

class SportTaskDetailFragment(private val mBackListener: (SportTaskData) -> Unit = {}) : BaseFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }


    override fun getBaseViewModel(): BaseViewModel {
        return detailViewModel
    }

    private val listViewModel by inject<SportTaskListViewModel>()

    val detailViewModel by viewModel<SportTaskDetailViewModel>()

    lateinit var mBinding: SportTaskDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
            ): View {
        mBinding = SportTaskDetailBinding.inflate(inflater)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh when the
        // view model's values change.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = detailViewModel
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the request key for the result listener below, and it falls back to an empty
        // string if the class has no simple name.
        val obserView = SportTaskDetailFragment::class.simpleName ?: ""

        detailViewModel.state.observe(
            viewLifecycleOwner,
            SportTaskObserver<SportTaskDetailViewModel>(this, DEFAULT_FLAG)
                                     )

        setFragmentResultListener(obserView) { _: String, bundle: Bundle ->
            val skip = bundle.getBoolean("chooseSkip_key")
            if (!skip) {
                val intent = Intent(requireActivity(), CameraActivity::class.java).apply {
                    // The !! throws if the task has not been loaded by the time the result
                    // arrives.
                    putExtra("data", detailViewModel.sportTask.value!! as Serializable)
                }
                activity?.run {
                    startActivity(intent)
                }
            } else {
                val action: Int
                val data = detailViewModel.sportTask.value
                // Only needUploadVideo equal to 1 picks the video route, and any other value, such
                // as 0, picks the plain detail route.
                if (data?.needUploadVideo == 1) {
                    action = R.id.navigation_sport_video_detail
                    val ext = bundleOf("data" to detailViewModel.sportTask.value!!)
                    navigate(action, ext)
                } else {
                    action = R.id.navigation_sport_detail
                    val ext = bundleOf("data" to detailViewModel.sportTask.value!!)
                    navigate(action, ext)
                }
            }
        }
        listViewModel.run {
            // This passes flag 1, where the state observer above passes DEFAULT_FLAG (0).
            navigation.observe(
                viewLifecycleOwner,
                SportTaskObserver<SportTaskListViewModel>(this@SportTaskDetailFragment, 1)
                              )
        }
        // requireArguments throws if no arguments were set, and the cast fails if "data" is absent
        // or has another type. A null id or groupId is sent to the load action as an empty string.
        val data = requireArguments()["data"] as SportTaskData
        detailViewModel.load(
            LoadSportTaskDetailAction(
                detailViewModel,
                data.id ?: "",
                data.groupId ?: ""
                                     )
                            )
    }
}
