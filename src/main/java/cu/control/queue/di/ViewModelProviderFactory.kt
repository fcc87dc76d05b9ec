/*
 * Given a view model class, looks up a provider in the injected map and returns a fresh product of
 * that provider.
 */
package cu.control.queue.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

/**
 * Hands out the view model bound to a class in ViewModelFactoryModule.
 */
class ViewModelProviderFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup uses the exact class, so a subclass or an unbound class throws instead of
        // falling back.
        val creator = creators[modelClass]
            ?: throw IllegalArgumentException("No view model is bound for $modelClass")
        // The unchecked cast holds as long as each map key matches what its provider builds.
        return creator.get() as T
    }
}
