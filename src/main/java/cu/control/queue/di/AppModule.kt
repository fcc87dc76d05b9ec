/*
 * Supplies application-wide singletons: a ZBar scanner view built on the Application context, and
 * the Room database. It also pulls in the view-model and repository modules.
 */
package cu.control.queue.di

import android.app.Application

import androidx.room.Room

import cu.control.queue.db.QueueDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import me.dm7.barcodescanner.zbar.ZBarScannerView

@Module(includes = [ViewModelFactoryModule::class, RepositoryModule::class])
class AppModule {

    @Provides
    @Singleton
    fun provideZBarScannerView(application: Application) = ZBarScannerView(application)

    @Singleton
    @Provides
    fun providesDataBase(application: Application): QueueDatabase {
        // With destructive fallback, a schema version change that has no migration drops and
        // recreates the tables, so stored rows are lost.
        return Room
                .databaseBuilder(application, QueueDatabase::class.java, "queue-database.db")
                .fallbackToDestructiveMigration()
                .build()
    }
}
