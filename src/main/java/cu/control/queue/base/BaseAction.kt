package cu.control.queue.base

/**
 * Marker for what a view model reduces into a new state.
 */
interface BaseAction
