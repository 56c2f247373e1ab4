package app.miratro.detail

/**
 * The view model of the thing-to-do detail screen: [HomeViewModel] of this package, which lists
 * the places nearby that offer the thing to do.
 */
typealias MiraTroDetailViewModel = HomeViewModel
