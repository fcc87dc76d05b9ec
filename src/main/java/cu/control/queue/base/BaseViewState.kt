package cu.control.queue.base

/**
 * Marker for the state a screen draws from its view model.
 */
interface BaseViewState
