/*
 * Drives the school step of sign-up: it binds SignUpSchoolViewModel to the layout, seeds three tip
 * values from string resources, lists schools and writes a picked school into SharedViewModel. On
 * each view creation it starts a location lookup. When fine or coarse location permission is
 * missing, that lookup asks for it; once both are held, it registers a SportLocationListener with
 * a provider chosen through LocationManager. Dialog answers come back through fragment result
 * listeners: the permission answer retries the system prompt or opens the app's settings page, and
 * the city answer replaces the tips and reloads the schools.
 */
package com.lorravex.android.ui.sport

import adapters.SchoolAdapter
import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Criteria
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import base.BaseFragment
import base.BaseViewModel
import com.lorravex.android.R
import common.SharedViewModel
import databinding.FragmentSportSignUpSchoolBinding
import dialog.PermissionDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import util.hasPermission
import viewmodel.SchoolFragmentCallback
import viewmodel.SignUpSchoolViewModel
import viewmodel.SportLocationListener

class SportSignUpSchoolFragment : BaseFragment() {
    private val viewModel: SignUpSchoolViewModel
            by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel(clazz = SignUpSchoolViewModel::class) }
    private lateinit var mBinding: FragmentSportSignUpSchoolBinding
    private lateinit var adapter: SchoolAdapter
    private val sharedViewModel: SharedViewModel by inject()

    /**
     * Both launchers are registered while the fragment is constructed, because
     * registerForActivityResult must be called before the fragment is created; each passes its own
     * integer to SchoolFragmentCallback, as do the observers in onViewCreated.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
        SchoolFragmentCallback(
            this,
            0
        )
    )

    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        SchoolFragmentCallback(
            this,
            1
        )
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without the container and not attached here; the fragment manager attaches the
        // returned root.
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_sport_sign_up_school, null, false
        )
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = viewModel
        // Runs on every view creation, so a city chosen through cityDialog is replaced by these
        // defaults whenever the view is recreated.
        viewModel.tip4.value = requireContext().resources.getString(R.string.sport_sign_up_school_list_tip4)
        viewModel.tip5.value = requireContext().resources.getString(R.string.sport_sign_up_school_list_tip5)
        viewModel.tip6.value = requireContext().resources.getString(R.string.sport_sign_up_school_list_tip6)

        // A tapped school is published on the shared view model first, then refreshList is called.
        adapter = SchoolAdapter { data ->
            sharedViewModel.schoolLiveData.value = data
            refreshList()
        }
        mBinding.schoolList.adapter = adapter

        // Passing true goes straight to the system permission prompt when permission is missing,
        // and this runs each time the view is created.
        requestLocation(true)

        return mBinding.root
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with the view's lifecycle owner, so the observers end with the view and are not
        // stacked when it is recreated.
        viewModel.schoolList.observe(viewLifecycleOwner, SchoolFragmentCallback(this, 2))
        viewModel.locationData.observe(viewLifecycleOwner, SchoolFragmentCallback(this, 3))
        // The dialog returns a permission name under Success. If the system will still show its
        // prompt for that permission, the prompt is launched again; otherwise the user is sent to
        // this app's details page in system settings to grant it there.
        setFragmentResultListener("permissionDialog") { _, bundle ->
            val result = bundle.getString("Success") ?: ""
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), result)) {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            } else {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // A package URI carrying this app's package name selects its own details page.
                val uri: Uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri
                settingsLauncher.launch(intent)
            }
        }
        setFragmentResultListener("cityDialog") { _, bundle ->
            val result = bundle.getString("city_key") ?: ""
            // Expects at least three parts joined by '-', such as "a-b-c", mapped in order to
            // tip4, tip5 and tip6; fewer parts leave the choice as it was.
            val value = result.split("-").toTypedArray()
            if (value.size >= 3) {
                viewModel.tip4.value = value[0]
                viewModel.tip5.value = value[1]
                viewModel.tip6.value = value[2]
                viewModel.refreshSchools()
            }
        }
    }

    /**
     * Both fine and coarse must be granted, so if only coarse location is granted this returns
     * false and requestLocation asks again.
     */
    fun hasLocationPermission(): Boolean {
        return (hasPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                && hasPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    /**
     * With checkPermission true, a missing permission triggers the system prompt; with false, the
     * in-app PermissionDialog is shown instead.
     */
    fun requestLocation(checkPermission: Boolean) {
        if (!hasLocationPermission()) {
            if (checkPermission) {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            } else {
                if (!hasLocationPermission()) {
                    // Only the fine location permission name is passed to the dialog.
                    val dialogFragment = PermissionDialog(Manifest.permission.ACCESS_FINE_LOCATION)
                    dialogFragment.show(
                        parentFragmentManager,
                        PermissionDialog::class.java.simpleName
                    )
                }
            }
        } else {
            // Get location manager
            val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // Define a listener to receive location updates
            val locationListener = SportLocationListener(locationManager, this)

            // Create criteria for choosing a provider
            val criteria = Criteria().apply {
                // Choose power/accuracy requirement here
                powerRequirement = Criteria.POWER_LOW
            }

            // Get the best provider based on the criteria
            val provider: String? = locationManager.getBestProvider(criteria, true)
            // getBestProvider is asked for enabled providers only and can return null; isEmpty
            // covers both null and an empty name, so the fallback below runs when no provider
            // matches.
            if (!TextUtils.isEmpty(provider)) {
                // Use the provider to request location updates
                locationManager.requestLocationUpdates(
                    provider ?: "",
                    0L,
                    0f,
                    locationListener
                )
            } else {
                // If the best provider is not available, check network and GPS providers
                var flag = 1 // 0-no provider available, 1-network provider available, 2-gps provider available
                // Network is preferred over GPS. For example, with network off and GPS on, flag
                // becomes 2 and GPS_PROVIDER is used; with both off, flag is 0 and no updates are
                // requested, so no location arrives.
                var providerCheck = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                if (providerCheck) {
                    flag = 1
                } else {
                    providerCheck = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    flag = if (providerCheck) 2 else 0
                }

                // Request location updates when a provider is available
                if (flag != 0) {
                    val nextProvider =
                        if (flag == 1) LocationManager.NETWORK_PROVIDER else LocationManager.GPS_PROVIDER
                    // A minimum interval of 0 ms and a minimum distance of 0 m ask for every
                    // update the provider gives.
                    locationManager.requestLocationUpdates(nextProvider, 0L, 0f, locationListener)
                }
            }
        }
    }
}
