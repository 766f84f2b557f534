/*
 * Shows one competition's detail list. It copies the competition passed under "data" into the view
 * model's eventDetail holder and builds an adapter whose callbacks open the rank list, team,
 * join-team or rule screens, show a tip dialog, or dispatch an apply action. It then dispatches
 * the first detail load. onViewCreated attaches observers to the detail and apply event streams
 * and reloads the detail whenever a "signUpDialog" fragment result arrives.
 */
package com.lorravex.android.ui.sport

import adapters.SportEventDetailAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import base.BaseFragment
import base.BaseViewModel
import com.lorravex.android.R
import com.lorravex.android.data.SportCompetitionData
import com.lorravex.android.databinding.FragmentSportEventDetailBinding
import dialog.TipDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import repository.SportDataSource
import viewmodel.ApplyProjectAction
import viewmodel.EventDetailObserver
import viewmodel.LoadEventDetailAction
import viewmodel.SportEventDetailViewModel

class SportEventDetailFragment : BaseFragment() {

    val mViewModel: SportEventDetailViewModel by viewModel()
    lateinit var mBinding: FragmentSportEventDetailBinding
    lateinit var adapter: SportEventDetailAdapter
    private val dataSource: SportDataSource by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentSportEventDetailBinding.inflate(inflater).apply {
            //初始化
            lifecycleOwner = viewLifecycleOwner
            viewModel = mViewModel
        }
        // eventDetail must already hold a value, or the !! throws. requireArguments throws if the
        // fragment has no arguments, and the cast fails when "data" is missing or of another type.
        mViewModel.eventDetail.value!!.data = requireArguments().getSerializable("data") as SportCompetitionData
        adapter = SportEventDetailAdapter(// 跳转排行榜
            navigateToMatchProject = {
                navigate(R.id.navigation_event_rank_list, bundleOf("data" to it))
                //跳转报名
            }, navigationToSignUp = {
                if (it.isSignUp == 1) {
                    // Only items with isSignUp == 1 navigate. Type 3 opens the team screen with
                    // have = true and the item itself. Any other type, for example 2, opens the
                    // join-team screen with no arguments. Items whose isSignUp is not 1 dispatch
                    // an apply action instead.
                    if (it.type == 3) {
                        navigate(R.id.navigation_sport_team, bundleOf("have" to true, "data" to it))
                    } else {
                        navigate(R.id.navigation_sport_jointeam)
                        //加入团队
                    }
                } else {
                    mViewModel.dispatch(ApplyProjectAction(mViewModel, it))
                }
            }, navigationRule = { //规则详情
                navigate(R.id.navigation_sport_rule, bundleOf("data" to it))
            }, // 提示弹框
            navigationAvatar = {
                TipDialog.newInstance(
                    requireContext().resources.getString(R.string.sport_sign_up_tip13),
                    false
                ).show(parentFragmentManager, SportEventDetailFragment::class.simpleName)
            })
        // The adapter is attached here, before the load below is dispatched.
        mBinding.recyclerView.setAdapter(adapter)
        // This is dispatched after eventDetail's data was set above, so the load action receives a
        // view model that already carries this competition.
        mViewModel.dispatch(LoadEventDetailAction(mViewModel))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both streams share one observer type. The second argument, 0 for detail and 1 for apply,
        // tells the two instances apart.
        mViewModel.detailEvent.observe(viewLifecycleOwner, EventDetailObserver(this, 0))
        mViewModel.applyEvent.observe(viewLifecycleOwner, EventDetailObserver(this, 1))
        // The bundle is ignored, so any result posted under this key triggers a full reload of the
        // detail.
        setFragmentResultListener("signUpDialog") { _, bundle ->   //报名弹框结果：刷新赛事详情
            mViewModel.dispatch(LoadEventDetailAction(mViewModel))
        }
        setFragmentResultListener("tipDialog") { _, _ ->  //提示弹框监听
        }
    }

    /**
     * The base fragment reaches this screen's view model through this override.
     */
    override fun getViewModel(): BaseViewModel = mViewModel
}
