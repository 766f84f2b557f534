/*
 * Prepares and watches a sign-up form. onCreateView seeds the view model with the competition from
 * "data", a birthday placeholder and either a school placeholder or the school already held in
 * schoolStore. onViewCreated wires the birthday dialog result and four observers on the view
 * model's event streams.
 */
package com.lorravex.android.ui.sport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import base.BaseFragment
import base.BaseViewModel
import com.lorravex.android.R
import com.lorravex.android.data.SportCompetitionData
import com.lorravex.android.databinding.FragmentSportSignUpBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.SignUpObserver
import viewmodel.SportSignUpViewModel

class SportSignUpFragment : BaseFragment() {

    lateinit var mBinding: FragmentSportSignUpBinding
    val mViewModel: SportSignUpViewModel by viewModel()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentSportSignUpBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            //初始化
            viewModel = mViewModel
        }
        mViewModel.apply {
            competitionData.value = requireArguments().getSerializable("data") as SportCompetitionData
            // The placeholder is written only when birthdaySelected is exactly false. A null flag
            // skips it, and so does true, which keeps a date the user already picked.
            if (birthdaySelected.value==false){//未选择日期时显示提示
                birthday.value=requireContext().resources.getString(R.string.sport_sign_up_birthday_tip)
            }
            // The placeholder is written first and replaced just below when schoolStore already
            // has a current school.
            schoolName.value=requireContext().resources.getString(R.string.sport_sign_up_school_tip)
            if (schoolStore.currentSchool.value!=null){
                schoolName.value=schoolStore.currentSchool.value!!.name
                selectedSchool.value=schoolStore.currentSchool.value!!
                // Called after selectedSchool is set, so it runs with the prefilled school in
                // place.
                onSchoolSelected()
            }
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.signUpEvent.observe(viewLifecycleOwner, SignUpObserver(this, 0))
        // A missing "day_key" makes getString return null, so birthday becomes null while
        // birthdaySelected is still set to true.
        setFragmentResultListener("dayDialog") { _, bundle ->
            mViewModel.birthday.value=bundle.getString("day_key")
            mViewModel.birthdaySelected.value=true
        }
        setFragmentResultListener("tipDialog") { _, _ ->  //提示弹框监听
        }
        // Each stream gets its own SignUpObserver, with codes 0 for sign-up, 1 for request, 2 for
        // school selection and 3 for save.
        mViewModel.requestEvent.observe(viewLifecycleOwner,SignUpObserver(this, 1))
        mViewModel.selectSchoolEvent.observe(viewLifecycleOwner,SignUpObserver(this, 2))
        mViewModel.saveEvent.observe(viewLifecycleOwner,SignUpObserver(this, 3))
    }

    override fun getViewModel(): BaseViewModel = mViewModel
}
