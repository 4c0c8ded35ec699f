/*
 * Wires the fitness screens to their dependencies through dagger.android. The builder takes the
 * Application, and the constructor fills one Provider per screen plus three memoized services.
 * inject(CmaApplication) hands the application two DispatchingAndroidInjector instances built from
 * a class-keyed map of those providers. When a screen is injected, the dispatcher finds its
 * runtime class in the map, gets a fresh factory, calls create with the screen and then calls
 * inject on the returned injector. Each injector writes values into the screen through its Binder
 * class, mostly a new view model over the shared ApiRepository and, for some screens, the shared
 * AppSessionStore.
 */
package com.cytevik.customer.fitnessmodule.di;

import android.app.Activity;
import android.app.Application;

import com.cytevik.customer.fitnessmodule.api.FitnessApi;
import com.cytevik.customer.fitnessmodule.repository.ApiRepository;
import com.cytevik.customer.fitnessmodule.ui.bookedclasses.BookedClassesFragment;
import com.cytevik.customer.fitnessmodule.ui.bookedclasses.BookedClassesFragmentBinder;
import com.cytevik.customer.fitnessmodule.ui.bookedclasses.BookedClassesViewModel;
import com.cytevik.customer.fitnessmodule.ui.bookedclasslist.BookedClassListFragment;
import com.cytevik.customer.fitnessmodule.ui.bookedclasslist.BookedClassListFragmentBinder;
import com.cytevik.customer.fitnessmodule.ui.centersselection.CenterSelectionActivityBinder;
import com.cytevik.customer.fitnessmodule.ui.centersselection.CenterSelectionActivityV2;
import com.cytevik.customer.fitnessmodule.ui.centersselection.CenterSelectionViewModel;
import com.cytevik.customer.fitnessmodule.ui.centersselection.CentersSelectionFragment;
import com.cytevik.customer.fitnessmodule.ui.centersselection.CentersSelectionFragmentBinder;
import com.cytevik.customer.fitnessmodule.ui.fitnesshome.FitnessHomeActivity;
import com.cytevik.customer.fitnessmodule.ui.fitnesshome.FitnessHomeActivityBinder;
import com.cytevik.customer.fitnessmodule.ui.fitnesshome.FitnessHomeFragment;
import com.cytevik.customer.fitnessmodule.ui.fitnesshome.FitnessHomeFragmentBinder;
import com.cytevik.customer.fitnessmodule.ui.fitnesshome.FitnessHomeViewModel;
import com.cytevik.customer.fitnessmodule.ui.scheduleclass.ScheduleClassActivity;
import com.cytevik.customer.fitnessmodule.ui.scheduleclass.ScheduleClassBinder;
import com.cytevik.customer.fitnessmodule.ui.scheduleclass.ScheduleClassViewModel;
import com.cytevik.customer.fitnessmodule.ui.scheduleclass.membership.ClassMembershipSelectionActivity;
import com.cytevik.customer.fitnessmodule.ui.scheduleclass.membership.ClassMembershipViewModel;
import com.cytevik.customer.fitnessmodule.ui.scheduleclass.membership.MembershipFragment;
import com.cytevik.customer.fitnessmodule.ui.scheduleclass.membership.MembershipFragmentBinder;
import com.cytevik.customer.fitnessmodule.ui.scheduleclass.membership.MembershipSelectionFragment;
import com.cytevik.customer.fitnessmodule.ui.scheduleclass.membership.MembershipSelectionFragmentBinder;
import com.cytevik.customer.fitnessmodule.ui.workshop.ScheduleWorkshopFragment;
import com.cytevik.customer.fitnessmodule.ui.workshop.ScheduleWorkshopFragmentBinder;
import com.cytevik.customer.fitnessmodule.ui.scheduleworkshop.ScheduleWorkshopViewModel;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppSessionStoreProvider;
import com.cytevik.customer.utils.CmaApplication;
import com.cytevik.customer.utils.CmaApplicationInjector;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Every field is assigned once, inside initialize during construction, and never reassigned, so
 * once the constructor returns all providers are non-null and may be read from any injector below.
 */
public final class DaggerFitnessComponent implements CmaApplicationComponent {
  /**
   * Each screen Provider field below holds an anonymous Provider whose get builds a new factory on
   * every call with no caching, so two injections of the same screen class use two separate
   * factory and injector objects.
   */
  private Provider<FitnessHomeModule.FitnessHomeSubcomponent.FitnessHomeSubcomponentFactory> fitnessHomeInjectorFactory;

  private Provider<CenterSelectionActivityModule.CenterSelectionActivitySubcomponent.CenterSelectionActivitySubcomponentFactory>
      centerSelectionInjectorFactory;

  private Provider<ClassMembershipSelectionModule.ClassMembershipSelectionSubcomponent.ClassMembershipSelectionSubcomponentFactory>
      classMembershipInjectorFactory;

  private Provider<CentersSelectionSubcomponentModule.Subcomponent.Builder>
      centersSelectionFragmentInjectorFactory;

  private Provider<FitnessHomeFragmentSubcomponentModule.Subcomponent.Builder>
      fitnessHomeFragmentInjectorFactory;

  private Provider<ScheduleClassSubcomponentModule.Subcomponent.Builder> scheduleClassInjectorFactory;

  private Provider<BookedClassesSubcomponentModule.Subcomponent.Builder> bookedClassesInjectorFactory;

  private Provider<ScheduleWorkshopSubcomponentModule.Subcomponent.Builder> scheduleWorkshopInjectorFactory;

  private Provider<BookedClassListSubcomponentModule.Subcomponent.Builder> bookedClassListInjectorFactory;

  private Provider<MembershipSelectionSubcomponentModule.Subcomponent.Builder>
      membershipSelectionInjectorFactory;

  private Provider<MembershipFragmentSubcomponentModule.Subcomponent.Builder>
      membershipFragmentInjectorFactory;

  /**
   * Memoized with DoubleCheck in initialize: the first get runs FitnessClientFactory's delegate,
   * and every later get on this component returns that same FitnessApi instance.
   */
  private Provider<FitnessApi> apiServiceProvider;

  /**
   * Also memoized; every view model constructor call below that takes an argument is given
   * repositoryProvider.get(), so they all share one ApiRepository per component.
   */
  private Provider<ApiRepository> repositoryProvider;

  /**
   * Memoized as well and passed to each of the six injectAppGlobals calls below, so those six
   * screens share one AppSessionStore per component.
   */
  private Provider<AppSessionStore> sessionProvider;

  /**
   * Reached only through DaggerFitnessComponentBuilder.build, after the Application has been
   * checked as set; construction only stores providers, so the three DoubleCheck-wrapped services
   * are not requested until some injector first calls get.
   */
  private DaggerFitnessComponent(FitnessClientModule fitnessClientModuleParam, Application applicationParam) {
    initialize(fitnessClientModuleParam, applicationParam);
  }

  /**
   * Entry point for callers: returns a fresh builder each time, and that builder must receive an
   * Application before build, or build fails.
   */
  public static CmaApplicationComponent.Builder builder() {
    return new DaggerFitnessComponentBuilder();
  }

  /**
   * Maps each screen class to the Provider of its factory; the dispatchers use the screen's
   * runtime class as the lookup key, so a screen missing here cannot be injected through this
   * component.
   */
  private Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> activityInjectorMap() {
    // The 11 presizes the map for the eleven put calls that follow. Each (Provider) raw cast is
    // needed because Java generics are invariant: a Provider of a specific factory type is not a
    // Provider<AndroidInjector.Factory<?>>, so the value type only lines up through the unchecked
    // cast.
    return dagger.internal.MapBuilder.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(11)
        .put(FitnessHomeActivity.class, (Provider) fitnessHomeInjectorFactory)
        .put(CenterSelectionActivityV2.class, (Provider) centerSelectionInjectorFactory)
        .put(ClassMembershipSelectionActivity.class, (Provider) classMembershipInjectorFactory)
        .put(
            CentersSelectionFragment.class,
            (Provider) centersSelectionFragmentInjectorFactory)
        .put(FitnessHomeFragment.class, (Provider) fitnessHomeFragmentInjectorFactory)
        .put(ScheduleClassActivity.class, (Provider) scheduleClassInjectorFactory)
        .put(BookedClassesFragment.class, (Provider) bookedClassesInjectorFactory)
        .put(ScheduleWorkshopFragment.class, (Provider) scheduleWorkshopInjectorFactory)
        .put(BookedClassListFragment.class, (Provider) bookedClassListInjectorFactory)
        .put(MembershipSelectionFragment.class, (Provider) membershipSelectionInjectorFactory)
        .put(MembershipFragment.class, (Provider) membershipFragmentInjectorFactory)
        .build();
  }

  /**
   * Builds a new map and dispatcher on every call; the empty second map means no screens are
   * registered by class-name string, so lookup relies only on the class-keyed map.
   */
  private dagger.android.DispatchingAndroidInjector<Activity> activityInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Given the same eleven-entry class map and empty name map as activityInjector, so both
   * dispatchers resolve exactly the same set of classes; this one is typed for androidx Fragment.
   */
  private dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Runs once from the constructor. The eleven screen providers read no other field, so their
   * order among themselves is free; the service fields they rely on are only read later, when an
   * injector runs.
   */
  private void initialize(final FitnessClientModule fitnessClientModuleParam, final Application applicationParam) {
    this.fitnessHomeInjectorFactory =
        new Provider<FitnessHomeModule.FitnessHomeSubcomponent.FitnessHomeSubcomponentFactory>() {
          @Override
          public FitnessHomeModule.FitnessHomeSubcomponent.FitnessHomeSubcomponentFactory get() {
            // A non-static inner class, so the factory and the injector it creates are tied to
            // this component and read its service providers.
            return new FitnessHomeInjectorFactory();
          }
        };
    this.centerSelectionInjectorFactory =
        new Provider<CenterSelectionActivityModule.CenterSelectionActivitySubcomponent
            .CenterSelectionActivitySubcomponentFactory>() {
          @Override
          public CenterSelectionActivityModule.CenterSelectionActivitySubcomponent
                  .CenterSelectionActivitySubcomponentFactory
              get() {
            return new CenterSelectionInjectorFactory();
          }
        };
    this.classMembershipInjectorFactory =
        new Provider<ClassMembershipSelectionModule.ClassMembershipSelectionSubcomponent
            .ClassMembershipSelectionSubcomponentFactory>() {
          @Override
          public ClassMembershipSelectionModule.ClassMembershipSelectionSubcomponent
                  .ClassMembershipSelectionSubcomponentFactory
              get() {
            return new ClassMembershipSelectionInjectorFactory();
          }
        };
    this.centersSelectionFragmentInjectorFactory =
        new Provider<
            CentersSelectionSubcomponentModule.Subcomponent
                .Builder>() {
          @Override
          public CentersSelectionSubcomponentModule.Subcomponent.Builder get() {
            return new CentersSelectionInjectorFactory();
          }
        };
    this.fitnessHomeFragmentInjectorFactory =
        new Provider<
            FitnessHomeFragmentSubcomponentModule.Subcomponent
                .Builder>() {
          @Override
          public FitnessHomeFragmentSubcomponentModule.Subcomponent.Builder get() {
            return new FitnessHomeFragmentInjectorFactory();
          }
        };
    this.scheduleClassInjectorFactory =
        new Provider<ScheduleClassSubcomponentModule.Subcomponent.Builder>() {
          @Override
          public ScheduleClassSubcomponentModule.Subcomponent.Builder get() {
            return new ScheduleClassInjectorFactory();
          }
        };
    this.bookedClassesInjectorFactory =
        new Provider<BookedClassesSubcomponentModule.Subcomponent.Builder>() {
          @Override
          public BookedClassesSubcomponentModule.Subcomponent.Builder get() {
            return new BookedClassesInjectorFactory();
          }
        };
    this.scheduleWorkshopInjectorFactory =
        new Provider<ScheduleWorkshopSubcomponentModule.Subcomponent.Builder>() {
          @Override
          public ScheduleWorkshopSubcomponentModule.Subcomponent.Builder get() {
            return new ScheduleWorkshopInjectorFactory();
          }
        };
    this.bookedClassListInjectorFactory =
        new Provider<BookedClassListSubcomponentModule.Subcomponent.Builder>() {
          @Override
          public BookedClassListSubcomponentModule.Subcomponent.Builder get() {
            return new BookedClassListInjectorFactory();
          }
        };
    this.membershipSelectionInjectorFactory =
        new Provider<MembershipSelectionSubcomponentModule.Subcomponent
            .Builder>() {
          @Override
          public MembershipSelectionSubcomponentModule.Subcomponent.Builder get() {
            return new MembershipSelectionInjectorFactory();
          }
        };
    this.membershipFragmentInjectorFactory =
        new Provider<MembershipFragmentSubcomponentModule.Subcomponent.Builder>() {
          @Override
          public MembershipFragmentSubcomponentModule.Subcomponent.Builder get() {
            return new MembershipFragmentInjectorFactory();
          }
        };
    // The API service is wrapped by DoubleCheck.provider, and the repository below depends on that
    // wrapped provider, so the repository must be created after it.
    this.apiServiceProvider = dagger.internal.DoubleCheck.provider(FitnessClientFactory.create(fitnessClientModuleParam));
    // DoubleCheck runs FitnessRepositoryFactory's delegate on the first repositoryProvider.get,
    // which happens the first time an injector calls createViewModel, and reuses that result
    // afterwards.
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(FitnessRepositoryFactory.create(fitnessClientModuleParam, apiServiceProvider));
    // Same memoization for the session store: the first injectAppGlobals caller triggers creation,
    // and later screens in this component receive that one instance.
    this.sessionProvider = dagger.internal.DoubleCheck.provider(AppSessionStoreProvider.create());
  }

  /**
   * In the shown code this is the only path that hands the dispatchers to CmaApplication; calling
   * it again builds new dispatchers over the same providers and memoized services.
   */
  @Override
  public void inject(CmaApplication application) {
    injectCmaApplication(application);
  }

  /**
   * Builds two dispatchers, one typed for Activity and one for androidx Fragment, and stores each
   * on the instance through CmaApplicationInjector; returns the same instance for chaining.
   */
  private CmaApplication injectCmaApplication(CmaApplication instance) {
    CmaApplicationInjector.injectActivityCallback(instance, activityInjector());
    CmaApplicationInjector.injectFragmentCallback(instance, fragmentInjector());
    return instance;
  }

  /**
   * Every factory below follows one pattern: it checks the instance with Preconditions.checkNotNull,
   * then returns an injector bound to that screen. The injector ignores the constructor argument and
   * acts only on the instance passed to inject().
   */
  private final class FitnessHomeInjectorFactory
      implements FitnessHomeModule.FitnessHomeSubcomponent.FitnessHomeSubcomponentFactory {
    @Override
    public FitnessHomeModule.FitnessHomeSubcomponent create(
        FitnessHomeActivity instance) {
      // Dagger's checkNotNull throws NullPointerException for a null activity, so no injector is
      // ever built around null.
      dagger.internal.Preconditions.checkNotNull(instance);
      return new FitnessHomeInjector(instance);
    }
  }

  /**
   * Registered in the shared map under CentersSelectionFragment, separate from the activity-level
   * CenterSelectionInjectorFactory below, though both screens end up with a
   * CenterSelectionViewModel.
   */
  private final class CentersSelectionInjectorFactory
      implements CentersSelectionSubcomponentModule.Subcomponent.Builder {
    @Override
    public CentersSelectionSubcomponentModule.Subcomponent create(
        CentersSelectionFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new CentersSelectionInjector(instance);
    }
  }

  private final class CenterSelectionInjectorFactory
      implements CenterSelectionActivityModule.CenterSelectionActivitySubcomponent
          .CenterSelectionActivitySubcomponentFactory {
    @Override
    public CenterSelectionActivityModule.CenterSelectionActivitySubcomponent
        create(CenterSelectionActivityV2 instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new CenterSelectionInjector(instance);
    }
  }

  private final class ClassMembershipSelectionInjectorFactory
      implements ClassMembershipSelectionModule.ClassMembershipSelectionSubcomponent
          .ClassMembershipSelectionSubcomponentFactory {
    @Override
    public ClassMembershipSelectionModule.ClassMembershipSelectionSubcomponent
        create(ClassMembershipSelectionActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new ClassMembershipSelectionInjector(instance);
    }
  }

  /**
   * Creates ScheduleClassInjector, registered under ScheduleClassActivity, an activity entry that
   * sits in the same map as the fragment entries.
   */
  private final class ScheduleClassInjectorFactory
      implements ScheduleClassSubcomponentModule.Subcomponent.Builder {
    @Override
    public ScheduleClassSubcomponentModule.Subcomponent create(
        ScheduleClassActivity instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new ScheduleClassInjector(instance);
    }
  }

  private final class BookedClassesInjectorFactory
      implements BookedClassesSubcomponentModule.Subcomponent.Builder {
    @Override
    public BookedClassesSubcomponentModule.Subcomponent create(BookedClassesFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new BookedClassesInjector(instance);
    }
  }

  private final class ScheduleWorkshopInjectorFactory
      implements ScheduleWorkshopSubcomponentModule.Subcomponent.Builder {
    @Override
    public ScheduleWorkshopSubcomponentModule.Subcomponent create(ScheduleWorkshopFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new ScheduleWorkshopInjector(instance);
    }
  }

  /**
   * Produces BookedClassListInjector, which, like BookedClassesInjector, fills its fragment with a
   * BookedClassesViewModel.
   */
  private final class BookedClassListInjectorFactory
      implements BookedClassListSubcomponentModule.Subcomponent.Builder {
    @Override
    public BookedClassListSubcomponentModule.Subcomponent create(BookedClassListFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new BookedClassListInjector(instance);
    }
  }

  private final class MembershipSelectionInjectorFactory
      implements MembershipSelectionSubcomponentModule.Subcomponent.Builder {
    @Override
    public MembershipSelectionSubcomponentModule.Subcomponent create(
        MembershipSelectionFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new MembershipSelectionInjector(instance);
    }
  }

  private final class MembershipFragmentInjectorFactory
      implements MembershipFragmentSubcomponentModule.Subcomponent.Builder {
    @Override
    public MembershipFragmentSubcomponentModule.Subcomponent create(
        MembershipFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new MembershipFragmentInjector(instance);
    }
  }

  private final class FitnessHomeFragmentInjectorFactory
      implements FitnessHomeFragmentSubcomponentModule.Subcomponent.Builder {
    @Override
    public FitnessHomeFragmentSubcomponentModule.Subcomponent create(
        FitnessHomeFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new FitnessHomeFragmentInjector(instance);
    }
  }

  /**
   * Only FitnessHomeActivity's presenter is set, and its FitnessHomeViewModel takes no arguments,
   * so this screen uses none of the component's shared services.
   */
  private final class FitnessHomeInjector
      implements FitnessHomeModule.FitnessHomeSubcomponent {

    private FitnessHomeInjector(FitnessHomeActivity activity) {}

    @Override
    public void inject(FitnessHomeActivity activity) {
      injectFitnessHomeActivity(activity);
    }

    private FitnessHomeActivity injectFitnessHomeActivity(
        FitnessHomeActivity instance) {
      // Built fresh on every inject call; nothing here keeps the previous instance.
      FitnessHomeActivityBinder.injectPresenter(
          instance, new FitnessHomeViewModel());
      return instance;
    }
  }

  /**
   * Sets two fields on CentersSelectionFragment: a presenter over the shared repository and the
   * shared session store.
   */
  private final class CentersSelectionInjector
      implements
          CentersSelectionSubcomponentModule.Subcomponent {

    private CentersSelectionInjector(CentersSelectionFragment fragment) {}

    /**
     * Each call returns a new CenterSelectionViewModel, but all of them wrap the same memoized
     * ApiRepository of this component.
     */
    private CenterSelectionViewModel createViewModel() {
      return new CenterSelectionViewModel(repositoryProvider.get());
    }

    @Override
    public void inject(CentersSelectionFragment fragment) {
      injectCentersSelectionFragment(fragment);
    }

    private CentersSelectionFragment injectCentersSelectionFragment(
        CentersSelectionFragment instance) {
      // The presenter is written before the session store here, the reverse of several injectors
      // below; both are set before inject returns, and nothing in this class depends on that
      // order.
      CentersSelectionFragmentBinder.injectPresenter(
          instance, createViewModel());
      CentersSelectionFragmentBinder.injectAppGlobals(
          instance, sessionProvider.get());
      return instance;
    }
  }

  /**
   * Activity counterpart of CentersSelectionInjector: it sets only the presenter, using its own
   * CenterSelectionViewModel instance over the shared repository, with no session store.
   */
  private final class CenterSelectionInjector
      implements
          CenterSelectionActivityModule.CenterSelectionActivitySubcomponent {

    private CenterSelectionInjector(CenterSelectionActivityV2 activity) {}

    private CenterSelectionViewModel createViewModel() {
      return new CenterSelectionViewModel(repositoryProvider.get());
    }

    @Override
    public void inject(CenterSelectionActivityV2 activity) {
      injectCenterSelectionActivity(activity);
    }

    private CenterSelectionActivityV2 injectCenterSelectionActivity(
        CenterSelectionActivityV2 instance) {
      CenterSelectionActivityBinder.injectPresenter(instance, createViewModel());
      return instance;
    }
  }

  private final class ClassMembershipSelectionInjector
      implements
          ClassMembershipSelectionModule.ClassMembershipSelectionSubcomponent {

    private ClassMembershipSelectionInjector(
        ClassMembershipSelectionActivity activity) {}

    @Override
    public void inject(ClassMembershipSelectionActivity activity) {}
  }

  /**
   * Writes the session store first and then a new ScheduleWorkshopViewModel; both values come from
   * this component, so the fragment sees one repository and one session store shared with the
   * other screens.
   */
  private final class ScheduleWorkshopInjector
      implements
          ScheduleWorkshopSubcomponentModule.Subcomponent {

    private ScheduleWorkshopInjector(ScheduleWorkshopFragment fragment) {}

    private ScheduleWorkshopViewModel createViewModel() {
      return new ScheduleWorkshopViewModel(repositoryProvider.get());
    }

    @Override
    public void inject(ScheduleWorkshopFragment scheduleWorkshopFragment) {
      injectScheduleWorkshopFragment(scheduleWorkshopFragment);
    }

    private ScheduleWorkshopFragment injectScheduleWorkshopFragment(ScheduleWorkshopFragment instance) {
      ScheduleWorkshopFragmentBinder.injectAppGlobals(instance, sessionProvider.get());
      ScheduleWorkshopFragmentBinder.injectPresenter(instance, createViewModel());
      return instance;
    }
  }

  /**
   * Fills BookedClassesFragment with a fresh BookedClassesViewModel over the shared repository; no
   * session store is set.
   */
  private final class BookedClassesInjector
      implements
          BookedClassesSubcomponentModule.Subcomponent {

    private BookedClassesInjector(BookedClassesFragment fragment) {}

    private BookedClassesViewModel createViewModel() {
      return new BookedClassesViewModel(repositoryProvider.get());
    }

    @Override
    public void inject(BookedClassesFragment fragment) {
      injectBookedClassesFragment(fragment);
    }

    private BookedClassesFragment injectBookedClassesFragment(BookedClassesFragment instance) {
      BookedClassesFragmentBinder.injectPresenter(instance, createViewModel());
      return instance;
    }
  }

  /**
   * Uses BookedClassesViewModel too, but builds a separate instance per inject, so this fragment
   * and BookedClassesFragment never hold the same view model object from this component.
   */
  private final class BookedClassListInjector
      implements
          BookedClassListSubcomponentModule.Subcomponent {

    private BookedClassListInjector(BookedClassListFragment fragment) {}

    private BookedClassesViewModel createViewModel() {
      return new BookedClassesViewModel(repositoryProvider.get());
    }

    @Override
    public void inject(BookedClassListFragment fragment) {
      injectBookedClassListFragment(fragment);
    }

    private BookedClassListFragment injectBookedClassListFragment(BookedClassListFragment instance) {
      BookedClassListFragmentBinder.injectPresenter(instance, createViewModel());
      return instance;
    }
  }

  /**
   * Sets only the session store; FitnessHomeFragment gets no presenter from this component.
   */
  private final class FitnessHomeFragmentInjector
      implements
          FitnessHomeFragmentSubcomponentModule.Subcomponent {

    private FitnessHomeFragmentInjector(FitnessHomeFragment fragment) {}

    @Override
    public void inject(FitnessHomeFragment fragment) {
      injectFitnessHomeFragment(fragment);
    }

    private FitnessHomeFragment injectFitnessHomeFragment(
        FitnessHomeFragment instance) {
      FitnessHomeFragmentBinder.injectAppGlobals(instance, sessionProvider.get());
      return instance;
    }
  }

  /**
   * Session store first, then a fresh ScheduleClassViewModel over the shared repository.
   */
  private final class ScheduleClassInjector
      implements
          ScheduleClassSubcomponentModule.Subcomponent {

    private ScheduleClassInjector(ScheduleClassActivity activity) {}

    private ScheduleClassViewModel createViewModel() {
      return new ScheduleClassViewModel(repositoryProvider.get());
    }

    @Override
    public void inject(ScheduleClassActivity scheduleClassActivity) {
      injectScheduleClassActivity(scheduleClassActivity);
    }

    private ScheduleClassActivity injectScheduleClassActivity(
        ScheduleClassActivity instance) {
      ScheduleClassBinder.injectAppGlobals(instance, sessionProvider.get());
      ScheduleClassBinder.injectPresenter(instance, createViewModel());
      return instance;
    }
  }

  /**
   * The membership selection and membership fragments both receive a ClassMembershipViewModel,
   * with each inject creating its own instance, plus the shared session store.
   */
  private final class MembershipSelectionInjector
      implements
          MembershipSelectionSubcomponentModule.Subcomponent {

    private MembershipSelectionInjector(MembershipSelectionFragment fragment) {}

    /**
     * The fully qualified return type names the same ClassMembershipViewModel class that is
     * imported and constructed on the next line.
     */
    private com.cytevik.customer.fitnessmodule.ui.scheduleclass.membership.ClassMembershipViewModel createViewModel() {
      return new ClassMembershipViewModel(repositoryProvider.get());
    }

    @Override
    public void inject(MembershipSelectionFragment fragment) {
      injectMembershipSelectionFragment(fragment);
    }

    private MembershipSelectionFragment injectMembershipSelectionFragment(
        MembershipSelectionFragment instance) {
      MembershipSelectionFragmentBinder.injectAppGlobals(
          instance, sessionProvider.get());
      MembershipSelectionFragmentBinder.injectPresenter(
          instance, createViewModel());
      return instance;
    }
  }

  /**
   * Same shape as MembershipSelectionInjector: the session store, then a new
   * ClassMembershipViewModel wrapping the shared repository.
   */
  private final class MembershipFragmentInjector
      implements
          MembershipFragmentSubcomponentModule
              .Subcomponent {

    private MembershipFragmentInjector(MembershipFragment fragment) {}

    private com.cytevik.customer.fitnessmodule.ui.scheduleclass.membership.ClassMembershipViewModel createViewModel() {
      return new ClassMembershipViewModel(repositoryProvider.get());
    }

    @Override
    public void inject(MembershipFragment fragment) {
      injectMembershipFragment(fragment);
    }

    private MembershipFragment injectMembershipFragment(
        MembershipFragment instance) {
      MembershipFragmentBinder.injectAppGlobals(instance, sessionProvider.get());
      MembershipFragmentBinder.injectPresenter(instance, createViewModel());
      return instance;
    }
  }

  /**
   * Collects the Application before the component exists; build may be called more than once, and
   * each call makes an independent component with its own memoized services.
   */
  private static final class DaggerFitnessComponentBuilder implements CmaApplicationComponent.Builder{
    /**
     * Null until application is called; build checks it.
     */
    private Application application;

    @Override
    public Builder application(Application application) {
      return applicationInternal(application);
    }


    /**
     * A null application is rejected here by Preconditions.checkNotNull before it is stored.
     */
    public DaggerFitnessComponentBuilder applicationInternal(Application application) {
      this.application = dagger.internal.Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public CmaApplicationComponent build() {
      // Throws IllegalStateException if application was never set, so no component is constructed
      // without it.
      dagger.internal.Preconditions.checkBuilderRequirement(application, Application.class);
      // A new FitnessClientModule per build, passed to the service factories in initialize; the
      // Application is forwarded to the constructor as well.
      return new DaggerFitnessComponent(new FitnessClientModule(), application);
    }
  }
}
