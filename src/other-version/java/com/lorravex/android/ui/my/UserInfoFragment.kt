/*
 * Shows a user profile bound to UserInfoViewModel and applies the results of four dialogs to it.
 * Loading starts while the view is created; once the view exists, message is observed and
 * listeners are registered for the choose-item, day, photo and edit dialogs. Each listener changes
 * one field of the current userInfo and writes the object back so its observers see the change.
 */
package com.lorravex.android.ui.my

import aa.BaseFragment
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorravex.android.data.ChooseItemData
import ea.FragmentObserver
import ea.UserInfoViewModel
import j6.FragmentResults
import org.koin.androidx.viewmodel.ext.android.viewModel
import t9.FragmentUserInfoBinding

class UserInfoFragment : BaseFragment() {

    val viewModelLazy: UserInfoViewModel by viewModel()

    override fun getViewModel(): UserInfoViewModel = viewModelLazy

    lateinit var mBinding: FragmentUserInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentUserInfoBinding.inflate(inflater)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = viewModelLazy

        viewModelLazy.load()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObserver()
        bindResultListener()
    }

    private fun bindObserver() {
        viewModelLazy.message.observe(viewLifecycleOwner, FragmentObserver(this))
    }

    private fun bindResultListener() {
        FragmentResults.listen(this, key = "chooseItemDialog") { _, bundle ->
            val userInfo = viewModelLazy.userInfo.value
            // Gender is kept as the chosen item's index in text form: choosing index 1 stores "1".
            val chooseItem = bundle.get("chooseItem_key") as ChooseItemData
            userInfo?.gender = chooseItem.index.toString()
            // The field was changed in place, and this write-back is what publishes it; if
            // userInfo was still null, nothing changed and null is set again.
            viewModelLazy.userInfo.value = userInfo
        }

        FragmentResults.listen(this, key = "dayDialog") { _, bundle ->
            val userInfo = viewModelLazy.userInfo.value
            userInfo?.birthday = bundle.getString("day_key")
            viewModelLazy.userInfo.value = userInfo
        }

        FragmentResults.listen(this, key = "choosePhotoDialog") { _, bundle ->
            viewModelLazy.head.value = bundle.get("choosePhoto_key") as Uri
            val userInfo = viewModelLazy.userInfo.value
            // head is set first and then copied into userInfo.head, so both hold the same Uri.
            userInfo?.head = viewModelLazy.head.value
            viewModelLazy.userInfo.value = userInfo
        }

        FragmentResults.listen(this, key = "userInfoEditDialog") { _, bundle ->
            val userInfo = viewModelLazy.userInfo.value
            // The type code picks the field: 6 is name and 1 to 5 the measures. A missing key
            // reads as 0, and codes outside 1 to 6 edit nothing, though userInfo is still written
            // back. Example: type 2 with "60" sets weight to "60".
            when (bundle.getInt("userInfoEdit_type_key")) {
                6 -> userInfo?.name = bundle.getString("userInfoEdit_key")
                1 -> userInfo?.height = bundle.getString("userInfoEdit_key")
                2 -> userInfo?.weight = bundle.getString("userInfoEdit_key")
                3 -> userInfo?.left_sight = bundle.getString("userInfoEdit_key")
                4 -> userInfo?.right_sight = bundle.getString("userInfoEdit_key")
                5 -> userInfo?.vital_capacity = bundle.getString("userInfoEdit_key")
            }
            viewModelLazy.userInfo.value = userInfo
        }
    }

    companion object {
        const val initialIndex = 0
    }
}
