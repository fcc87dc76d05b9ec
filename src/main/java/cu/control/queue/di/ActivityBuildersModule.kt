/*
 * Registers MainActivity with Dagger's Android injection, so its generated subcomponent also
 * installs the fragment bindings from FragmentBuildersModule.
 */
package cu.control.queue.di

import cu.control.queue.MainActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class ActivityBuildersModule {

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeMainActivity(): MainActivity
}
