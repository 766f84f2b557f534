/*
 * Scans codes with the camera and, when decoding reports a result through handleDecode, opens the
 * join-class screen with the decoded text as the "data" argument. On resume the camera permission
 * is checked; once it is granted, the fragment either registers as the SurfaceHolder callback, so
 * that surfaceCreated opens the camera, or opens it at once. The view model's surfaceReady flag is
 * shared by the permission check and the surface callbacks and records whether the surface has
 * been handled. CameraManager.instance, DecodeHandler and CaptureHelper do the capture and
 * decoding. onPause stops the preview, ends the decode thread and releases the camera, while
 * onDestroy stops the helper's executor.
 */
package com.lorravex.android.ui.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import base.BaseFragment;
import base.BaseViewModel;

import com.google.zxing.Result;
import com.lorravex.android.R;
import com.lorravex.android.util.camera.CameraMessageType;
import com.lorravex.android.util.camera.ViewfinderView;

import databinding.FragmentMyClassScanBinding;

import dialog.PermissionDialog;

import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import observer.Observers;

import permission.PermissionUtils;

import scanner.CameraManager;
import scanner.CaptureCallback;
import scanner.CaptureHelper;
import scanner.DecodeHandler;
import scanner.FlashlightManager;
import scanner.FocusCallback;
import scanner.PreviewFrameCallback;

import viewmodel.MyClassScanViewModel;
import viewmodel.ScanResultCallback;

public final class MyClassScanFragment extends BaseFragment implements SurfaceHolder.Callback, CaptureCallback {
   public static final int DEFAULT_INDEX = 0;
   public FragmentMyClassScanBinding binding;
   /**
    * Created once per fragment instance in onCreateView and kept when the view is recreated;
    * handleDecode requires it to be set.
    */
   public CaptureHelper captureHelper;
   /**
    * Taken from the binding's surface view in each onCreateView; checkCameraPermission registers
    * callbacks on it and opens the camera with it.
    */
   public SurfaceHolder surfaceHolder;
   /**
    * Copy of CameraManager.instance.camera, taken after openDriver succeeds; surfaceDestroyed
    * stops the preview through it.
    */
   public Camera camera;
   /**
    * Set by the first resume's check, so a refused camera permission is not asked for again on
    * every resume.
    */
   private boolean permissionRequested;
   /**
    * Created by openCamera after a successful open when none exists; onPause quits its decode
    * thread and clears it, and getHandler requires it to be set.
    */
   public DecodeHandler decodeHandler;
   public final Lazy viewModelHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
         new MyClassScanViewModelInitializer(this, null, null));
   /**
    * Registered in the constructor; used by checkCameraPermission and by the permission-dialog
    * listener to ask for the camera permission.
    */
   public final ActivityResultLauncher<String[]> permissionLauncher;
   /**
    * Opens this app's details page in system settings, which is used only when the permission can
    * no longer be asked for.
    */
   public final ActivityResultLauncher<Intent> settingsLauncher;

   @Override
   public void handleDecode(Result result, Bitmap barcode) {
      // The helper must exist, which onCreateView makes sure of; a null result sends null as the
      // "data" argument, which MyClassJoinFragment reads into classCode.
      CaptureHelper helper = this.captureHelper;
      Intrinsics.checkNotNull(helper);
      helper.onActivity();
      this.clearState();
      Pair[] arguments = new Pair[1];
      String text = result == null ? null : result.getText();
      arguments[0] = new Pair<>("data", text);
      this.navigate(R.id.navigation_my_join_class, BundleKt.bundleOf(arguments));
   }

   @Override
   public boolean isStmQrCode(Result result) {
      // Accepts only non-empty text that contains "STMQr-" anywhere, with case mattering:
      // "xSTMQr-12" passes, while "stmqr-12" and "" fail.
      if (!TextUtils.isEmpty(result.getText())) {
         String text = result.getText();
         Intrinsics.checkNotNullExpressionValue(text, "result.text");
         if (StringsKt.indexOf(text, "STMQr-", 0, false) != -1) {
            return true;
         }
      }
      return false;
   }

   public void refreshViewfinder() {
      // Forces the viewfinder overlay to redraw; onCreateView must have run, or reading the
      // binding throws.
      FragmentMyClassScanBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         throw null;
      }

      View viewfinderView = current.viewfinderView;
      Objects.requireNonNull(viewfinderView);
      viewfinderView.invalidate();
   }

   public final void openCamera(SurfaceHolder holder) {
      // If opening the driver throws, the method returns with no camera copy and no decode
      // handler, so no decoding starts.
      try {
         CameraManager.instance.openDriver(holder, false);
         this.camera = CameraManager.instance.camera;
      } catch (Exception e) {
         return;
      }

      // A handler that is still alive is reused; a new one is made only after onPause has cleared
      // the old one or on the first open.
      if (this.decodeHandler == null) {
         FragmentMyClassScanBinding current = this.binding;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
         }

         ViewfinderView viewfinderView = current.viewfinderView;
         this.decodeHandler = new DecodeHandler(this, null, null, viewfinderView);
      }
   }

   public final void checkCameraPermission(boolean runPermissionRequest) {
      // Example: onResume passes true. Without the permission, the surface is marked not ready and
      // the system request is launched. With the permission and the surface not yet marked TRUE,
      // the fragment registers for surface callbacks. With the surface already TRUE, the camera
      // opens directly. A false argument shows PermissionDialog when the permission is missing,
      // and otherwise opens the camera.
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      if (!PermissionUtils.isGranted(context, "android.permission.CAMERA")) {
         if (runPermissionRequest) {
            // Reset to FALSE because surfaceCreated acts only on FALSE, so the camera opens once
            // the permission is granted and the surface comes up.
            this.getViewModel().surfaceReady.setValue(Boolean.FALSE);
            this.permissionLauncher.launch(new String[]{"android.permission.CAMERA"}, null);
         } else {
            Context currentContext = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(currentContext, "requireContext()");
            if (!PermissionUtils.isGranted(currentContext, "android.permission.CAMERA")) {
               new PermissionDialog("android.permission.CAMERA").show(this.getParentFragmentManager(), PermissionDialog.class.getSimpleName());
            }
         }
      } else if (!Intrinsics.areEqual(this.getViewModel().surfaceReady.getValue(), Boolean.TRUE) && runPermissionRequest) {
         // Opening is left to surfaceCreated; the holder may still be null, so both calls are
         // guarded.
         SurfaceHolder holder = this.surfaceHolder;
         if (holder != null) {
            holder.addCallback(this);
         }

         SurfaceHolder typedHolder = this.surfaceHolder;
         if (typedHolder != null) {
            typedHolder.setType(3);
         }
      } else {
         // Reached when the surface is already TRUE or when no request run was asked for; the
         // holder must be set, which onCreateView does.
         SurfaceHolder holder = this.surfaceHolder;
         Intrinsics.checkNotNull(holder);
         this.openCamera(holder);
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      FragmentMyClassScanBinding inflated = FragmentMyClassScanBinding.inflate(inflater);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater)");
      this.binding = inflated;
      inflated.setLifecycleOwner(getViewLifecycleOwner());
      FragmentMyClassScanBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         throw null;
      }

      current.setViewModel(this.getViewModel());
      // Each new view starts with the surface marked not handled, so surfaceCreated will flip the
      // flag and open the camera.
      this.getViewModel().surfaceReady.setValue(Boolean.FALSE);
      // A recreated view keeps the helper, whose executor onDestroy shuts down.
      if (this.captureHelper == null) {
         this.captureHelper = new CaptureHelper(this.requireActivity());
      }
      current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         throw null;
      }

      // Callbacks are not attached here; checkCameraPermission adds them once the permission is
      // known to be granted.
      this.surfaceHolder = current.surfaceView.getHolder();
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
   public void onDestroy() {
      super.onDestroy();
      CaptureHelper helper = this.captureHelper;
      if (helper != null) {
         // A pending scheduled task is cancelled with interruption and the field cleared before
         // the executor is shut down, so the task does not outlive the fragment.
         ScheduledFuture future = helper.future;
         if (future != null) {
            future.cancel(true);
            helper.future = null;
         }
         helper.executor.shutdown();
      }
   }

   @Override
   public void onPause() {
      super.onPause();
      // Teardown order: set the handler's state, stop the preview and detach the preview and focus
      // callbacks, tell the decode thread to quit and wait for it, drop pending result messages,
      // then forget the handler. The camera is released afterwards, even when there was no
      // handler.
      DecodeHandler handler = this.decodeHandler;
      if (handler != null) {
         handler.state = 3;
         CameraManager manager = CameraManager.instance;
         Camera managerCamera = manager.camera;
         if (managerCamera != null && manager.previewing) {
            if (!manager.oneShotPreview) {
               managerCamera.setPreviewCallback(null);
            }
            manager.camera.stopPreview();
            PreviewFrameCallback previewCallback = manager.previewCallback;
            // Clearing handler and message on both callbacks leaves them no target to post frames
            // or focus events to once the decode handler is gone.
            previewCallback.handler = null;
            previewCallback.message = 0;
            FocusCallback focusCallback = manager.focusCallback;
            focusCallback.handler = null;
            focusCallback.message = 0;
            manager.previewing = false;
         }
         // The quit message goes to the decode thread's own handler, and join waits for that
         // thread to end, so it posts nothing after the removals below.
         Message.obtain(handler.decodeThread.getHandler(), handler.callback.toMessageType(CameraMessageType.QUITTYPE)).sendToTarget();
         try {
            handler.decodeThread.join();
         } catch (InterruptedException e) {
            // shutdown continues even if the wait for the decode thread is interrupted
         }
         // Success and failure messages already queued on this handler are dropped, so a result
         // posted just before the quit is not handled after pause.
         handler.removeMessages(handler.callback.toMessageType(CameraMessageType.SUTYPE));
         handler.removeMessages(handler.callback.toMessageType(CameraMessageType.FAILTYPE));
         this.decodeHandler = null;
      }
      CameraManager cameraManager = CameraManager.instance;
      // The flashlight is switched off before release, and the shared field is cleared so the
      // released camera object is not used again.
      if (cameraManager.camera != null) {
         FlashlightManager.setFlashlight(false);
         cameraManager.camera.release();
         cameraManager.camera = null;
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      this.getViewModel().statusMessage.observe(this.getViewLifecycleOwner(), Observers.DEFAULT);

      // Asks for the camera permission again, or opens the app settings when it can no longer be asked
      final class PermissionResultListener extends Lambda implements Function2 {
         @Override
         public Object invoke(Object requestKey, Object result) {
            String key = (String) requestKey;
            Bundle bundle = (Bundle) result;
            Intrinsics.checkNotNullParameter(key, "$noName_0");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // A missing value becomes an empty string rather than null before the rationale check.
            String string = bundle.getString("Success");
            String permission = string == null ? "" : string;
            // If a rationale may be shown, the system can still ask, so the request runs again;
            // otherwise this app's settings page opens, and its return goes to the settings
            // launcher.
            if (ActivityCompat.shouldShowRequestPermissionRationale(MyClassScanFragment.this.requireActivity(), permission)) {
               MyClassScanFragment.this.permissionLauncher.launch(new String[]{"android.permission.CAMERA"}, null);
            } else {
               Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
               intent.setData(Uri.fromParts("package", MyClassScanFragment.this.requireActivity().getPackageName(),
                     null));
               MyClassScanFragment.this.settingsLauncher.launch(intent, null);
            }
            return Unit.INSTANCE;
         }

         public PermissionResultListener() {
            super(2);
         }
      }
      // The key has to match the one PermissionDialog posts its result under.
      FragmentKt.setFragmentResultListener(this, "permissionDialog", new PermissionResultListener());
   }

   @Override
   public void surfaceCreated(SurfaceHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Acts only on FALSE and sets TRUE first, so a second surfaceCreated without a
      // surfaceDestroyed in between does not open the camera again.
      if (Intrinsics.areEqual(this.getViewModel().surfaceReady.getValue(), Boolean.FALSE)) {
         this.getViewModel().surfaceReady.setValue(Boolean.TRUE);
         this.openCamera(holder);
      }
   }

   @Override
   public void surfaceDestroyed(SurfaceHolder p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      // Resetting to FALSE lets the next surfaceCreated open the camera again.
      this.getViewModel().surfaceReady.setValue(Boolean.FALSE);
      Camera currentCamera = this.camera;
      if (currentCamera != null && currentCamera != null) {
         CameraManager manager = CameraManager.instance;
         // Only stops the preview and detaches the callbacks; the camera stays open until onPause
         // releases it.
         if (manager.previewing) {
            if (!manager.oneShotPreview && currentCamera != null) {
               currentCamera.setPreviewCallback(null);
            }
            Camera previewCamera = this.camera;
            if (previewCamera != null) {
               previewCamera.stopPreview();
            }
            CameraManager sharedManager = CameraManager.instance;
            PreviewFrameCallback previewCallback = sharedManager.previewCallback;
            previewCallback.handler = null;
            previewCallback.message = 0;
            FocusCallback focusCallback = sharedManager.focusCallback;
            focusCallback.handler = null;
            focusCallback.message = 0;
            sharedManager.previewing = false;
         }
      }
   }

   public MyClassScanFragment() {
      // Activity-result launchers have to be registered while the fragment is being created, so
      // this happens in the constructor; each ScanResultCallback gets this fragment and a
      // different second argument.
      ActivityResultLauncher permissions = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ScanResultCallback(this, 0));
      Intrinsics.checkNotNullExpressionValue(permissions,
            "registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->\n            requireActivity().runOnUiThread(Runnable {\n                parseStoragePermission(false)\n            })\n        }");
      this.permissionLauncher = permissions;
      ActivityResultLauncher settings = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScanResultCallback(this, 1));
      Intrinsics.checkNotNullExpressionValue(settings,
            "registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->\n            parseStoragePermission(false)\n        }");
      this.settingsLauncher = settings;
   }

   @Override
   public int toMessageType(CameraMessageType type) {
      // Maps each CameraMessageType ordinal to a message code; posting the quit and removing
      // results in onPause both go through this mapping, and any ordinal outside the five cases
      // throws NoWhenBranchMatchedException.
      switch (type.ordinal()) {
         case 0:
            return 4;
         case 1:
            return 5;
         case 2:
            return 2;
         case 3:
            return 3;
         case 4:
            return 1;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   @Override
   public BaseViewModel getBaseViewModel() {
      return this.getViewModel();
   }

   @Override
   public Handler getHandler() {
      // Throws when no decode handler exists, which is before the first successful open and after
      // onPause clears it.
      DecodeHandler handler = this.decodeHandler;
      Intrinsics.checkNotNull(handler);
      return handler;
   }

   public final MyClassScanViewModel getViewModel() {
      return (MyClassScanViewModel) this.viewModelHolder.getValue();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Checked on every resume once asked, so a permission granted in system settings takes
      // effect on return.
      if (!this.permissionRequested || PermissionUtils.isGranted(this.requireContext(), "android.permission.CAMERA")) {
         this.permissionRequested = true;
         this.checkCameraPermission(true);
      }
   }

   @Override
   public void surfaceChanged(SurfaceHolder p0, int format, int width, int height) {
      // Size or format changes need no action; the camera stays as it was opened.
      Intrinsics.checkNotNullParameter(p0, "p0");
   }
}
