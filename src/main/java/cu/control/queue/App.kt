/*
 * Supplies the app-wide Dagger component, built with this Application bound in, as the injector
 * that Dagger's Android support uses.
 */
package cu.control.queue

import cu.control.queue.di.DaggerAppComponent

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

class App : DaggerApplication() {

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.builder().application(this).build()
}
