/*
 * Declares the Dagger component tree that Hilt uses for the whole app: one root component and
 * seven subcomponents nested by scope. Each builder module names a child subcomponent and binds
 * that child's builder to Hilt's matching builder interface. Hilt's component managers then ask a
 * parent for a child's builder through the entry-point interfaces the parent implements. Control
 * flows from SingletonC to ActivityRetainedC, then to ActivityC or ViewModelC, then to FragmentC
 * and the view components, while ServiceC hangs directly off the root. A binding is visible only
 * in the component that installs its module and in that component's descendants.
 */
package com.lorravex.android;

import com.lorravex.android.core.ai.di.AiModule;
import com.lorravex.android.core.di.DatabaseModule;
import com.lorravex.android.core.di.NetworkModule;
import com.lorravex.android.core.di.RepositoryModule;
import com.lorravex.android.feature.auth.AuthViewModel_HiltModules;
import com.lorravex.android.feature.competition.CompetitionPrepViewModel_HiltModules;
import com.lorravex.android.feature.competition.CompetitionResultViewModel_HiltModules;
import com.lorravex.android.feature.eventdetail.EventDetailViewModel_HiltModules;
import com.lorravex.android.feature.eventresults.EventResultsViewModel_HiltModules;
import com.lorravex.android.feature.events.EventsViewModel_HiltModules;
import com.lorravex.android.feature.game.GameViewModel_HiltModules;
import com.lorravex.android.feature.home.HomeViewModel_HiltModules;
import com.lorravex.android.feature.main.MainViewModel_HiltModules;
import com.lorravex.android.feature.myevents.MyEventsViewModel_HiltModules;
import com.lorravex.android.feature.myregistrations.MyRegistrationsViewModel_HiltModules;
import com.lorravex.android.feature.myresults.MyResultRecordsViewModel_HiltModules;
import com.lorravex.android.feature.mytrainingrecords.MyTrainingRecordsViewModel_HiltModules;
import com.lorravex.android.feature.profile.ProfileViewModel_HiltModules;
import com.lorravex.android.feature.registration.RegistrationViewModel_HiltModules;
import com.lorravex.android.feature.settings.SettingsViewModel_HiltModules;
import com.lorravex.android.feature.splash.SplashViewModel_HiltModules;
import com.lorravex.android.feature.training.TrainingListViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Namespace for the nested components and builder modules; it declares nothing else.
 */
public final class LorravexApp_HiltComponents {
  /**
   * The private constructor stops the holder from being instantiated, so only its nested types are
   * ever used.
   */
  private LorravexApp_HiltComponents() {
  }

  /**
   * Installing this module in SingletonC makes ServiceC a child of the root. The binding means
   * code that asks for Hilt's generic ServiceComponentBuilder receives ServiceC's builder.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in FragmentC, so components for views created with a fragment can still see
   * fragment-level bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes ViewC a sibling of FragmentC under the activity rather
   * than a child of it.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each fragment component is built from its activity's component and
   * sees everything in it.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in the root, so the activity-retained component is the single parent shared by
   * ActivityC and ViewModelC.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so an activity component inherits the retained bindings,
   * including the ViewModel keys installed there.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC. ViewModelC therefore sits beside ActivityC, not under it,
   * and cannot see activity-level or fragment-level bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Leaf component for services; it has no modules of its own, so it exposes only the root's
   * bindings.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Inherits its seed and build methods from Hilt's ServiceComponentBuilder, and Dagger writes
     * the implementation.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Leaf component under FragmentC; a view here can reach fragment, activity, retained and
   * singleton bindings.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Leaf component under ActivityC for views not tied to a fragment, so fragment bindings are out
   * of its reach.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * FragmentC also serves as the entry point from which fragments fetch the default ViewModel
   * factories and from which views obtain ViewWithFragmentC builders.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public static abstract class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * MainActivity is injected through the MainActivity_GeneratedInjector interface implemented
   * here. The other entry points give Hilt's managers the default ViewModel factories, the
   * activity's ViewModel creator, and the fragment and view builders.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public static abstract class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The KeyModule of each of the eighteen ViewModels is installed here, while its paired
   * BindsModule goes into ViewModelC. Adding or removing a ViewModel therefore means editing both
   * lists in step. The lifecycle module and the lifecycle entry point give Hilt's
   * retained-component manager access to this component's lifecycle.
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.KeyModule.class,
          CompetitionPrepViewModel_HiltModules.KeyModule.class,
          CompetitionResultViewModel_HiltModules.KeyModule.class,
          EventDetailViewModel_HiltModules.KeyModule.class,
          EventResultsViewModel_HiltModules.KeyModule.class,
          EventsViewModel_HiltModules.KeyModule.class,
          GameViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MyEventsViewModel_HiltModules.KeyModule.class,
          MyRegistrationsViewModel_HiltModules.KeyModule.class,
          MyResultRecordsViewModel_HiltModules.KeyModule.class,
          MyTrainingRecordsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RegistrationViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TrainingListViewModel_HiltModules.KeyModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * AiModule is installed only here, so its bindings reach ViewModels but not the root, activity
   * or fragment components. The factories entry point lets HiltViewModelFactory read the ViewModel
   * map that the BindsModules contribute.
   */
  @Subcomponent(
      modules = {
          AiModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          CompetitionPrepViewModel_HiltModules.BindsModule.class,
          CompetitionResultViewModel_HiltModules.BindsModule.class,
          EventDetailViewModel_HiltModules.BindsModule.class,
          EventResultsViewModel_HiltModules.BindsModule.class,
          EventsViewModel_HiltModules.BindsModule.class,
          GameViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MyEventsViewModel_HiltModules.BindsModule.class,
          MyRegistrationsViewModel_HiltModules.BindsModule.class,
          MyResultRecordsViewModel_HiltModules.BindsModule.class,
          MyTrainingRecordsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RegistrationViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TrainingListViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Dagger implements this builder from Hilt's ViewModelComponentBuilder, which supplies the
    // seed methods used when a ViewModel's component is created.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class,
          RepositoryModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements LorravexApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }
}
