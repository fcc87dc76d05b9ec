/*
 * Lists the fragments that Dagger can inject. Each method makes Dagger generate a subcomponent for
 * its fragment. This module is installed in MainActivity's subcomponent, so these fragments can
 * use MainActivity's bindings as well as the app-wide ones.
 */
package cu.control.queue.di

import cu.control.queue.noQRCIcheck.ChildCheckFragment
import cu.control.queue.queue.QueueFragment
import cu.control.queue.queues.QueuesFragment
import cu.control.queue.queues.queuedetails.QueueDetailsFragment
import cu.control.queue.scan.ScannerFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBuildersModule {

    /**
     * Any new injectable fragment needs a method like these; without one, its injection call finds
     * no injector factory and fails at runtime.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeQueuesFragment(): QueuesFragment

    @ContributesAndroidInjector
    internal abstract fun contributeScannerFragment(): ScannerFragment

    @ContributesAndroidInjector
    internal abstract fun contributeQueueDetailsFragment(): QueueDetailsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeQueueFragment(): QueueFragment

    @ContributesAndroidInjector
    internal abstract fun contributeChildCheckFragment(): ChildCheckFragment
}
