/*
 * Runs one counted session for the project passed in the data argument, turning raw counts from
 * the view model's Bluetooth reader into recordCount. A listener registered on bluetoothReader in
 * onCreateView always mirrors the raw count into currentCount. While a session is started and not
 * paused, it also subtracts the baseline and skipped counts from that raw count. Dialog results
 * drive the session: recordDialog starts the timer, reading and recording with the current count
 * as baseline, and tipDialog either resumes or stops. The listener stays registered across view
 * recreation until onDestroy removes it.
 */
package com.lorravex.android.ui.sport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import base.BaseFragment
import base.BaseViewModel
import com.lorravex.android.R
import com.lorravex.android.data.BluetoothData
import com.lorravex.android.data.SportEventApplyProjectArrData
import databinding.FragmentSportStartBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import viewmodel.SportStartCallback
import viewmodel.SportStartViewModel

class SportStartFragment : BaseFragment() {
    private val viewModel: SportStartViewModel
            by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel(clazz = SportStartViewModel::class) }
    private lateinit var mBinding: FragmentSportStartBinding
    private lateinit var readListener: (BluetoothData) -> Unit

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
        SportStartCallback(this, 2)
    )

    private val enableBluetoothLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        SportStartCallback(this, 3)
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_sport_start, null, false
        )
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = viewModel

        // requireArguments throws when no arguments were set, and the cast throws when data is
        // missing or of another type.
        val data = requireArguments().getSerializable("data") as SportEventApplyProjectArrData
        viewModel.projectData.value = data
        viewModel.loadProject(data.id.toString(), false)

        // A recreated view replaces the listener of the view before it.
        if (::readListener.isInitialized) viewModel.bluetoothReader.removeListener(readListener)
        readListener= { data ->
            viewModel.apply {
                currentCount.value = data.count
                // A null isPaused counts as paused, and isStarted, baseCount and skippedCount must
                // already hold values, as the !! reads throw otherwise.
                if (this.isPaused.value == false) {
                    if (isStarted.value!!) {
                        // For deviceType 1, a raw count below the baseline is handled in two ways.
                        // With base 65000 and raw 20, 20 + 65535 - 65000 gives 555 before skipped
                        // counts are removed. With base 500 and raw 30, the baseline drops to 0,
                        // giving 30. The result is kept at zero or above.
                        if (this.bluetoothReader.deviceType == 1) {
                            var coldValue = currentCount.value!!
                            val oldValue = baseCount.value!!
                            if (coldValue < oldValue) {
                                if (baseCount.value!! > 64000) {
                                    // the device counter has wrapped around
                                    coldValue += 65535
                                } else {
                                    baseCount.value = 0
                                }
                            }
                            recordCount.value =
                                (coldValue - baseCount.value!! - skippedCount.value!!).coerceAtLeast(
                                    0
                                )
                        }
                        else{
                            // Other device types use the raw count with only skipped counts
                            // removed: no baseline and no lower bound.
                            recordCount.value =
                                (currentCount.value!! - skippedCount.value!!)
                        }

                    }
                }
            }
        }
        viewModel.bluetoothReader.addListener(readListener)

        return mBinding.root
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removed only here, not when the view is destroyed, so the listener keeps updating the
        // view model between views.
        viewModel.bluetoothReader.removeListener(readListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.resultData.observe(viewLifecycleOwner, SportStartCallback(this, 0))
        viewModel.bluetoothReader.connectionState.observe(viewLifecycleOwner, SportStartCallback(this, 1))

        setFragmentResultListener("recordDialog") { _, _ ->
            viewModel.apply {
                duration.value = 60000
                startTimer()
                isStarted.value = true
                bluetoothReader.startRead()
                // The baseline is taken from the latest count after reading starts, so counts from
                // before this point are left out of recordCount.
                baseCount.value =currentCount.value
                startRecord()
            }
        }
        setFragmentResultListener("tipDialog") { _, bundle ->
            val result = bundle.getBoolean("tip_key")
            if (result) {
                viewModel.apply {
                    // Adds the rise of currentCount above pauseCount to skippedCount, so counts
                    // made during the pause are left out: pauseCount 120, currentCount 150 and
                    // skippedCount 0 give 30.
                    skippedCount.value = skippedCount.value!! + currentCount.value!! - pauseCount.value!!
                    isPaused.value = false
                }
            } else {
                viewModel.stopRecord(false)
                refreshList()
            }
        }
        setFragmentResultListener("bleConnectDialog") { _,bundle->
            if (bundle.containsKey("bleConnect_key")){
                // Only the presence of bleConnect_key matters; its value is not read.
                viewModel.bleConnectRequested.value=true
            }
        }
    }
}
