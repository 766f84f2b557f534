/*
 * Builds the sport settings screen: seven picker lists filled with number and ringtone labels,
 * after which the view model's state is set from the repository. onCreateView reads the "data"
 * argument into dataFlag and fills the pickers. onViewCreated depends on that flag, so it must run
 * afterwards, and it chooses between the stored skip data and a count of 0. Ringtone labels come
 * from a JSON string list kept in SettingPreferences.
 */
package com.lorravex.android.ui.sport;

import adapter.PickerAdapter;

import base.BaseFragment;
import base.BaseViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.c_2;
import androidx.recyclerview.widget.x_2;

import com.google.gson.Gson;
import com.lorravex.android.R;
import com.lorravex.android.data.SkipData;

import databinding.FragmentSportSettingBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import observer.FragmentObserver;

import storage.SettingPreferences;
import storage.StringListToken;

import viewmodel.SportSettingViewModel;

/**
 * 运动设置碎片.
 */
public final class SportSettingFragment extends BaseFragment {
    public static final int defaultIndex = 0;

    public FragmentSportSettingBinding binding;  //绑定

    //运动设置模型
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new SportSettingViewModelProvider(this,null,null));

    //设置首选项
    public final Lazy preferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new SettingPreferencesProvider(this,null,null));

    public PickerAdapter hourAdapter;  //小时适配器
    public PickerAdapter minuteAdapter;  //分钟适配器
    public PickerAdapter tensAdapter;
    public PickerAdapter unitsAdapter;  //个位数适配器
    public PickerAdapter lapAdapter;  //圈速适配器
    public PickerAdapter countAdapter;  //计次适配器
    public PickerAdapter musicAdapter;  //铃声适配器

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //绑定视图
        binding = FragmentSportSettingBinding.inflate(inflater);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // dataFlag is set next from the "data" argument. It is true or false when arguments exist,
        // false if the key is missing, and null when there are no arguments.
        binding.setViewModel(getViewModel());

        //获取参数
        getViewModel().dataFlag.i(this.getArguments() != null ?
                Boolean.valueOf(this.getArguments().getBoolean("data")) : null);
        // The hour and minute pickers share one list of 60 labels, "0" through "59".
        hourAdapter = new PickerAdapter();
        List viewList = new ArrayList();
        for (int i = 0; i <= 59; ++i) {
            viewList.add("" + i);
        }
        PickerAdapter hourAdapter = this.hourAdapter;
        if ( hourAdapter!= null) {
            c_2 items = hourAdapter.items;
            if (items != null) {
                items.addAll(viewList);
            }
        }
        binding.hourPicker.setAdapter(hourAdapter);
        new x_2().attachToRecyclerView(binding.hourPicker);
        minuteAdapter = new PickerAdapter();
        if (minuteAdapter.items != null) {
            minuteAdapter.items.addAll(viewList);
        }
        binding.minutePicker.setAdapter(minuteAdapter);
        new x_2().attachToRecyclerView(binding.minutePicker);
        // A new list of 10 labels, "0" to "9", is shared by the tens, units, lap and count
        // pickers.
        viewList = new ArrayList();
        for (int i = 0; i <= 9; ++i) {
            viewList.add("" + i);
        }
        tensAdapter = new PickerAdapter();
        if (tensAdapter.items != null) {
            tensAdapter.items.addAll(viewList);
        }
        binding.tensPicker.setAdapter(tensAdapter);
        new x_2().attachToRecyclerView(binding.tensPicker);
        unitsAdapter = new PickerAdapter();
        if (unitsAdapter.items != null) {
            unitsAdapter.items.addAll(viewList);
        }
        binding.unitsPicker.setAdapter(unitsAdapter);
        new x_2().attachToRecyclerView(binding.unitsPicker);
        lapAdapter = new PickerAdapter();
        if (lapAdapter.items != null) {
            lapAdapter.items.addAll(viewList);
        }
        binding.lapPicker.setAdapter(lapAdapter);
        new x_2().attachToRecyclerView(binding.lapPicker);
        countAdapter = new PickerAdapter();
        if (countAdapter.items != null) {
            countAdapter.items.addAll(viewList);
        }
        binding.countPicker.setAdapter(countAdapter);
        new x_2().attachToRecyclerView(binding.countPicker);

        //获取铃声列表
        String musicJson = ((SettingPreferences) preferences.getValue()).sharedPreferences
                .getString("music_list", "");
        // An empty or missing "music_list" preference gives no ringtone rows. Otherwise Gson
        // parses the JSON as the string list type from StringListToken. The preferences Lazy
        // resolves SettingPreferences on its first use here and keeps it.
        List musicList;
        if (musicJson == null || musicJson.length() == 0) {
            musicList = new ArrayList();
        } else {
            Type type = (new StringListToken()).getType();
            musicList = (List)(new Gson()).fromJson(musicJson, type);
        }
        viewList = new ArrayList();
        int i = 0;
        for (Object e : musicList) {
            // index counts every entry from 0, blank entries included, so the number in a label is
            // that entry's position in the stored list.
            int index = i++;
            String music;
            // A blank entry gets the sport_setting_music1 label, and any other entry gets
            // sport_setting_music formatted with its index. For example, ["", "a", "b"] gives
            // music1, then the formatted label with 1, then the formatted label with 2.
            if (e.equals("")) {
                music = requireContext().getResources()
                        .getString(R.string.sport_setting_music1);
            } else {
                music = requireContext().getResources()
                        .getString(R.string.sport_setting_music, (int) index);
            }
            viewList.add(music);
        }
        musicAdapter = new PickerAdapter();
        if (musicAdapter.items != null) {
            musicAdapter.items.addAll(viewList);
        }
        binding.musicPicker.setAdapter(musicAdapter);  //显示
        new x_2().attachToRecyclerView(binding.musicPicker);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed and
        // is registered again with each new view.
        getViewModel().event.e(this.getViewLifecycleOwner(),
                new FragmentObserver(this));
        SportSettingViewModel model = getViewModel();
        // Objects.equals treats a null flag like false, so a fragment with no arguments takes the
        // else branch. When the flag is true, the stored skip data supplies the skip type and the
        // number passed to Ready. Otherwise Ready gets the setting with 0.
        if (Objects.equals(model.dataFlag.d(), Boolean.TRUE)) {
            SkipData data = model.repository.getSkipData();
            model.skipType.i(data.getType());
            model.state.j(new SportSettingViewModel.State.Ready(
                    model.repository.getSetting(), data.getNumber()));
        } else {
            model.state.j(new SportSettingViewModel.State.Ready(
                    model.repository.getSetting(), 0));
        }
    }

    /**
     * Gives the base class the same SportSettingViewModel instance that the binding uses.
     */
    @Override
    public BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    /**
     * The first call builds the view model through SportSettingViewModelProvider, and later calls
     * return the cached instance.
     */
    public final SportSettingViewModel getViewModel() {
        return (SportSettingViewModel) viewModel.getValue();
    }
}
