/*
 * Wires view models into Dagger: ViewModelProviderFactory is exposed as the
 * ViewModelProvider.Factory, and each view model is added to a multibound map keyed by its class
 * through ViewModelKey. As a result, Dagger can inject a Map from view-model classes to providers
 * wherever one is requested.
 */
package cu.control.queue.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import cu.control.queue.noQRCIcheck.ChildCheckViewModel
import cu.control.queue.queue.QueueViewModel
import cu.control.queue.queues.QueuesViewModel
import cu.control.queue.queues.queuedetails.QueueDetailsViewModel
import cu.control.queue.scan.ScanViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import javax.inject.Singleton

@Module
abstract class ViewModelFactoryModule {


    /**
     * Binds only creates an alias and adds no construction logic, so Dagger must be able to build
     * ViewModelProviderFactory from its other bindings.
     */
    @Singleton
    @Binds
    internal abstract fun provideViewModelFactory(viewModelFactory: ViewModelProviderFactory): ViewModelProvider.Factory

    /**
     * Each new view model needs an entry of this shape; two entries with the same ViewModelKey
     * class make Dagger report a duplicate key at compile time.
     */
    @Singleton
    @Binds
    @IntoMap
    @ViewModelKey(QueuesViewModel::class)
    abstract fun bindQueuesViewModel(queuesViewModel: QueuesViewModel): ViewModel

    @Singleton
    @Binds
    @IntoMap
    @ViewModelKey(ScanViewModel::class)
    abstract fun bindScanViewModel(scanViewModel: ScanViewModel): ViewModel

    @Singleton
    @Binds
    @IntoMap
    @ViewModelKey(QueueDetailsViewModel::class)
    abstract fun bindQueueDetailsViewModel(queueDetailsViewModel: QueueDetailsViewModel): ViewModel

    @Singleton
    @Binds
    @IntoMap
    @ViewModelKey(QueueViewModel::class)
    abstract fun bindQueueViewModel(queueViewModel: QueueViewModel): ViewModel

    @Singleton
    @Binds
    @IntoMap
    @ViewModelKey(ChildCheckViewModel::class)
    abstract fun bindChildCheckViewModel(childCheckViewModel: ChildCheckViewModel): ViewModel
}
