package unnamed

typealias FragmentManagerCore = xd0
