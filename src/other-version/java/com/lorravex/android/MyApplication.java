/*
 * Starts app-wide services when Android creates the application. It builds a Koin container,
 * publishes it as the global instance, and loads a context definition and the app, network and
 * view-model modules into it. It then starts crash reporting, creates the shared image cache if
 * there is none, and works out a cache directory path. Koin is set up first, so code that resolves
 * dependencies later in startup finds them loaded.
 */
package com.lorravex.android;

import android.app.Application;

import org.koin.android.logger.AndroidLogger;

import kotlin.collections.ArraysKt;

import cache.ImageCache;

import kotlin.collections.CollectionsKt;

import com.tencent.bugly.crashreport.CrashReport;

import org.koin.core.context.GlobalContext;

import di.AppModule;
import di.NetworkModule;
import di.ViewModelModule;

import org.koin.core.error.KoinAppAlreadyStartedException;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

import org.koin.core.module.Module;

import org.koin.core.registry.InstanceRegistry;

import org.koin.core.KoinApplication;

public final class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs on the new KoinApplication after it is registered globally. It installs an
        // INFO-level Android logger first so that the isAt checks and load messages below use it.
        Function1<KoinApplication, Unit> appDeclaration = koinApplication -> {
            koinApplication.koin.logger = new AndroidLogger(Level.INFO);
            if (((Logger) koinApplication.koin.logger).isAt(Level.INFO)) {
                ((Logger) koinApplication.koin.logger).info("[init] declare Android Context");
            }
            // Registers this application as the Android context
            koinApplication.koin.loadModules(
                    CollectionsKt.listOf(xb.d_2.g(false, new od.b_2(MyApplication.this), 1)), true);

            // The context definition above loads with override forced on by the literal true,
            // while these modules use the application's own allowOverride setting.
            Module[] modules = {
                    AppModule.INSTANCE,
                    NetworkModule.INSTANCE,
                    ViewModelModule.INSTANCE
            };
            List<Module> moduleList = ArraysKt.toList(modules);
            if (((Logger) koinApplication.koin.logger).isAt(Level.INFO)) {
                nc.d_2 mark = nc.e_2.b.a();
                koinApplication.koin.loadModules(moduleList, koinApplication.allowOverride);
                double duration = nc.b_2.e(mark.a(), TimeUnit.MILLISECONDS);
                // Counts the whole instance registry, so the total also includes the context
                // definition loaded earlier.
                int count = ((InstanceRegistry) koinApplication.koin.instanceRegistry)._instances.size();
                ((Logger) koinApplication.koin.logger).info("loaded " + count + " definitions - " + duration + " ms");
            } else {
                koinApplication.koin.loadModules(moduleList, koinApplication.allowOverride);
            }

            return Unit.INSTANCE;
        };

        GlobalContext globalContext = GlobalContext.INSTANCE;
        synchronized (globalContext) {
            KoinApplication koinApplication = new KoinApplication(null);
            // Only one global Koin may exist, so a second start throws. Holding the GlobalContext
            // lock keeps this check and the assignment together.
            if (GlobalContext._koin != null) {
                throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
            }
            // Set before the declaration runs, so the modules load into the container that is
            // already global.
            GlobalContext._koin = koinApplication.koin;
            appDeclaration.invoke(koinApplication);
        }

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        ImageCache.Companion companion = ImageCache.Companion;
        // Creates a new cache only when none exists yet; an instance already set is kept.
        if (ImageCache.instance == null) {
            synchronized (companion) {
                ImageCache.instance = new ImageCache();
            }
        }

        // Disk cache directory: the external "Cache" dir, else the internal files dir
        String dirPath = null;
        File externalFilesDir = getExternalFilesDir("Cache");
        if (externalFilesDir != null) {
            dirPath = externalFilesDir.getPath();
        }
        if (dirPath == null) {
            dirPath = getFilesDir().getPath();
        }
    }

}
