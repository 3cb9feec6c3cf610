package unnamed

typealias ScopeHandle = wt
