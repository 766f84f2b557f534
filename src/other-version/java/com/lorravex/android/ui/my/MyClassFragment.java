/*
 * Shows a list of classes; tapping one shows a confirmation tip dialog and stores that class's id
 * in the view model, and a confirmed answer then makes the view model launch MyClassTipAction.
 * onCreateView inflates the binding, gives it the view model, attaches an adapter that carries the
 * click handler, and starts loading. onViewCreated adds two MyClassObserver instances for the
 * classes and actionResult LiveData and registers the listener for the "tipDialog" result. The
 * view model is made lazily through MyClassFragmentViewModelInitializer, so the binding, click
 * handler, observers and result listener all share one instance.
 */
package com.lorravex.android.ui.my;

import adapter.MyClassAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentKt;

import base.BaseFragment;
import base.BaseViewModel;

import com.lorravex.android.R;
import com.lorravex.android.data.ClassData;

import databinding.FragmentMyClassBinding;

import dialog.TipDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import viewmodel.DialogResults;
import viewmodel.MyClassObserver;
import viewmodel.MyClassTipAction;
import viewmodel.MyClassViewModel;

public final class MyClassFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in onCreateView; each later read checks it for null and throws an uninitialized-property
     * exception named mBinding, so using it before the view exists fails at once.
     */
    public FragmentMyClassBinding binding;
    public MyClassAdapter adapter;
    /**
     * Synchronized lazy holder: the initializer runs once, even if two threads ask first, and
     * getViewModel casts the cached value.
     */
    public final Lazy viewModelHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new MyClassFragmentViewModelInitializer(this, null, null));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentMyClassBinding inflated = FragmentMyClassBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater)");
        this.binding = inflated;
        // Binding LiveData expressions update only while a lifecycle owner is set. This ties them
        // to the fragment's view.
        inflated.setLifecycleOwner(getViewLifecycleOwner());
        FragmentMyClassBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Gives the layout's binding expressions the same view model instance that the click
        // handler and the observers use.
        current.setViewModel(this.getViewModel());

        // Clicking a class shows the confirmation tip and remembers the selected class id
        final class ClassClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object item) {
                // The adapter hands the tapped item back as Object, so the cast requires a
                // ClassData, and a null item fails the not-null check.
                ClassData data = (ClassData) item;
                Intrinsics.checkNotNullParameter(data, "it");
                String string = MyClassFragment.this.requireContext().getResources()
                        .getString(R.string.my_class_tip11);
                Intrinsics.checkNotNullExpressionValue(string,
                        "requireContext().resources.getString(R.string.my_class_tip11)");
                // The dialog goes on the parent fragment manager, tagged with this class's simple
                // name; the answer comes back later through the "tipDialog" listener registered in
                // onViewCreated.
                TipDialog.newInstance(string)
                        .show(MyClassFragment.this.getParentFragmentManager(),
                                Reflection.getOrCreateKotlinClass(MyClassFragment.class).getSimpleName());
                // Stored while the dialog is still open; the confirmation path later passes only
                // the view model to MyClassTipAction, not the clicked item.
                MyClassFragment.this.getViewModel().selectedClassId.setValue(data.getId());
                return Unit.INSTANCE;
            }

            public ClassClickListener() {
                super(1);
            }
        }
        this.adapter = new MyClassAdapter(new ClassClickListener());
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        current.recyclerView.setAdapter(this.adapter);
        // Loading starts before onViewCreated adds the observers; LiveData hands its latest value
        // to an observer when it is attached, so a result that arrives early is still shown.
        this.getViewModel().loadData();
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        View root = current.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view lifecycle owner, so both observers are removed with the view and are
        // not doubled when the view is recreated; each MyClassObserver gets this fragment and a
        // different second argument.
        this.getViewModel().classes.observe(this.getViewLifecycleOwner(), new MyClassObserver(this, 0));
        this.getViewModel().actionResult.observe(this.getViewLifecycleOwner(), new MyClassObserver(this, 1));

        // Runs the confirmed action once the tip dialog reports a positive result
        final class TipResultListener extends Lambda implements Function2 {
            @Override
            public Object invoke(Object requestKey, Object result) {
                // Only a confirmed result starts the action; any other result is ignored, and the
                // listener returns Unit either way.
                if (DialogResults.isConfirmed((String) requestKey, "$noName_0", (Bundle) result, "bundle", "tip_key")) {
                    MyClassViewModel viewModel = MyClassFragment.this.getViewModel();
                    viewModel.launch(new MyClassTipAction(viewModel));
                }
                return Unit.INSTANCE;
            }

            public TipResultListener() {
                super(2);
            }
        }
        // The key has to match the one TipDialog posts its answer under, or this listener never
        // runs.
        FragmentKt.setFragmentResultListener(this, "tipDialog", new TipResultListener());
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return this.getViewModel();
    }

    /**
     * The first call runs the initializer; later calls return the cached instance.
     */
    public final MyClassViewModel getViewModel() {
        return (MyClassViewModel) this.viewModelHolder.getValue();
    }
}
