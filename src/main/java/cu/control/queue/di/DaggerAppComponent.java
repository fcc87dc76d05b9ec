/*
 * Wires the app's object graph. A root component holds the Application, database, repository, two
 * use cases, five view models and a scanner view; everything except the Application is built
 * lazily and cached once per component. Builder.build creates the component, and initialize then
 * fills the providers in dependency order. The App is injected with a dispatcher that knows only
 * MainActivity. MainActivity's nested component injects it with a dispatcher over MainActivity and
 * five fragments, and each fragment component injects a fresh dispatcher and a
 * ViewModelProviderFactory backed by the root's shared view model providers. The root's fields are
 * set once in initialize and are read afterwards by the inner classes through their enclosing
 * instances.
 */
package cu.control.queue.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import cu.control.queue.App;
import cu.control.queue.MainActivity;
import cu.control.queue.db.QueueDatabase;
import cu.control.queue.db.Repository;
import cu.control.queue.db.client.ClientUseCase;
import cu.control.queue.db.client.ClientUseCase_Factory;
import cu.control.queue.db.queue.QueueUseCase;
import cu.control.queue.db.queue.QueueUseCase_Factory;
import cu.control.queue.noQRCIcheck.ChildCheckFragment;
import cu.control.queue.noQRCIcheck.ChildCheckFragment_MembersInjector;
import cu.control.queue.noQRCIcheck.ChildCheckViewModel;
import cu.control.queue.noQRCIcheck.ChildCheckViewModel_Factory;
import cu.control.queue.queue.QueueFragment;
import cu.control.queue.queue.QueueFragment_MembersInjector;
import cu.control.queue.queue.QueueViewModel;
import cu.control.queue.queue.QueueViewModel_Factory;
import cu.control.queue.queues.QueuesFragment;
import cu.control.queue.queues.QueuesFragment_MembersInjector;
import cu.control.queue.queues.QueuesViewModel;
import cu.control.queue.queues.QueuesViewModel_Factory;
import cu.control.queue.queues.queuedetails.QueueDetailsFragment;
import cu.control.queue.queues.queuedetails.QueueDetailsFragment_MembersInjector;
import cu.control.queue.queues.queuedetails.QueueDetailsViewModel;
import cu.control.queue.queues.queuedetails.QueueDetailsViewModel_Factory;
import cu.control.queue.scan.ScanViewModel;
import cu.control.queue.scan.ScanViewModel_Factory;
import cu.control.queue.scan.ScannerFragment;
import cu.control.queue.scan.ScannerFragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

/**
 * Each instance owns its own cached providers, so two components built separately share no
 * database, repository, use case or view model.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the Application handed to the Builder, so every get() returns that same object; the
   * database and scanner view factories both read it.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached by DoubleCheck in initialize, so the database is created on its first get() and reused
   * for the component's lifetime; the repository and both use cases below are held the same way.
   */
  private Provider<QueueDatabase> providesDataBaseProvider;

  private Provider<Repository> provideRepositoryProvider;

  private Provider<ClientUseCase> clientUseCaseProvider;

  private Provider<QueueUseCase> queueUseCaseProvider;

  /**
   * Uncached: each get() builds a new ChildCheckViewModel, but it is read only by
   * bindChildCheckViewModelProvider, which keeps the first one; the other view model pairs below
   * split the same way.
   */
  private Provider<ChildCheckViewModel> childCheckViewModelProvider;

  /**
   * Typed as Provider<ViewModel> so it can sit as a value in the class-keyed view model maps of
   * the fragment components.
   */
  private Provider<ViewModel> bindChildCheckViewModelProvider;

  private Provider<QueueDetailsViewModel> queueDetailsViewModelProvider;

  private Provider<ViewModel> bindQueueDetailsViewModelProvider;

  private Provider<QueuesViewModel> queuesViewModelProvider;

  private Provider<ViewModel> bindQueuesViewModelProvider;

  private Provider<QueueViewModel> queueViewModelProvider;

  private Provider<ViewModel> bindQueueViewModelProvider;

  private Provider<ScanViewModel> scanViewModelProvider;

  private Provider<ViewModel> bindScanViewModelProvider;

  /**
   * Cached, so every ScannerFragment injected by this component receives the same ZBarScannerView
   * object rather than a new one per fragment.
   */
  private Provider<ZBarScannerView> provideZBarScannerViewProvider;

  /**
   * Its get() returns a new MainActivitySubcomponentFactory on every call; that factory keeps no
   * state and only reaches this component's providers.
   */
  private Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  /**
   * Private, so a component can only come from Builder.build, which supplies fresh modules and a
   * non-null application.
   */
  private DaggerAppComponent(AppModule appModuleParam, RepositoryModule repositoryModuleParam,
      Application applicationParam) {

    initialize(appModuleParam, repositoryModuleParam, applicationParam);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Only MainActivity is registered at this level, so the App's dispatcher has no entry for any
   * fragment; fragments are looked up in the activity component's larger map. The raw cast lets
   * the typed factory provider fit the wildcard value type.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(
        MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider);
  }

  /**
   * A new map and dispatcher are built on each call; the empty second map means there are no
   * string-keyed entries, so lookup goes by class alone.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Order matters: each create call reads the field's value at that moment, so a provider must be
   * assigned before any later line passes it on. Moving the repository line above the database
   * line, for example, would give the repository factory a null provider. No database, repository
   * or view model is built here, only the providers that build them on their first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final RepositoryModule repositoryModuleParam,
      final Application applicationParam) {
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Chain: Application to database to repository to both use cases; a ChildCheckViewModel
    // request pulls the repository and both use cases, building each at most once for the whole
    // component.
    this.providesDataBaseProvider = DoubleCheck.provider(AppModule_ProvidesDataBaseFactory.create(appModuleParam, applicationProvider));
    this.provideRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRepositoryFactory.create(repositoryModuleParam, providesDataBaseProvider));
    this.clientUseCaseProvider = DoubleCheck.provider(ClientUseCase_Factory.create(provideRepositoryProvider));
    this.queueUseCaseProvider = DoubleCheck.provider(QueueUseCase_Factory.create(provideRepositoryProvider));
    this.childCheckViewModelProvider = ChildCheckViewModel_Factory.create(clientUseCaseProvider, queueUseCaseProvider);
    // DoubleCheck makes the first ChildCheckViewModel built the one returned on every later
    // request, from any fragment's view model factory in this component.
    this.bindChildCheckViewModelProvider = (Provider) DoubleCheck.provider(childCheckViewModelProvider);
    this.queueDetailsViewModelProvider = QueueDetailsViewModel_Factory.create(queueUseCaseProvider);
    this.bindQueueDetailsViewModelProvider = (Provider) DoubleCheck.provider(queueDetailsViewModelProvider);
    this.queuesViewModelProvider = QueuesViewModel_Factory.create(queueUseCaseProvider);
    this.bindQueuesViewModelProvider = (Provider) DoubleCheck.provider(queuesViewModelProvider);
    this.queueViewModelProvider = QueueViewModel_Factory.create(queueUseCaseProvider);
    this.bindQueueViewModelProvider = (Provider) DoubleCheck.provider(queueViewModelProvider);
    this.scanViewModelProvider = ScanViewModel_Factory.create(clientUseCaseProvider, queueUseCaseProvider);
    // Registered under ScanViewModel.class in the view model maps and cached like the other view
    // model bindings.
    this.bindScanViewModelProvider = (Provider) DoubleCheck.provider(scanViewModelProvider);
    // Needs the Application as well and is cached like the database, so the view is created on the
    // first ScannerFragment injection.
    this.provideZBarScannerViewProvider = DoubleCheck.provider(AppModule_ProvideZBarScannerViewFactory.create(appModuleParam, applicationProvider));
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Sets the App's injector field to a dispatcher that knows only MainActivity and returns the
   * same instance it was given.
   */
  private App injectApp(App instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * A null activity fails checkNotNull with a NullPointerException before any subcomponent exists.
   */
  private final class MainActivitySubcomponentFactory implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  /**
   * One instance per MainActivity injection; the fragment components nested in it read its five
   * factory providers and the root's view model and scanner providers through their enclosing
   * instances.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributeChildCheckFragment$app_release.ChildCheckFragmentSubcomponent.Factory> childCheckFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeQueueDetailsFragment$app_release.QueueDetailsFragmentSubcomponent.Factory> queueDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeQueueFragment$app_release.QueueFragmentSubcomponent.Factory> queueFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeQueuesFragment$app_release.QueuesFragmentSubcomponent.Factory> queuesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeScannerFragment$app_release.ScannerFragmentSubcomponent.Factory> scannerFragmentSubcomponentFactoryProvider;

    /**
     * The activity is passed on to initialize, which does not keep it, so this component holds no
     * reference to the activity.
     */
    private MainActivitySubcomponentImpl(MainActivity activity) {

      initialize(activity);

    }

    /**
     * Six entries: MainActivity again, under the root's provider, plus the five fragments; 6 is
     * the expected size given to MapBuilder. A fragment class absent from this map has no factory
     * in this dispatcher.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(ChildCheckFragment.class, (Provider) childCheckFragmentSubcomponentFactoryProvider).put(QueueDetailsFragment.class, (Provider) queueDetailsFragmentSubcomponentFactoryProvider).put(QueueFragment.class, (Provider) queueFragmentSubcomponentFactoryProvider).put(QueuesFragment.class, (Provider) queuesFragmentSubcomponentFactoryProvider).put(ScannerFragment.class, (Provider) scannerFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Rebuilt on every call; each fragment injection below calls it, so every injected fragment
     * gets its own dispatcher over a fresh copy of this map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Each provider's get() makes a new stateless factory; none of them is built until the
     * dispatcher looks that fragment class up.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity activity) {
      this.childCheckFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeChildCheckFragment$app_release.ChildCheckFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeChildCheckFragment$app_release.ChildCheckFragmentSubcomponent.Factory get() {
          return new ChildCheckFragmentSubcomponentFactory();
        }
      };
      this.queueDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeQueueDetailsFragment$app_release.QueueDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeQueueDetailsFragment$app_release.QueueDetailsFragmentSubcomponent.Factory get() {
          return new QueueDetailsFragmentSubcomponentFactory();
        }
      };
      this.queueFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeQueueFragment$app_release.QueueFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeQueueFragment$app_release.QueueFragmentSubcomponent.Factory get() {
          return new QueueFragmentSubcomponentFactory();
        }
      };
      this.queuesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeQueuesFragment$app_release.QueuesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeQueuesFragment$app_release.QueuesFragmentSubcomponent.Factory get() {
          return new QueuesFragmentSubcomponentFactory();
        }
      };
      this.scannerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeScannerFragment$app_release.ScannerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeScannerFragment$app_release.ScannerFragmentSubcomponent.Factory get() {
          return new ScannerFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets MainActivity's injector to the six-entry dispatcher, which is what lets its fragments
     * be injected later.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * A null fragment throws a NullPointerException from checkNotNull; otherwise a new, stateless
     * subcomponent is made for each injection.
     */
    private final class ScannerFragmentSubcomponentFactory implements
        FragmentBuildersModule_ContributeScannerFragment$app_release.ScannerFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeScannerFragment$app_release.ScannerFragmentSubcomponent create(
          ScannerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ScannerFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Keeps no state: the fragment argument is ignored, and everything it injects comes from the
     * enclosing components' providers.
     */
    private final class ScannerFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeScannerFragment$app_release.ScannerFragmentSubcomponent {
      private ScannerFragmentSubcomponentImpl(ScannerFragment fragment) {

      }

      /**
       * Five entries, one per view model; each value is the root's cached provider, so a factory
       * built from this map hands out the single component-wide instance of that class. The same
       * five-entry map is rebuilt in each fragment component below.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5).put(ChildCheckViewModel.class, bindChildCheckViewModelProvider).put(QueueDetailsViewModel.class, bindQueueDetailsViewModelProvider).put(QueuesViewModel.class, bindQueuesViewModelProvider).put(QueueViewModel.class, bindQueueViewModelProvider).put(ScanViewModel.class, bindScanViewModelProvider).build();
      }

      /**
       * A new factory over a new map on every call, though the view models it returns are still
       * the cached ones.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(ScannerFragment fragment) {
        injectScannerFragment(fragment);
      }

      /**
       * Sets three fields in order: the dispatching injector, the shared scanner view, and the
       * view model factory; it returns the same fragment.
       */
      private ScannerFragment injectScannerFragment(ScannerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ScannerFragment_MembersInjector.injectScannerView(instance, provideZBarScannerViewProvider.get());
        ScannerFragment_MembersInjector.injectViewModelFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class QueuesFragmentSubcomponentFactory implements
        FragmentBuildersModule_ContributeQueuesFragment$app_release.QueuesFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeQueuesFragment$app_release.QueuesFragmentSubcomponent create(
          QueuesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new QueuesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same shape as the scanner component, minus the scanner view: the fragment argument is
     * ignored and only the injector and view model factory are supplied.
     */
    private final class QueuesFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeQueuesFragment$app_release.QueuesFragmentSubcomponent {
      private QueuesFragmentSubcomponentImpl(QueuesFragment fragment) {

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5).put(ChildCheckViewModel.class, bindChildCheckViewModelProvider).put(QueueDetailsViewModel.class, bindQueueDetailsViewModelProvider).put(QueuesViewModel.class, bindQueuesViewModelProvider).put(QueueViewModel.class, bindQueueViewModelProvider).put(ScanViewModel.class, bindScanViewModelProvider).build();
      }

      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(QueuesFragment fragment) {
        injectQueuesFragment(fragment);
      }

      /**
       * Sets two fields, the dispatching injector and then the view model factory, and returns the
       * same fragment.
       */
      private QueuesFragment injectQueuesFragment(QueuesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        QueuesFragment_MembersInjector.injectViewModelFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class QueueFragmentSubcomponentFactory implements
        FragmentBuildersModule_ContributeQueueFragment$app_release.QueueFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeQueueFragment$app_release.QueueFragmentSubcomponent create(
          QueueFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new QueueFragmentSubcomponentImpl(fragment);
      }
    }

    private final class QueueFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeQueueFragment$app_release.QueueFragmentSubcomponent {
      private QueueFragmentSubcomponentImpl(QueueFragment fragment) {

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5).put(ChildCheckViewModel.class, bindChildCheckViewModelProvider).put(QueueDetailsViewModel.class, bindQueueDetailsViewModelProvider).put(QueuesViewModel.class, bindQueuesViewModelProvider).put(QueueViewModel.class, bindQueueViewModelProvider).put(ScanViewModel.class, bindScanViewModelProvider).build();
      }

      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(QueueFragment fragment) {
        injectQueueFragment(fragment);
      }

      /**
       * Two fields, injector then view model factory; the queue view model it can reach is the
       * same cached instance that the other fragments see.
       */
      private QueueFragment injectQueueFragment(QueueFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        QueueFragment_MembersInjector.injectViewModelFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class QueueDetailsFragmentSubcomponentFactory implements
        FragmentBuildersModule_ContributeQueueDetailsFragment$app_release.QueueDetailsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeQueueDetailsFragment$app_release.QueueDetailsFragmentSubcomponent create(
          QueueDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new QueueDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class QueueDetailsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeQueueDetailsFragment$app_release.QueueDetailsFragmentSubcomponent {
      private QueueDetailsFragmentSubcomponentImpl(QueueDetailsFragment fragment) {

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5).put(ChildCheckViewModel.class, bindChildCheckViewModelProvider).put(QueueDetailsViewModel.class, bindQueueDetailsViewModelProvider).put(QueuesViewModel.class, bindQueuesViewModelProvider).put(QueueViewModel.class, bindQueueViewModelProvider).put(ScanViewModel.class, bindScanViewModelProvider).build();
      }

      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(QueueDetailsFragment fragment) {
        injectQueueDetailsFragment(fragment);
      }

      /**
       * Two fields, injector then view model factory, both built fresh for this call from the
       * shared providers.
       */
      private QueueDetailsFragment injectQueueDetailsFragment(QueueDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        QueueDetailsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class ChildCheckFragmentSubcomponentFactory implements
        FragmentBuildersModule_ContributeChildCheckFragment$app_release.ChildCheckFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeChildCheckFragment$app_release.ChildCheckFragmentSubcomponent create(
          ChildCheckFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildCheckFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildCheckFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeChildCheckFragment$app_release.ChildCheckFragmentSubcomponent {
      private ChildCheckFragmentSubcomponentImpl(ChildCheckFragment fragment) {

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5).put(ChildCheckViewModel.class, bindChildCheckViewModelProvider).put(QueueDetailsViewModel.class, bindQueueDetailsViewModelProvider).put(QueuesViewModel.class, bindQueuesViewModelProvider).put(QueueViewModel.class, bindQueueViewModelProvider).put(ScanViewModel.class, bindScanViewModelProvider).build();
      }

      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(ChildCheckFragment fragment) {
        injectChildCheckFragment(fragment);
      }

      /**
       * Two fields, injector then view model factory; the ChildCheckViewModel behind that factory
       * depends on both use cases, so its first request also builds them if they are not yet
       * cached.
       */
      private ChildCheckFragment injectChildCheckFragment(ChildCheckFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ChildCheckFragment_MembersInjector.injectViewModelFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }
  }

  /**
   * application must be set before build; each build makes new, empty modules, so calling build
   * twice yields two independent components with separate cached providers.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null application throws a NullPointerException here, at the setter, rather than later at
      // build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws an IllegalStateException if application was never called on this builder.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new AppModule(), new RepositoryModule(), application);
    }
  }
}
