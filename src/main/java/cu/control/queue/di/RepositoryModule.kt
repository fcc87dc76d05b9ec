/*
 * Binds the Repository interface to RepositoryImpl, built on the singleton QueueDatabase from
 * AppModule, so every injection site in the component shares one repository.
 */
package cu.control.queue.di

import cu.control.queue.db.QueueDatabase
import cu.control.queue.db.Repository
import cu.control.queue.db.RepositoryImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RepositoryModule {

    @Singleton
    @Provides
    fun provideRepository(database: QueueDatabase): Repository {
        return RepositoryImpl(database)
    }
}
