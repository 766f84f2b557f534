/*
 * Shows a PDF held as a raw resource. The fragment reads a title id and a resource id from its
 * arguments, then builds a zoomable viewer and a loader attached to its root view. It copies the
 * resource into the cache and starts a task that receives the cache file, the loader and the
 * resource stream. The viewer is configured and stored in the loader before that task is started.
 */
package com.lorravex.android.ui.sport;

import base.BaseFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import d1.o_2;

import d3.f_2;

import databinding.SportWebBinding;

import f3.a_2;

import java.io.File;
import java.io.InputStream;

public final class SportWebFragment extends BaseFragment {

    private final o_2<Integer> strData = new o_2<>();
    public final o_2<Integer> titleData = new o_2<>();

    public SportWebBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = SportWebBinding.inflate(inflater);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        // requireArguments throws if no bundle was set, so this fragment must be created with one;
        // a missing title key yields 0 from getInt.
        titleData.i(requireArguments().getInt("title"));
        // PDF
        View decorView = binding.getRoot();
        Context rootContext = decorView.getContext();
        new a_2(rootContext);
        f_2 pdfView = new a_2(requireContext());
        // The loader is built on the root view; below, its field c is cleared and the viewer is
        // stored in b before the copy task is started with this loader.
        b3.a_2 pdfLoader = new b3.a_2((ViewGroup) decorView, null);
        pdfView.setQuality(1080);
        pdfView.setZoomEnabled(true);
        pdfView.setMaxZoom(3.0F);
        pdfView.setOnPageChangedListener(null);
        pdfLoader.c = null;
        pdfLoader.b = pdfView;
        // This must hold a valid resource id: 0 from a missing url key makes getResourceName throw
        // a not-found exception.
        int resId = requireArguments().getInt("url");
        Context context = pdfLoader.a;
        // Resolve the raw resource passed in "url" and copy it to a cached file for the viewer
        InputStream stream = context.getResources()
                .openRawResource(context.getResources()
                .getIdentifier(context.getResources().getResourceName(resId),
                        context.getResources().getResourceTypeName(resId),
                        context.getResources().getResourcePackageName(resId)));
        File cacheDir = context.getCacheDir();
        // Every load writes the same cache file name, so a later load overwrites the earlier copy.
        File file = new File(cacheDir, "pdfView.pdf");
        // The task is given the target file, the loader and the open stream, and is started with
        // an empty argument array.
        new c3.a_2(file, pdfLoader, stream).execute(new Void[0]);
        return binding.getRoot();
    }
}
